/*
 * Serializable data class pairing two strings with two non-null lists of strings.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class HuangLiChengGuInfoBean(
    val guZhong: String,
    val zongJie: String,
    val chengGuGe: List<String>,
    val chengGuShiYi: List<String>
):Serializable
