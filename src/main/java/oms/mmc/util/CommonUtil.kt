package oms.mmc.util

import android.content.Context
import http.HttpRequests

/** App-wide values of the framework that the pay and order requests send along. */
object CommonUtil {

    /** The app id the HTTP layer was set up with (AppInitializer: initHeaderInfo). */
    @JvmStatic
    fun getAppId(context: Context): String = HttpRequests.getInstance().getHeaders().get("mmc-appid") ?: ""
}
