package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

/**
 * A permission request launcher: checks what is held, shows the reason while asking, and decides
 * what a refusal leads to (the settings offer, or asking again).
 */
open class BaseRequestPermissionLauncher<I, O>(
    private val caller: ActivityResultCaller,
    contract: ActivityResultContract<I, O>
) : ActivityResultLauncherBase<I, O>(caller, contract) {

    private val tipHelper = PermissionDialogHelper(caller)

    fun hasPermissions(vararg permissions: String): Boolean =
        PermissionUtils.hasPermissions(context(), *permissions)

    fun showTip(permissions: Array<String>, msg: String) {
        if (msg.isNotEmpty()) {
            tipHelper.showTip(msg)
        }
    }

    fun dismissTip() {
        tipHelper.dismissTip()
    }

    /** Refused for good: the helper offers the settings page. */
    open fun deniedHandler(): (List<String>, PermissionDialogHelper) -> Unit = { denied, helper ->
        helper.showGoSettings(denied)
    }

    /** Refused this time: offer to ask again, which runs retry. */
    open fun rationaleHandler(): (List<String>, () -> Unit) -> Unit = { denied, retry ->
        tipHelper.showRationale(denied, retry)
    }
}
