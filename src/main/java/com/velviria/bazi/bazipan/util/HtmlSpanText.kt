/*
 * Adds a long-press copy action to TextView and turns strings with <span>…</span> markup into a
 * Compose AnnotatedString. Span contents get a resource color and optional bold, and every piece
 * passes through toPlainText before it is appended.
 */
package com.velviria.bazi.bazipan.util

import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

import com.velviria.base.util.ClipboardUtil
import com.velviria.bazi.bazipan.R
import environment.AppEnvironment

/**
 * 长按复制文字
 */
fun TextView.copyTextOnLongClick() {
    // The text is read once here, so the listener copies what was shown when this was called, not
    // text set later.
    val copyStr = this.text
    this.setOnLongClickListener {
        ClipboardUtil.copyWithSource(copyStr.toString())
        // Returning true consumes the long press.
        true
    }
}

/**
 * 将 <span> 标签包裹的内容按指定颜色（及是否加粗）高亮，转换为 AnnotatedString
 */
fun String.toSpanAnnotatedString(@ColorRes colorRes: Int = R.color.bazi_color_red, bold: Boolean = true): AnnotatedString {
    return buildAnnotatedString {
        val str = this@toSpanAnnotatedString
        // 1. 判断是否包含标签
        if (str.containsSpan()) {
            var highlightText: String

            // 2. 按 </span> 分割
            val parts = str.split("</span>")
            for (part in parts) {
                val startIndex = part.indexOf("<span>")
                if (startIndex < 0 || startIndex >= part.length) {
                    append(part.toPlainText())
                    continue
                }

                // 前面普通文本
                val normalText = part.substring(0, startIndex)
                append(normalText.toPlainText())

                // 截取 <span> 包裹的内容
                highlightText = part.substring(startIndex + "<span>".length)
                val style = SpanStyle(
                    color = Color(AppEnvironment.getInstance().getApplication().resources.getColor(colorRes)),
                    fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal
                )

                pushStyle(style)
                append(highlightText.toPlainText())
                pop()
            }
        } else {
            append(str.toPlainText())
        }
    }
}
