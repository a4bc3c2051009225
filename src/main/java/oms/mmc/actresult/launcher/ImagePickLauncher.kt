package oms.mmc.actresult.launcher

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Lets the user pick one image: asks for the image-reading permission (showing the reason), then
 * opens the system picker and hands back the picked image's Uri, or null when none was picked or
 * the permission was refused.
 */
class ImagePickLauncher(caller: ActivityResultCaller) {

    private val permissionLauncher = RequestPermissionLauncher(caller)

    private var pending: ((Uri?) -> Unit)? = null

    private val pickLauncher = caller.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val callback = pending
        pending = null
        callback?.invoke(uri)
    }

    fun pickImage(reason: String, callback: (Uri?) -> Unit) {
        val permission = if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        permissionLauncher.requestPermission(permission, reason, onDenied = { callback(null) }) {
            pending = callback
            pickLauncher.launch("image/*")
        }
    }
}
