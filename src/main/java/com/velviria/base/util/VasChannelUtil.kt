/*
 * Returns the trimmed ZIP comment of the installed APK as the channel, or "" when there is no
 * comment or the file can't be read.
 */
package com.velviria.base.util

import android.content.Context
import java.util.zip.ZipFile

/**
 * 描述：读取打包时写入安装包的渠道号（写在 APK 的 ZIP 注释里）。
 */
object VasChannelUtil {

    /**
     * 安装包没有写入渠道号、或读不到安装包时返回空串。
     */
    @JvmStatic
    fun getChannel(context: Context): String {
        return try {
            ZipFile(context.applicationInfo.sourceDir).use { it.comment?.trim() ?: "" }
        } catch (e: Exception) {
            ""
        }
    }
}
