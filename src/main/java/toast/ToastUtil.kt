package toast

import android.content.Context
import util.ToastHelper

/**
 * Short toasts. The several names callers use all go to util.ToastHelper, which skips a missing
 * context or a finishing Activity. A missing text shows nothing.
 */
object ToastUtil {
    @JvmStatic
    fun show(context: Context?, resId: Int) = ToastHelper.showToastResId(context, resId)

    @JvmStatic
    fun show(context: Context?, text: CharSequence?) {
        if (text == null) return
        ToastHelper.showToastText(context, text.toString())
    }

    @JvmStatic
    fun showToast(context: Context?, resId: Int) = show(context, resId)

    @JvmStatic
    fun showToast(context: Context?, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showToastRes(context: Context?, resId: Int) = show(context, resId)

    @JvmStatic
    fun showResToast(context: Context?, resId: Int) = show(context, resId)

    @JvmStatic
    fun showToastText(context: Context?, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showTextToast(context: Context?, text: CharSequence?) = show(context, text)

    @JvmStatic
    fun showText(context: Context?, text: CharSequence?) = show(context, text)
}
