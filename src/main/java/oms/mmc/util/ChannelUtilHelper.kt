package oms.mmc.util

import android.content.Context
import android.content.pm.ApplicationInfo

/** Channel, version and name of the app, and whether another app is installed. */
object ChannelUtilHelper {

    /** The market channel, through AppMetaData (the app's provider, then the manifest); "" if none. */
    @JvmStatic
    fun getChannel(context: Context?): String =
        context?.let { AppMetaData.getMetaData(it, "MARKET_CHANNEL") } ?: ""

    @JvmStatic
    fun getVersionName(context: Context?): String = try {
        context!!.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The app's label. */
    @JvmStatic
    fun getAppName(context: Context?): String =
        context?.applicationInfo?.loadLabel(context.packageManager)?.toString() ?: ""

    /** The installed app with this package name, or null when it is not installed. */
    @JvmStatic
    fun getAppInfo(context: Context?, packageName: String?): ApplicationInfo? = try {
        context!!.packageManager.getApplicationInfo(packageName!!, 0)
    } catch (e: Exception) {
        null
    }
}
