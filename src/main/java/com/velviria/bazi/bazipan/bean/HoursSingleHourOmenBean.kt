/*
 * Plain class holding four strings, so two instances compare by reference, not by field values.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

class HoursSingleHourOmenBean(
    val module: String,
    val module_desc: String,
    val shi_chen: String,
    val content: String,
):Serializable
