/*
 * Retry action run from the rationale handler; it calls launchByTip again with the original
 * permissions and message, so the tip is shown again.
 */
package oms.mmc.actresult.launcher

internal class LaunchByDialogRetry(
    private val launcher: RequestMultiplePermissionsLauncher,
    private val permissions: Array<String>,
    private val msg: String,
    private val onAllGranted: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        launcher.launchByTip(
            permissions = permissions,
            msg = msg,
            onAllGranted = LaunchByDialogRetryAllGranted(onAllGranted),
        )
    }
}
