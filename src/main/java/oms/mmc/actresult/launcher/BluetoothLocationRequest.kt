/*
 * Deferred action that, once given an EnableLocationLauncher, asks it to request location using
 * the stored message and callback.
 */
package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCallback

internal class BluetoothLocationRequest(
    private val msg: String,
    private val callback: ActivityResultCallback<Boolean>,
) : (EnableLocationLauncher) -> Unit {
    override fun invoke(launcher: EnableLocationLauncher) {
        launcher.launchLocation(msg, callback)
    }
}
