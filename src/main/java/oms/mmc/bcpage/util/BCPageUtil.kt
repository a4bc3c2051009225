/*
 * Builds the channel, app version and fixed android platform entries that can be stored through
 * BCPageConfig.setCommonParams.
 */
package oms.mmc.bcpage.util

import android.content.Context
import oms.mmc.util.ChannelUtilHelper

/**
 * 广告页的公共请求参数。
 */
object BCPageUtil {

    /** 渠道、应用版本与平台 */
    @JvmStatic
    fun getCommonParams(context: Context?, channel: String): Map<String, String> {
        // The version comes from ChannelUtilHelper for the given context, which may be null.
        return mapOf(
            "channel" to channel,
            "version" to ChannelUtilHelper.getVersionName(context),
            "platform" to "android",
        )
    }
}
