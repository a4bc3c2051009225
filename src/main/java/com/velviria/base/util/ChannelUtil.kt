/*
 * Reads channel identifiers from the app manifest meta-data. The `channel` property asks
 * VasChannelUtil first and falls back to MARKET_CHANNEL only when that answer is empty.
 * getMetaDataString reads through the shared AppEnvironment context, while the context-taking
 * getters go through readMetaData. Both turn a missing key or any lookup exception into an empty
 * string, so callers test for emptiness rather than null.
 */
package com.velviria.base.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import environment.AppEnvironment

/**
 * 描述：渠道号
 */
object ChannelUtil {

    /**
     * 从配置文件中读取渠道号
     */
    val channel: String
        get() {
            val channelFromVas: String = VasChannelUtil.getChannel(AppEnvironment.getInstance().context)
            // An empty VAS result counts as no channel, so the manifest value is used instead.
            if (channelFromVas.isNotEmpty()) {
                return channelFromVas
            }
            return getMetaDataString("MARKET_CHANNEL")
        }

    @JvmStatic
    fun getMetaDataString(key: String): String {
        val context: Context = AppEnvironment.getInstance().context
        try {
            val pm = context.packageManager
            val info: ApplicationInfo =
                    pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // toString also covers non-string values such as Int. A null metaData bundle throws
            // here, and the catch then yields an empty string.
            return info.metaData.get(key)?.toString() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /** 清单 meta-data MARKET_CHANNEL，没有时为空串 */
    @JvmStatic
    fun getMarketChannel(context: Context): String = readMetaData(context, "MARKET_CHANNEL")

    /** 清单 meta-data UMENG_CHANNEL，没有时为空串 */
    @JvmStatic
    fun getUmengChannel(context: Context): String = readMetaData(context, "UMENG_CHANNEL")

    /** 清单 meta-data MARKET_ID，没有时为空串 */
    @JvmStatic
    fun getMarketId(context: Context): String = readMetaData(context, "MARKET_ID")

    private fun readMetaData(context: Context, key: String): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A number-only value is stored as an Int, so read it as Any.
            info.metaData?.get(key)?.toString() ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }
}
