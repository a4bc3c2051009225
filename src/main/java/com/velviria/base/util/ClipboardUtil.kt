/*
 * Copies text to the system clipboard as a plain-text clip with no label, using the application
 * context from AppEnvironment, and then shows a fixed toast. copyWithSource first appends a
 * newline and a fixed trailing line. Each copy replaces the current primary clip.
 */
package com.velviria.base.util

import com.velviria.base.R
import environment.AppEnvironment
import toast.ToastUtil

object ClipboardUtil {
    val instance: ClipboardUtil get() = this


    fun copyWithSource(content: String) {
        copyToClipboard("$content\n【内容来源于示例应用，下载app可查看更多内容： https://app.example】")
    }

    fun copyToClipboard(content: String) {
        val context = AppEnvironment.getInstance().getContext()
        val clipboardManager = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        val clipData = android.content.ClipData.newPlainText(null, content)
        clipboardManager.setPrimaryClip(clipData)
        ToastUtil.show(context, R.string.base_common_content_copy_tip)

    }

}
