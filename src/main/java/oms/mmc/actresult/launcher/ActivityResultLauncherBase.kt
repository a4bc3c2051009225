package oms.mmc.actresult.launcher

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * A result launcher registered with its caller (an activity or fragment) when built, so it must
 * be built before the caller starts. Each launch hands its result to that launch's callback.
 */
open class ActivityResultLauncherBase<I, O>(
    private val caller: ActivityResultCaller?,
    contract: ActivityResultContract<I, O>?
) {
    private var pending: ActivityResultCallback<O>? = null

    private val launcher: ActivityResultLauncher<I>? =
        if (caller != null && contract != null) {
            caller.registerForActivityResult(contract) { result ->
                val callback = pending
                pending = null
                callback?.onActivityResult(result)
            }
        } else {
            null
        }

    fun context(): Context? = PermissionUtils.getContext(caller)

    fun launch(input: I, callback: ActivityResultCallback<O>?) {
        pending = callback
        launcher?.launch(input)
    }

    /** Launches for the result; subclasses answer at once when there is nothing to ask. */
    open fun launchOrPrompt(callback: ActivityResultCallback<O>?) {
    }
}
