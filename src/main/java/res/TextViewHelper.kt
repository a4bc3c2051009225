package res

import android.graphics.drawable.Drawable
import android.widget.TextView

/** Sets one compound drawable of a TextView at its intrinsic size, keeping the other three. */
object TextViewHelper {
    @JvmStatic
    fun setTopDrawable(textView: TextView, drawable: Drawable?) {
        val d = textView.compoundDrawables
        textView.setCompoundDrawablesWithIntrinsicBounds(d[0], drawable, d[2], d[3])
    }

    @JvmStatic
    fun setRightDrawable(textView: TextView, drawable: Drawable?) {
        val d = textView.compoundDrawables
        textView.setCompoundDrawablesWithIntrinsicBounds(d[0], d[1], drawable, d[3])
    }
}
