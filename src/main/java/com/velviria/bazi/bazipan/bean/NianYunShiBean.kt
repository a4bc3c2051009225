/*
 * Groups a title with its list of single-year entries, serializable.
 */
package com.velviria.bazi.bazipan.bean

import java.io.Serializable

data class NianYunShiBean(val title: String, val dec: List<NianYunShiSingleYearBean>) : Serializable
