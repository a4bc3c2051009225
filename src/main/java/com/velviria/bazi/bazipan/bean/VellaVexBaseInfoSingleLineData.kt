/*
 * Holds one row of titled values, with optional side pairs, click callbacks and a row background
 * colour.
 */
package com.velviria.bazi.bazipan.bean

import androidx.compose.ui.graphics.Color
import java.io.Serializable

data class VellaVexBaseInfoSingleLineData(
    val title: String,
    val valueContent: CharSequence,
    val otherTitle: String? = null,
    val otherValue: String? = null,
    val rightTitle: String? = null,
    val rightValue:String? = null,
    val isValueNeedWuXingColor:Boolean = false,
    val isOtherValueNeedWuXingColor:Boolean = false
) : Serializable {

    /**
     * These are body properties, so equals, hashCode and copy ignore the callbacks and background
     * colour.
     */
    var valueClickCallback: ((String) -> Unit)? = null
    var otherValueClickCallback: ((String) -> Unit)? = null

    var lineBgColor = Color.White

    fun setColorByIndex(index: Int) {
        // Stripes rows by parity: index 4 gives white, index 5 light grey, and -3 also grey.
        if (index % 2 == 0) {
            lineBgColor = Color.White
        } else {
            lineBgColor = Color(0xFFEEEEEE)
        }
    }

}
