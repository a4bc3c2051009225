/*
 * Callback adapter that reports a denied outcome by passing false to the wrapped result callback.
 */
package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCallback

internal class BluetoothLocationDenied(
    private val callback: ActivityResultCallback<Boolean>,
) : () -> Unit {
    override fun invoke() {
        callback.onActivityResult(false)
    }
}
