/*
 * Decides whether the invite dialog should be offered. createPopupView returns a
 * ZalvaVoInviteDialog only for a validly logged-in user with a non-empty VIP code, and only when
 * isSameDay does not match the stored last-shown time with now. In every other case it returns
 * null.
 */
package app.zalvavo

import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.velviria.base.ext.isSameDay
import com.velviria.base.status.VipManager
import com.privira.tianmingbazi.ui.dialog.ZalvaVoInviteDialog
import com.privira.tianmingbazi.util.BaZiStorage
import java.util.Calendar
import oms.mmc.fastdialog.check.DialogChecker
import app.login.LoginManager

class SyriVioDialogChecker(activity: FragmentActivity) : DialogChecker(activity) {

    override fun createPopupView(activity: FragmentActivity): BasePopupView? {

        if (!LoginManager.getInstance().isValidLogin) {
            return null
        }

        if (VipManager.getInstanceLazy().vipCode.isEmpty()) {
            return null
        }

        val dailySyriVioGuideDialogTime =
            BaZiStorage.getInstanceLazy().getLastShowSyriVioGuideDialogTime()

        // The stored millisecond time is loaded into a Calendar so isSameDay can compare it with
        // the current moment.
        val oldTime: Calendar = Calendar.getInstance()
        oldTime.timeInMillis = dailySyriVioGuideDialogTime
        val curTime = Calendar.getInstance()

        val isSameDay = curTime.isSameDay(oldTime)
        if (isSameDay) {
            return null
        }

        return ZalvaVoInviteDialog(activity)
    }
}
