package com.velviria.base.ext

/*
 * Call forms of formatMillis (DateExt.kt) that callers use with the time as an argument.
 */

/** Time in millis as "yyyyMMddHHmmss". */
fun formatMillis(millis: Long): String = millis.formatMillis()

/** A birthday in millis as "yyyyMMddHHmmss", the form the chart requests take. */
fun formatBirthday(millis: Long): String = millis.formatMillis()
