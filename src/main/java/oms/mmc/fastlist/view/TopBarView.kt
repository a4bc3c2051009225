package oms.mmc.fastlist.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import oms.mmc.fastlist.R

/**
 * The title bar of the screens: a back icon (id vTopBarBackIcon; finishes the activity unless a
 * callback is set), a centred title and a container on the right for the screen's own views
 * (views a layout puts inside the bar go there).
 */
class TopBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val backIcon: ImageView
    private val titleView: TextView
    val rightContainer: LinearLayout
    private var needStatusBarHeight = false
    private var barHeight = dp(48)
    private var backCallback: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.fast_list_top_bar_view, this)
        backIcon = findViewById(R.id.vTopBarBackIcon)
        titleView = findViewById(R.id.vTopBarTitle)
        rightContainer = findViewById(R.id.vTopBarRightContainer)
        backIcon.setOnClickListener {
            val callback = backCallback
            if (callback != null) callback() else findActivity()?.finish()
        }
        applyStyle()
    }

    private val ownChildCount = childCount

    override fun onFinishInflate() {
        super.onFinishInflate()
        while (childCount > ownChildCount) {
            val view = getChildAt(ownChildCount)
            removeViewAt(ownChildCount)
            rightContainer.addView(view)
        }
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setTitle(resId: Int) {
        titleView.setText(resId)
    }

    fun setTitleColor(color: Int) {
        titleView.setTextColor(color)
    }

    /** View.VISIBLE, INVISIBLE or GONE. */
    fun setBackIconVisibility(visibility: Int) {
        backIcon.visibility = visibility
    }

    fun setBackIconClickCallback(callback: () -> Unit) {
        backCallback = callback
    }

    /** Whether the bar extends under the status bar (its height added above the bar). */
    fun setNeedStatusBarHeight(need: Boolean) {
        needStatusBarHeight = need
        applyStyle()
    }

    /** Lays the bar out again for its current settings. */
    fun applyStyle() {
        val top = if (needStatusBarHeight) statusBarHeight() else 0
        setPadding(paddingLeft, top, paddingRight, paddingBottom)
        minimumHeight = barHeight + top
        requestLayout()
    }

    fun setup() = applyStyle()

    fun refresh() = applyStyle()

    private fun statusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    private fun findActivity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
