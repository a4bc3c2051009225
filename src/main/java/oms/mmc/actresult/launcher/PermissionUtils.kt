package oms.mmc.actresult.launcher

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultCaller
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Permission questions asked of a result caller (an activity or a fragment).
 */
object PermissionUtils {

    fun getContext(caller: ActivityResultCaller?): Context? = when (caller) {
        is Activity -> caller
        is Fragment -> caller.context
        else -> null
    }

    fun getActivity(caller: ActivityResultCaller?): Activity? = when (caller) {
        is Activity -> caller
        is Fragment -> caller.activity
        else -> null
    }

    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        if (context == null) return false
        return permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** True when the system would still show its dialog for a permission the user refused. */
    fun shouldShowRationale(caller: ActivityResultCaller?, permission: String): Boolean = when (caller) {
        is Fragment -> caller.shouldShowRequestPermissionRationale(permission)
        is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(caller, permission)
        else -> false
    }
}
