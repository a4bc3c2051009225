/*
 * Builds the dialog list for ad-backed dialogs and exposes the subclass hooks for building a
 * dialog, opening a dialog and opening a page. `DialogBuilderCallback` stores a `Builder` of
 * checks on the manager and then calls `showDialogs`. `buildDialogBuilder` copies the checks from
 * that stored builder into a new one. The small `Ref` classes wrap each protected hook as a plain
 * function value that calls the receiver's override.
 */
package oms.mmc.bcdialog.manager

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import oms.mmc.seltetor.SelteTor
import seltetor.SelteTorConfig as BCConfig
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.fastdialog.check.BaseDialogManager
import oms.mmc.fastdialog.check.BaseMultiDialogManager.Builder
import oms.mmc.repository.dto.model.AdClickModel
import oms.mmc.repository.dto.model.BCData

abstract class BaseAdDialogManager : BaseDialogManager() {

    /**
     * Stays null until a `DialogBuilderCallback` sets it, and while null `buildDialogBuilder`
     * gives a `Builder` with no checks.
     */
    private var dialogBuilder: Builder? = null

    override fun buildDialogBuilder(activity: FragmentActivity?): Builder {
        // A new `Builder` is made on every call, filled with each check of the stored builder, in
        // its order.
        return Builder().also { dialog ->
            dialogBuilder?.dialogChecks()?.forEach {
                dialog.addDialogCheck(it)
            }
        }
    }

    protected open fun dialogInstance(
        activity: FragmentActivity?, config: BCConfig, data: BCData,
    ): SelteTor? {
        // Returning null by default means no custom dialog unless a subclass overrides this.
        return null
    }

    protected open fun openDialogAction(activity: Activity?, bcData: BCData) {
        // Forwards to the global show hook, and does nothing when that hook is unset.
        BCConfig.globalOnShow?.invoke(activity, bcData)
    }

    protected open fun openPageAction(activity: Activity?, adClick: AdClickModel?) {
        BCPageConfig.openPageHandler?.invoke(activity, adClick)
    }

    /**
     * Lets code outside the class hierarchy call the protected hook through a function reference,
     * while any subclass override still applies.
     */
    internal class DialogInstanceRef(private val receiver: BaseAdDialogManager) :
        (FragmentActivity?, BCConfig, BCData) -> SelteTor? {

        override fun invoke(
            activity: FragmentActivity?, config: BCConfig, data: BCData,
        ): SelteTor? = with(receiver) {
            dialogInstance(activity, config, data)
        }
    }

    internal class OpenDialogActionRef(private val receiver: BaseAdDialogManager) :
        (Activity?, BCData) -> Unit {
        override fun invoke(activity: Activity?, bcData: BCData) = with(receiver) {
            openDialogAction(activity, bcData)
        }
    }

    internal class OpenPageActionRef(private val receiver: BaseAdDialogManager) :
        (Activity?, AdClickModel?) -> Unit {
        override fun invoke(activity: Activity?, adClick: AdClickModel?) = with(receiver) {
            openPageAction(activity, adClick)
        }
    }

    /** 保存拿到的弹窗检查，然后开始展示 */
    internal class DialogBuilderCallback(
        private val adManager: BaseAdDialogManager,
        private val activity: FragmentActivity,
    ) : (Builder) -> Unit {
        override fun invoke(builder: Builder) {
            // The builder is stored before `showDialogs` so its checks are in place when the
            // dialogs are built.
            adManager.dialogBuilder = builder
            adManager.showDialogs(activity)
        }
    }
}
