package oms.mmc.actresult.launcher

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import toast.ToastUtil

/**
 * Asks for one runtime permission. Registers with the caller (an activity or fragment) when
 * built. requestPermission runs onGranted at once when the permission is held; otherwise it shows
 * the reason, asks, and runs onGranted only when the user grants it, onDenied when they refuse.
 */
class RequestPermissionLauncher(private val caller: ActivityResultCaller) {

    private var pendingGranted: (() -> Unit)? = null
    private var pendingDenied: (() -> Unit)? = null

    private val launcher = caller.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        val onGranted = pendingGranted
        val onDenied = pendingDenied
        pendingGranted = null
        pendingDenied = null
        if (granted) onGranted?.invoke() else onDenied?.invoke()
    }

    private val context: Context?
        get() = when (caller) {
            is Activity -> caller
            is Fragment -> caller.context
            else -> null
        }

    fun hasPermission(permission: String): Boolean {
        val context = context ?: return false
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermission(permission: String, reason: String?, onDenied: (() -> Unit)? = null, onGranted: () -> Unit) {
        if (hasPermission(permission)) {
            onGranted()
            return
        }
        if (!reason.isNullOrEmpty()) {
            ToastUtil.show(context, reason)
        }
        pendingGranted = onGranted
        pendingDenied = onDenied
        launcher.launch(permission)
    }

    /** Asks for the permission with msg as the reason shown; onGranted runs once it is held. */
    fun launchByTip(permission: String, msg: String, onGranted: () -> Unit) {
        requestPermission(permission, msg, onGranted = onGranted)
    }
}
