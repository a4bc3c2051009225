/*
 * Requests several runtime permissions at once and sorts the result into all-granted, rationale or
 * denied outcomes. launchByTip skips the request when every permission is already held. Otherwise
 * it shows a tip, requests, and dismisses the tip before any outcome callback runs; its rationale
 * branch retries by calling launchByTip again. requestPermissions is the lower-level step, which
 * the LaunchByDialog classes also use.
 */
package oms.mmc.actresult.launcher

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

class RequestMultiplePermissionsLauncher(
    private val caller: ActivityResultCaller,
) : BaseRequestPermissionLauncher<Array<String>, Map<String, Boolean>>(
    caller,
    ActivityResultContracts.RequestMultiplePermissions()
) {
    private val dialogHelper: PermissionDialogHelper = PermissionDialogHelper(caller)

    fun launchByTip(
        permissions: Array<String>,
        msg: String,
        onAllGranted: () -> Unit,
    ) {
        // Nothing is launched and no tip is shown when all permissions are already held.
        if (hasPermissions(*permissions)) {
            onAllGranted.invoke()
        } else {
            // The tip stays up during the request and is dismissed on full grant, on denial, or
            // before the rationale.
            showTip(permissions, msg)
            requestPermissions(
                permissions = permissions,
                onAllGranted = { dismissTip(); onAllGranted.invoke() },
                onDenied = { list, helper -> dismissTip(); deniedHandler().invoke(list, helper) },
                onRationale = { list ->
                    dismissTip()
                    rationaleHandler().invoke(list) {
                        // The retry repeats the whole flow, so the tip reappears and the user may
                        // loop through the rationale more than once.
                        launchByTip(permissions, msg) { onAllGranted.invoke() }
                    }
                }
            )
        }
    }

    fun requestPermissions(
        permissions: Array<String>,
        onAllGranted: () -> Unit,
        onDenied: (List<String>, PermissionDialogHelper) -> Unit,
        onRationale: ((List<String>) -> Unit)?,
    ) {
        launch(permissions) { r ->
            if (r == null || !r.containsValue(false)) {
                onAllGranted()
                return@launch
            }

            // Example: {CAMERA=true, RECORD_AUDIO=false} yields deniedList [RECORD_AUDIO].
            val deniedList = r.filterValues { !it }.map { it.key }
            // Denied permissions for which a rationale should still be shown
            val rationaleList = deniedList.filter { PermissionUtils.shouldShowRationale(caller, it) }

            if (rationaleList.isNotEmpty()) {
                // When onRationale is null, onDenied receives only the rationale subset, not the
                // full denied list.
                onRationale?.invoke(rationaleList) ?: onDenied(rationaleList, dialogHelper)
            } else {
                // No denied permission qualifies for a rationale, so the full denied list goes to
                // onDenied.
                onDenied(deniedList, dialogHelper)
            }
        }
    }
}
