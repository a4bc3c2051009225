package com.velviria.bazi.bazipan.util

/**
 * 对字符串做掩码处理。
 *
 * @param mask true 使用掩码；false 返回原文。
 * @return 不脱敏：返回原字符串；脱敏：返回固定掩码 `"*"`。
 */
fun String.applyMask(mask: Boolean): String = if (mask) "*" else this
