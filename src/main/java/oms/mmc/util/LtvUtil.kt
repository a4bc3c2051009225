package oms.mmc.util

import android.content.Context
import java.util.UUID

/**
 * The device's own id for users who are not logged in: made once (a random UUID), kept in the
 * app's preferences, the same on every later call.
 */
class LtvUtil private constructor() {

    fun getUniqueId(context: Context): String {
        val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        synchronized(this) {
            var id = prefs.getString(KEY_ID, null)
            if (id.isNullOrEmpty()) {
                id = UUID.randomUUID().toString().replace("-", "")
                prefs.edit().putString(KEY_ID, id).apply()
            }
            return id
        }
    }

    /** Hands the device's id to callback (logged-out user id). */
    fun requestUserId(context: Context, callback: (String) -> Unit) {
        callback(getUniqueId(context))
    }

    companion object {
        private const val PREFS = "oms_mmc_ltv"
        private const val KEY_ID = "unique_id"
        private val holder by lazy { LtvUtil() }

        @JvmStatic
        fun getInstance(): LtvUtil = holder
    }
}
