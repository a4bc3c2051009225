/*
 * Rationale step that passes the denied permissions to the launcher's rationale handler, with a
 * retry that requests the full permission set again through launchByTip.
 */
package oms.mmc.actresult.launcher

internal class LaunchByDialogRationale(
    private val launcher: RequestMultiplePermissionsLauncher,
    private val permissions: Array<String>,
    private val msg: String,
    private val onAllGranted: () -> Unit,
) : (List<String>) -> Unit {
    override fun invoke(denied: List<String>) {
        launcher.rationaleHandler().invoke(
            denied,
            LaunchByDialogRetry(launcher, permissions, msg, onAllGranted),
        )
    }
}
