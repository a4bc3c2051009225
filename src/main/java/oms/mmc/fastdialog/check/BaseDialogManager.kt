package oms.mmc.fastdialog.check

import androidx.fragment.app.FragmentActivity

/**
 * A screen's dialog queue: subclasses give the checkers in createBuilder (or its other name
 * buildDialogBuilder); startCheck (also showDialogs) shows them one after another.
 */
abstract class BaseDialogManager {

    open fun createBuilder(activity: FragmentActivity?): BaseMultiDialogManager.Builder =
        buildDialogBuilder(activity)

    open fun buildDialogBuilder(activity: FragmentActivity?): BaseMultiDialogManager.Builder =
        BaseMultiDialogManager.Builder()

    fun startCheck(activity: FragmentActivity?) {
        activity ?: return
        BaseMultiDialogManager.showBuilder(activity, javaClass.name, createBuilder(activity))
    }

    fun showDialogs(activity: FragmentActivity?) = startCheck(activity)
}
