/*
 * Checks for an available update, installs an APK already on disk whose hash matches, and
 * otherwise downloads one first and then installs it. The single instance keeps the download
 * progress and a `downloading` flag that both the download callbacks and the entry guard use. Set
 * a listener through setOnProgressListener before calling handleUpdateNow, or the progress updates
 * are never seen. Installing always goes through the permission check in installApk.
 */
package oms.mmc.version.update

import androidx.fragment.app.FragmentActivity
import java.io.File
import java.io.FileNotFoundException

class UpdateVersionHelper private constructor() {

    companion object {
        /**
         * The single instance is built lazily on first access. Java sees the getter as instance(),
         * and getInstance() gives a second way in.
         */
        @get:JvmName("instance")
        val instance: UpdateVersionHelper by lazy { UpdateVersionHelper() }
        fun getInstance() = instance
    }

    private var progress = 0f
    /**
     * This is true from the start of a download until its completion callback runs. While it is
     * true, repeated handleUpdateNow calls return at once, so a second download is not started.
     */
    private var downloading = false
    private var progressListener: ((Boolean, Float) -> Unit)? = null

    fun handleUpdateNow(
        activity: FragmentActivity,
        updateInfoModel: UpdateInfoModel
    ) {
        if (!updateInfoModel.isHasUpdate) {
            return
        }
        if (downloading) {
            return
        }
        val downloadDir = UpdateUtils.getDownloadDir(activity)
        // 下载
        val apkName = updateInfoModel.appTitle + updateInfoModel.appVerion + ".apk"
        // An existing file is reused only if it passes the check against appPackageHash.
        val isDownloaded = UpdateUtils.isApkFileValid(downloadDir, apkName, updateInfoModel.appPackageHash)
        if (!isDownloaded) {
            downloading = true
            UpdateRepository.downloadApk(activity, updateInfoModel.appUrl, apkName, downloadDir,
                { value ->
                    progress = value
                    progressListener?.invoke(downloading, progress)
                },
                { success ->
                    val isValid = success &&
                        UpdateUtils.isApkFileValid(downloadDir, apkName, updateInfoModel.appPackageHash)
                    // The flag is cleared before the listener runs, so the final call reports
                    // false with the last progress value.
                    downloading = false
                    progressListener?.invoke(downloading, progress)
                    if (isValid) {
                        installApk(activity, downloadDir, apkName)
                    }
                }
            )
        } else {
            installApk(activity, downloadDir, apkName)
        }
    }

    fun setOnProgressListener(listener: (Boolean, Float) -> Unit): UpdateVersionHelper {
        progressListener = listener
        return this
    }

    private fun installApk(
        activity: FragmentActivity,
        downloadDir: String,
        apkName: String
    ) {
        UpdateUtils.checkInstallApkPermission(activity) {
            try {
                // 安装
                val file = File(downloadDir, apkName)
                UpdateUtils.installApk(activity, file)
            } catch (ignored: FileNotFoundException) {
            }
        }
    }
}
