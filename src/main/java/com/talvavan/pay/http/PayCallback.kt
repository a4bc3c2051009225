package com.talvavan.pay.http

import callback.JsonCallback
import com.google.gson.JsonParser
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Callback of the pay server's answers {code, msg, data}: T is read from "data" (from the whole
 * body when there is no envelope). A code other than 200 is an error. The type of T comes from
 * the subclass, or from the constructor when the subclass is generic itself.
 */
abstract class PayCallback<T>(private val type: Type? = null) : JsonCallback<T>() {

    override fun responseType(): Type = type ?: super.responseType()

    override fun convertResponse(response: Response): T? {
        val text = response.body?.string() ?: return null
        val root = JsonParser.parseString(text)
        if (root.isJsonObject && root.asJsonObject.has("code")) {
            val obj = root.asJsonObject
            val code = obj.get("code").asInt
            if (code != 200) throw IllegalStateException(obj.get("msg")?.asString ?: "code $code")
            val data = obj.get("data") ?: return null
            if (data.isJsonNull) return null
            return GSON.fromJson(data, responseType())
        }
        return GSON.fromJson(root, responseType())
    }
}
