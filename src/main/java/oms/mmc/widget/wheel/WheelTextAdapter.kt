package oms.mmc.widget.wheel

import android.content.Context
import android.graphics.Color

/**
 * Gives a WheelView its items as text.
 */
abstract class WheelTextAdapter(val context: Context) {

    /** Text size in pixels; 0 lets the wheel use its default. */
    var textSize: Int = 0
        private set

    var textColor: Int = Color.parseColor("#FF333333")

    abstract fun getItemsCount(): Int

    abstract fun getItemText(index: Int): CharSequence

    fun setTextSize(size: Int) {
        textSize = size
    }
}
