/*
 * String helpers for reading JSON fields, parsing "#RRGGBB" colours, joining text and building
 * URLs. Each JSON getter builds a fresh JSONObject from the receiver on every call. An empty
 * string, invalid JSON or a missing key all fall back to the given default.
 */
package com.velviria.base.ext

import androidx.compose.ui.graphics.Color
import org.json.JSONObject

/**
 * 从当前字符串（JSON）中按 key 获取 Boolean；解析失败或缺失返回 [def]
 */
fun String.getBoolean(key: String, def: Boolean): Boolean =
    if (isEmpty()) def else try {
        // The JSONObject constructor throws on text that is not JSON. That exception is caught,
        // and def is returned instead.
        JSONObject(this).optBoolean(key, def)
    } catch (_: Exception) {
        def
    }

/**
 * 从当前字符串（JSON）中按 key 获取 Int；解析失败或缺失返回 [def]
 */
fun String.getInt(key: String, def: Int): Int =
    if (isEmpty()) def else try {
        JSONObject(this).optInt(key, def)
    } catch (_: Exception) {
        def
    }

/**
 * 从当前字符串（JSON）中按 key 获取 String；解析失败或缺失返回 [defaultValue]
 */
fun String.getString(key: String, defaultValue: String = ""): String =
    if (isEmpty()) defaultValue else try {
        JSONObject(this).optString(key, defaultValue)
    } catch (_: Exception) {
        defaultValue
    }

/**
 * 将 #RRGGBB 转为 Compose Color，为空或其他长度返回 [def]。
 */
fun String?.parseColor(def: Color = Color(0xFFCCCCCC)): Color {
    if (isNullOrEmpty()) return def
    if (this[0] == '#') {
        // Any hex digits after '#' parse here. "#FFF" parses too, but its length is 4, so it falls
        // through to def.
        val rgb = substring(1).toLongOrNull(16) ?: return def
        // OR-ing in 0xFF000000 makes the colour fully opaque. "#336699" becomes 0xFF336699.
        if (length == 7) return Color(0xFF000000 or rgb)
    }
    return def
}

/**
 * 将字符串按「单字一行」转为竖排：每字后换行（末字不换）。
 *
 * 调用处可写：`text.toVerticalText()`。
 */
fun String.toVerticalText(): String {
    val sb = StringBuilder()
    this.forEachIndexed { i, c ->
        sb.append(c.toString())
        // No newline follows the last character, so "ab" becomes "a\nb".
        if (i < length - 1) sb.append("\n")
    }
    return sb.toString()
}

/**
 * 字符串转 JSONObject；空或解析失败返回 null。
 */
fun String.toJsonObject(): JSONObject? = if (isEmpty()) null else try {
    JSONObject(this)
} catch (_: Exception) {
    null
}

/**
 * 列表用换行拼成一段文字（保留每行原样，不按字换行）。竖排逐字换行请用 [toVerticalText]。
 */
fun List<*>.joinLines(): String = join("\n")

/**
 * 列表按分隔符拼成一段文字
 */
fun List<*>.join(unit: String): String {
    val sb = StringBuilder()
    forEachIndexed { i, it ->
        sb.append(it)
        // Elements go through StringBuilder.append, so a null element is written as "null".
        if (i < size - 1) sb.append(unit)
    }
    return sb.toString()
}

/**
 * 在 URL 上追加一个查询参数（根据是否已有 `?` 决定用 `?` 或 `&`）
 */
fun String.appendQueryParam(name: String, value: String): String {
    // 已包含 '?' 则后续参数都用 '&'，否则用 '?'
    val separator = if (this.contains("?")) "&" else "?"
    // name and value are inserted as given, without URL encoding.
    return "$this$separator$name=$value"
}
