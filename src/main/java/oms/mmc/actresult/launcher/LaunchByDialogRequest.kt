/*
 * Deferred request that sends the full permission set through requestPermissions. Full grant goes
 * to the given action, denial goes to the launcher's default handler, and rationale goes to a
 * dialog-and-retry path.
 */
package oms.mmc.actresult.launcher

internal class LaunchByDialogRequest(
    private val launcher: RequestMultiplePermissionsLauncher,
    private val permissions: Array<String>,
    private val onAllGranted: () -> Unit,
    private val msg: String,
) : () -> Unit {
    override fun invoke() {
        launcher.requestPermissions(
            permissions = permissions,
            onAllGranted = LaunchByDialogAllGranted(onAllGranted),
            onDenied = launcher.deniedHandler(),
            onRationale = LaunchByDialogRationale(launcher, permissions, msg, onAllGranted),
        )
    }
}
