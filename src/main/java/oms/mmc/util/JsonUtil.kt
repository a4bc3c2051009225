package oms.mmc.util

import org.json.JSONObject

object JsonUtil {
    /** The text as a JSON object; empty when the text is missing or not a JSON object. */
    @JvmStatic
    fun parse(text: String?): JSONObject = try {
        if (text.isNullOrEmpty()) JSONObject() else JSONObject(text)
    } catch (e: Exception) {
        JSONObject()
    }
}
