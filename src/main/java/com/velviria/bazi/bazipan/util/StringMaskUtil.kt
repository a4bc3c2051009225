package com.velviria.bazi.bazipan.util

import androidx.compose.ui.text.AnnotatedString

/**
 * 对字符串做掩码处理。
 *
 * @param mask true 使用掩码；false 返回原文。
 * @return 不脱敏：返回原字符串；脱敏：返回固定掩码 `"*"`。
 */
fun String.applyMask(mask: Boolean): String = if (mask) "*" else this

/**
 * 名人档案等需要隐藏出生信息时，对展示的字符串做掩码处理。
 */
object StringMaskUtil {

    /**
     * @param text 原文
     * @param isMask true 使用掩码；false 返回原文。
     */
    fun applyMask(text: String, isMask: Boolean): String = text.applyMask(isMask)
}

/**
 * 将文本转换为 AnnotatedString：<span> 包裹的内容以默认高亮色加粗显示，其余按普通文本显示
 */
fun toAnnotatedText(text: String): AnnotatedString = text.toSpanAnnotatedString()

