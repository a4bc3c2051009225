/*
 * Callback object that only forwards to the wrapped all-granted action.
 */
package oms.mmc.actresult.launcher

internal class LaunchByDialogAllGranted(
    private val onAllGranted: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAllGranted.invoke()
    }
}
