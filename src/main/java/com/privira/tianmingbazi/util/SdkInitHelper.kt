/*
 * Init hook taking a Context; both entry points do nothing.
 */
package com.privira.tianmingbazi.util

import android.content.Context

object SdkInitHelper {
    fun init(context: Context) {
        // 目前没有需要初始化的内容
    }
    fun initialize(context: Context) = init(context)
}
