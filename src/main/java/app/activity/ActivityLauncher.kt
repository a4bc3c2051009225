/*
 * Registers the contract on the caller at construction, so create it before that caller is
 * started. launch stores the callback and starts the contract, and the registered lambda passes
 * each output to that callback.
 */
package app.activity

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/**
 * Activity跳转类
 */
class ActivityLauncher<I, O>(
    activityResultCaller: ActivityResultCaller,
    activityResultContract: ActivityResultContract<I, O>
) {

    private var callback: ActivityResultCallback<O>? = null

    private val launcher: ActivityResultLauncher<I>? =
        activityResultCaller.registerForActivityResult(activityResultContract) { output: O ->
            dispatchResult(output)
        }

    private fun dispatchResult(output: O) {
        callback?.onActivityResult(output)
    }

    /**
     * 跳转页面
     */
    fun launch(input: I, callback: ActivityResultCallback<O>?) {
        // One callback is held, so a newer launch replaces the callback of an earlier pending one.
        this.callback = callback
        launcher?.launch(input)
    }

    /**
     * 取消活动结果注册
     */
    fun unregister() {
        launcher?.unregister()
    }
}
