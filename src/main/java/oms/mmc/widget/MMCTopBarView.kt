/*
 * Holds three child views on a FrameLayout, placed at start, centre and end at full height. The
 * getters return whichever views currently fill each role, so callers should fetch them again
 * after setLayout instead of keeping older references.
 */
package oms.mmc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import oms.mmc.R

/**
 * A page's top bar: a left (back) button, a centred title and a right button. setLayout swaps in
 * another layout; its views with the ids oms_mmc_top_left / oms_mmc_top_title / oms_mmc_top_right
 * then take those roles.
 */
class MMCTopBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var leftButton: Button = Button(context)
    private var topTextView: TextView = TextView(context)
    private var rightButton: Button = Button(context)

    init {
        // The default views carry the same ids that setLayout looks up in a replacement layout.
        leftButton.id = R.id.oms_mmc_top_left
        topTextView.id = R.id.oms_mmc_top_title
        rightButton.id = R.id.oms_mmc_top_right
        topTextView.gravity = Gravity.CENTER
        addView(leftButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(topTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        addView(rightButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    fun setLayout(@LayoutRes layoutRes: Int) {
        removeAllViews()
        LayoutInflater.from(context).inflate(layoutRes, this, true)
        // When the inflated layout lacks one of the ids, the field keeps the old view. That view
        // is no longer attached, so changes made to it through the getter are not seen.
        findViewById<Button>(R.id.oms_mmc_top_left)?.let { leftButton = it }
        findViewById<TextView>(R.id.oms_mmc_top_title)?.let { topTextView = it }
        findViewById<Button>(R.id.oms_mmc_top_right)?.let { rightButton = it }
    }

    fun getTopTextView(): TextView = topTextView

    fun getLeftButton(): Button = leftButton

    fun getRightButton(): Button = rightButton
}
