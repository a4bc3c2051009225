package oms.mmc.version.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import oms.mmc.util.AppMetaData
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.security.MessageDigest

/**
 * Files of the app update: where the downloaded package goes, whether a downloaded package is
 * whole (its MD5 against the hash the version service gave), and handing it to the installer.
 */
object UpdateUtils {

    @JvmStatic
    fun getDownloadDir(context: Context): String {
        val base = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        val dir = File(base, "apk")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    /** True when the file exists, is not empty and, where a hash is given, matches it. */
    @JvmStatic
    fun isApkFileValid(downloadDir: String, apkName: String, packageHash: String?): Boolean {
        val file = File(downloadDir, apkName)
        if (!file.isFile || file.length() == 0L) {
            return false
        }
        if (packageHash.isNullOrBlank()) {
            return true
        }
        return md5(file).equals(packageHash.trim(), ignoreCase = true)
    }

    private fun md5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        FileInputStream(file).use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    /**
     * Runs callback when the app may install packages; otherwise opens the system page where the
     * user allows it (the update is started again from the dialog afterwards).
     */
    @JvmStatic
    fun checkInstallApkPermission(activity: Activity, callback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            !activity.packageManager.canRequestPackageInstalls()
        ) {
            val intent = Intent(
                Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.packageName)
            )
            activity.startActivity(intent)
            return
        }
        callback()
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun installApk(context: Context, file: File) {
        if (!file.exists()) {
            throw FileNotFoundException(file.absolutePath)
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(AppMetaData.getUriForFile(context, file), "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
