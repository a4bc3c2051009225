/*
 * Builds the privacy-policy URL from a fixed page address plus app_name and company query
 * parameters, taken from the APP_NAME and COMPANY metadata values through ChannelUtil; the type
 * argument does not affect the result.
 */
package com.privira.tianmingbazi.util

import com.velviria.base.util.ChannelUtil

object PrivacyPolicyUrl {

    /**
     * 构建隐私协议URL
     *
     * @param type 类型（当前未使用）
     * @return 完整协议URL
     */
    @JvmStatic
    fun buildPrivacyUrl(type: Int): String {
        val url = StringBuilder()
        url.append("https://protocol.example/gm/privacy.html")
        url.append("?app_name=")
        url.append(ChannelUtil.getMetaDataString("APP_NAME"))
        url.append("&")
        url.append("company=")
        url.append(ChannelUtil.getMetaDataString("COMPANY"))

        val urlStr = url.toString()

        return urlStr
    }
}
