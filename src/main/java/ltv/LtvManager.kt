package ltv

import environment.AppEnvironment
import oms.mmc.util.LtvUtil

/**
 * The ids a web page gets to tie its visits to this install: both are the device's own id
 * (LtvUtil), which stays the same before and after a login.
 */
class LtvManager private constructor() {

    fun getLtvId(): String = LtvUtil.getInstance().getUniqueId(AppEnvironment.getInstance().getContext())

    fun getVisitorId(): String = getLtvId()

    companion object {
        private val holder by lazy { LtvManager() }

        @JvmStatic
        fun getInstance(): LtvManager = holder
    }
}
