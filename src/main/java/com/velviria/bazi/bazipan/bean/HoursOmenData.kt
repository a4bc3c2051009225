/*
 * Groups HoursSingleHourOmenBean entries into twelve separate lists, one per named field; as a
 * data class it gets value-based equals, hashCode and copy over all twelve lists.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class HoursOmenData(
    val zi :List<HoursSingleHourOmenBean>,
    val chou :List<HoursSingleHourOmenBean>,
    val yin :List<HoursSingleHourOmenBean>,
    val mao :List<HoursSingleHourOmenBean>,
    val chen :List<HoursSingleHourOmenBean>,
    val si :List<HoursSingleHourOmenBean>,
    val wu :List<HoursSingleHourOmenBean>,
    val wei :List<HoursSingleHourOmenBean>,
    val shen :List<HoursSingleHourOmenBean>,
    val you :List<HoursSingleHourOmenBean>,
    val xu :List<HoursSingleHourOmenBean>,
    val hai :List<HoursSingleHourOmenBean>,
):Serializable
