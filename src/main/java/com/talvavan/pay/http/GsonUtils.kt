package com.talvavan.pay.http

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON to and from objects for the pay package and its callers. Unreadable JSON gives null.
 */
object GsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun fromJsonByType(json: String?, type: Type): Any? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<Any>(json, type)
        } catch (e: Exception) {
            null
        }
    }
}
