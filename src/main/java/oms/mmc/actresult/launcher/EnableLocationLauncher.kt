/*
 * Launcher that makes sure location is usable: it first obtains fine-location permission through a
 * RequestPermissionLauncher, then opens location settings only if location is still off.
 */
package oms.mmc.actresult.launcher

import android.Manifest
import androidx.activity.result.ActivityResultCallback

class EnableLocationLauncher protected constructor() : ActivityResultLauncherBase<Unit?, Boolean>(null, null) {

    /**
     * Must be assigned before launchLocation runs, otherwise lateinit access throws.
     */
    private lateinit var permissionLauncher: RequestPermissionLauncher

    override fun launchOrPrompt(callback: ActivityResultCallback<Boolean>?) {
        if (!LocationStatus.isEnabled(context())) {
            launch(null, callback)
        } else {
            // Location is already on, so report true at once without opening settings.
            callback?.onActivityResult(true)
        }
    }

    fun launchLocation(msg: String, callback: ActivityResultCallback<Boolean>?) {
        permissionLauncher.launchByTip(
            Manifest.permission.ACCESS_FINE_LOCATION,
            msg,
        ) { launchOrPrompt(callback) }
    }
}
