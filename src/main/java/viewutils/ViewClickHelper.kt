package viewutils

import android.graphics.Typeface
import android.os.SystemClock
import android.view.View
import android.widget.TextView

/**
 * Click listeners for Views. All the names callers use go to [setOnClick]; with an interval, a click
 * that comes sooner than that after the last accepted one is ignored.
 */
object ViewClickHelper {

    @JvmStatic
    @JvmOverloads
    fun setOnClick(view: View?, intervalMillis: Long = 0, action: (View) -> Unit) {
        if (intervalMillis <= 0) {
            view?.setOnClickListener { action(it) }
            return
        }
        var lastClick = -1L
        view?.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClick < 0 || now - lastClick >= intervalMillis) {
                lastClick = now
                action(it)
            }
        }
    }

    @JvmStatic
    fun onClick(view: View?, action: (View) -> Unit) = setOnClick(view, 0, action)

    @JvmStatic
    fun click(view: View?, action: (View) -> Unit) = setOnClick(view, 0, action)

    @JvmStatic
    fun clicks(view: View?, action: (View) -> Unit) = setOnClick(view, 0, action)

    @JvmStatic
    fun setOnViewClick(view: View?, action: (View) -> Unit) = setOnClick(view, 0, action)

    /** Marks a tab's text as selected: selected state and bold. */
    @JvmStatic
    fun setSelectedStyle(textView: TextView) {
        textView.isSelected = true
        textView.setTypeface(textView.typeface, Typeface.BOLD)
    }

    /** Marks a tab's text as not selected: normal state and weight. */
    @JvmStatic
    fun setUnselectedStyle(textView: TextView) {
        textView.isSelected = false
        textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL), Typeface.NORMAL)
    }
}
