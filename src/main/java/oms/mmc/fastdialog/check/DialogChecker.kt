package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView

/**
 * One dialog of a queue: [createPopupView] decides, when its turn comes, whether it is shown
 * (a popup) or skipped (null).
 */
abstract class DialogChecker(activity: FragmentActivity?) {

    abstract fun createPopupView(activity: FragmentActivity): BasePopupView?

    /** Shows this checker's popup if it gives one, and returns it (null when nothing is shown). */
    fun check(activity: FragmentActivity): BasePopupView? {
        val popup = createPopupView(activity) ?: return null
        popup.show()
        return popup
    }
}
