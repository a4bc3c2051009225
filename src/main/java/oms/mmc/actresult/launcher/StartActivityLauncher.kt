package oms.mmc.actresult.launcher

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Starts an activity for its result. Registers with the caller (an activity or fragment) when
 * built, so it must be built before the caller is started; each launch gets its own callback.
 */
class StartActivityLauncher(caller: ActivityResultCaller) {

    private var pending: ActivityResultCallback<ActivityResult>? = null

    private val launcher = caller.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val callback = pending
        pending = null
        callback?.onActivityResult(result)
    }

    fun launch(intent: Intent, callback: ActivityResultCallback<ActivityResult>) {
        pending = callback
        launcher.launch(intent)
    }

    fun launch(intent: Intent, callback: (resultCode: Int, data: Intent?) -> Unit) {
        launch(intent, ActivityResultCallback<ActivityResult> { callback(it.resultCode, it.data) })
    }
}
