/*
 * Converts between dp and px by multiplying or dividing by the display density and rounding to the
 * nearest whole number. Every other entry point forwards to dpToPx or the Float pxToDp.
 */
package oms.mmc.util

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics

/** dp / px conversion with a context's display metrics, rounded to whole pixels or dp. */
object DensityUtil {

    /**
     * A null context falls back to the system resources' display metrics.
     */
    private fun metrics(context: Context?): DisplayMetrics =
        (context?.resources ?: Resources.getSystem()).displayMetrics

    /**
     * For example, 16 dp at density 2.75 is 44.0, which rounds to 44 px.
     */
    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int = Math.round(dp * metrics(context).density)

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun dip2px(context: Context?, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun dipToPx(context: Context?, dp: Float): Int = dpToPx(context, dp)

    /**
     * For example, 45 px at density 2.75 is about 16.36, which rounds to 16 dp.
     */
    @JvmStatic
    fun pxToDp(context: Context?, px: Float): Int = Math.round(px / metrics(context).density)

    @JvmStatic
    fun pxToDp(context: Context?, px: Int): Int = pxToDp(context, px.toFloat())

    @JvmStatic
    fun px2dp(context: Context?, px: Float): Int = pxToDp(context, px)

    @JvmStatic
    fun px2dp(context: Context?, px: Int): Int = pxToDp(context, px.toFloat())
}
