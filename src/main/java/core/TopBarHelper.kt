package core

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import oms.mmc.widget.MMCBottomBarView
import oms.mmc.widget.MMCTopBarView

/**
 * Builds a page's frame: the top bar, the page content, then the bottom bar, stacked. onCreate
 * makes the frame; setContentView puts the page's view in it; getRootView is what the activity
 * shows.
 */
class TopBarHelper {

    private var rootView: LinearLayout? = null
    private var contentView: FrameLayout? = null
    private var topBarView: MMCTopBarView? = null
    private var bottomBarView: MMCBottomBarView? = null

    fun onCreate(activity: Activity, savedInstanceState: Bundle?) {
        val top = MMCTopBarView(activity)
        val content = FrameLayout(activity)
        val bottom = MMCBottomBarView(activity)
        rootView = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(top, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(bottom, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        topBarView = top
        contentView = content
        bottomBarView = bottom
    }

    fun setContentView(view: View) {
        val content = contentView ?: return
        content.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        content.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun getRootView(): View? = rootView

    fun getTopBarView(): MMCTopBarView? = topBarView

    fun getBottomBarView(): MMCBottomBarView? = bottomBarView

    /** Shows the title in the top bar; false when there is no top bar yet. */
    fun setTitle(titleId: Int): Boolean {
        val top = topBarView ?: return false
        top.getTopTextView().setText(titleId)
        return true
    }

    fun setTitle(title: CharSequence?): Boolean {
        val top = topBarView ?: return false
        top.getTopTextView().text = title
        return true
    }

    fun onPause() {}

    fun onResume() {}

    fun onDestroy() {
        rootView = null
        contentView = null
        topBarView = null
        bottomBarView = null
    }
}
