package resource

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder

/**
 * Resource look-ups and unit conversions through the application context, for code that has no
 * Context at hand. The several names callers use for one act all go to the same implementation.
 */
object ResourceHelper {

    @JvmStatic
    fun getResources(): Resources = AppContextHolder.require().resources

    // ---- strings ----

    @JvmStatic
    fun getString(id: Int): String = getResources().getString(id)

    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = getResources().getString(id, *args)

    @JvmStatic
    fun getResString(id: Int): String = getString(id)

    @JvmStatic
    fun formatString(id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun getFormattedString(id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun getFormatString(id: Int, vararg args: Any?): String = getString(id, *args)

    @JvmStatic
    fun getStringArray(id: Int): Array<String> = getResources().getStringArray(id)

    @JvmStatic
    fun getIntArray(id: Int): IntArray = getResources().getIntArray(id)

    // ---- colours and drawables ----

    @JvmStatic
    fun getColor(id: Int): Int = ContextCompat.getColor(AppContextHolder.require(), id)

    @JvmStatic
    fun getDrawable(id: Int): Drawable? = ContextCompat.getDrawable(AppContextHolder.require(), id)

    // ---- units ----

    /** dp to pixels, not rounded. */
    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().displayMetrics)

    /** dp to whole pixels, rounded to the nearest. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = Math.round(dpToPx(dp.toFloat()))

    @JvmStatic
    fun dpToPxFloat(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun dpToPxF(dp: Float): Float = dpToPx(dp)

    @JvmStatic
    fun dpToPxInt(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    /** sp to pixels (follows the user's font scale), not rounded. */
    @JvmStatic
    fun spToPx(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().displayMetrics)

    @JvmStatic
    fun sp(sp: Float): Float = spToPx(sp)

    @JvmStatic
    fun getSp(sp: Float): Float = spToPx(sp)

    /** A text size in sp to pixels. */
    @JvmStatic
    fun toPx(sp: Float): Float = spToPx(sp)
}
