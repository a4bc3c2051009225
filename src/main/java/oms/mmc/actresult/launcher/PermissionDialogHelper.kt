package oms.mmc.actresult.launcher

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCaller
import com.wanzong.bazi.gm.R
import toast.ToastUtil

/**
 * The messages around a permission request: the reason shown while the system asks, the offer to
 * ask again after a refusal, and the way to the app's settings page once the user has refused
 * for good.
 */
class PermissionDialogHelper(private val caller: ActivityResultCaller) {

    private var tipDialog: AlertDialog? = null

    fun showTip(msg: String) {
        dismissTip()
        val activity = PermissionUtils.getActivity(caller) ?: return
        if (activity.isFinishing) return
        tipDialog = AlertDialog.Builder(activity)
            .setMessage(msg)
            .setCancelable(true)
            .show()
    }

    fun dismissTip() {
        tipDialog?.dismiss()
        tipDialog = null
    }

    /** Asks whether to request the refused permissions again; retry runs on yes. */
    fun showRationale(denied: List<String>, retry: () -> Unit) {
        val activity = PermissionUtils.getActivity(caller) ?: return
        AlertDialog.Builder(activity)
            .setMessage(R.string.permission_rationale_tip)
            .setPositiveButton(R.string.oms_mmc_confirm) { _, _ -> retry() }
            .setNegativeButton(R.string.oms_mmc_cancel, null)
            .show()
    }

    /** Refused for good: offers the app's settings page, where the user can still allow them. */
    fun showGoSettings(denied: List<String>) {
        val activity = PermissionUtils.getActivity(caller)
        if (activity == null) {
            ToastUtil.show(PermissionUtils.getContext(caller), R.string.permission_denied_tip)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(R.string.permission_denied_tip)
            .setPositiveButton(R.string.oms_mmc_confirm) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }
            .setNegativeButton(R.string.oms_mmc_cancel, null)
            .show()
    }
}
