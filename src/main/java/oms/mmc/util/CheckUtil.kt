/*
 * Reports whether the installed package carries at least one signing certificate, reading it with
 * the package-manager API that fits the running system. When the check fails, it can also show a
 * toast.
 */
package oms.mmc.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast

/**
 * Integrity check of the installed app: it must carry its signing certificate (an unsigned or
 * stripped re-package has none).
 */
object CheckUtil {

    @JvmStatic
    fun check(context: Context, showToast: Boolean): Boolean {
        val signed = try {
            val pm = context.packageManager
            // From API 28 (P), signingInfo takes the place of the deprecated signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val info = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                // A null signingInfo and an empty signer array both count as unsigned.
                info.signingInfo?.apkContentsSigners?.isNotEmpty() == true
            } else {
                @Suppress("DEPRECATION")
                val info = pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                @Suppress("DEPRECATION")
                info.signatures?.isNotEmpty() == true
            }
        } catch (e: Exception) {
            // Any failure reading package info counts as unsigned.
            false
        }
        // The toast appears only on failure and only when asked; a Toast needs a Looper thread,
        // usually the main thread.
        if (!signed && showToast) {
            Toast.makeText(context, "应用校验失败，请安装正版应用", Toast.LENGTH_SHORT).show()
        }
        return signed
    }
}
