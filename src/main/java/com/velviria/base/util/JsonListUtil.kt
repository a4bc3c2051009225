/*
 * Parses a JSON array string into a list of cls instances with Gson, one element at a time.
 */
package com.velviria.base.util

import com.google.gson.Gson
import com.google.gson.JsonParser

object JsonListUtil {

    fun <T> parseList(jsonarray: String, cls: Class<T>): MutableList<T> {
        val gson = Gson()
        val list = mutableListOf<T>()

        // Any exception is swallowed. Input that is not a JSON array gives an empty list, and a
        // failure on the third element returns only the first two.
        try {
            val array = JsonParser().parse(jsonarray).asJsonArray
            for (item in array) {
                list.add(gson.fromJson(item, cls))
            }
        } catch (e: Exception) {
        }

        return list
    }
}
