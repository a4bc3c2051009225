/*
 * Callback adapter that reports a granted outcome by passing true to the wrapped result callback.
 */
package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCallback

internal class BluetoothLocationGranted(
    private val callback: ActivityResultCallback<Boolean>,
) : () -> Unit {
    override fun invoke() {
        callback.onActivityResult(true)
    }
}
