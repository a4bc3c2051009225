/*
 * Helpers that check whether a package is installed, copy text to the clipboard, and open WeChat's
 * launcher screen, or show a toast when WeChat is absent.
 */
package util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import environment.AppEnvironment

object AppLauncher {
    val instance: AppLauncher get() = this

    /**
     * A null or empty name is false without a lookup; getApplicationInfo throws
     * NameNotFoundException for an unknown package, which maps to false.
     */
    private fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        return try {
            !packageName.isNullOrEmpty() && context.packageManager.getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES) != null
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Uses the context from AppEnvironment, not one from the caller, under the clip label 商城; if
     * the clipboard service is missing, nothing is copied.
     */
    fun copyToClipboard(content: String) {
        val context = AppEnvironment.getInstance().getContext()
        val clipData = ClipData.newPlainText("商城", content)
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        clipboardManager?.setPrimaryClip(clipData)
    }

    fun launchWeChat(context: Context) {
        if (isPackageInstalled(context, "com.tencent.mm")) {
            val intent = Intent()
            // The explicit component opens WeChat's launcher activity directly.
            val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            // NEW_TASK lets the activity start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            context.startActivity(intent)
        } else {
            Toast.makeText(context, "本机未安装微信应用", Toast.LENGTH_SHORT).show()
        }
    }
}
