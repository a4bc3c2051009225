/*
 * Sends two requests to the same version endpoint. checkIsHasUpdate reads only has_update, while
 * fetchUpdateInfoDefaultChannel also sends the channel and parses the whole answer. Both share
 * installedVersionCode and always answer through their callback. downloadApk fetches the package
 * over a plain HttpURLConnection on a new thread and posts progress and the result to the main
 * thread.
 */
package oms.mmc.version.update

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import oms.mmc.util.ChannelUtilHelper
import callback.StringCallback
import http.HttpRequests
import netmodel.HttpResponse
import org.json.JSONObject

/**
 * Asks the version service (ApiConfig base URL + apiPath) whether a newer build of this app exists.
 * The request names the package and the installed version code; the answer's data.has_update says
 * yes or no. A failed request or an unreadable answer counts as "no update".
 */
object UpdateRepository {

    /**
     * Returns the object itself, so Java callers can write UpdateRepository.getInstance().
     */
    @JvmStatic
    val instance: UpdateRepository
        get() = this

    fun checkIsHasUpdate(context: Context, callback: (Boolean) -> Unit) {
        // version_code is 0 when the package info can't be read.
        HttpRequests.get(ApiConfig.getBaseUrl() + ApiConfig.apiPath).tag(context)
            .params("package", context.packageName)
            .params("version_code", installedVersionCode(context))
            .execute(object : StringCallback() {
                override fun onSuccess(response: HttpResponse<String>) {
                    val hasUpdate = try {
                        // A null body becomes "", which JSONObject rejects, so the catch gives
                        // false.
                        val json = JSONObject(response.body() ?: "")
                        (json.optJSONObject("data") ?: json).optBoolean("has_update", false)
                    } catch (e: Exception) {
                        false
                    }
                    callback(hasUpdate)
                }

                override fun onError(response: HttpResponse<String>) {
                    // A failed request reports false, the same as "no update".
                    callback(false)
                }
            })
    }

    /**
     * The full update answer for this install's channel; a failed request or an unreadable answer
     * gives a model that reports no update.
     */
    fun fetchUpdateInfoDefaultChannel(context: Context, callback: (UpdateInfoModel) -> Unit) {
        // The channel is "" when the app has none set.
        HttpRequests.get(ApiConfig.getBaseUrl() + ApiConfig.apiPath).tag(context)
            .params("package", context.packageName)
            .params("version_code", installedVersionCode(context))
            .params("channel", ChannelUtilHelper.getChannel(context))
            .execute(object : StringCallback() {
                override fun onSuccess(response: HttpResponse<String>) {
                    val model = try {
                        // fromJson also falls back to the top-level object when "data" is missing.
                        UpdateInfoModel.fromJson(JSONObject(response.body() ?: ""))
                    } catch (e: Exception) {
                        UpdateInfoModel()
                    }
                    callback(model)
                }

                override fun onError(response: HttpResponse<String>) {
                    callback(UpdateInfoModel())
                }
            })
    }

    /**
     * Downloads url into downloadDir/apkName on a worker thread, reporting progress (0..1) and
     * then success on the main thread. A partial file is removed on failure.
     */
    fun downloadApk(
        context: Context,
        url: String,
        apkName: String,
        downloadDir: String,
        onProgress: (Float) -> Unit,
        onResult: (Boolean) -> Unit
    ) {
        // The main-looper handler makes onProgress and onResult run on the UI thread.
        val main = Handler(Looper.getMainLooper())
        Thread {
            val target = File(downloadDir, apkName)
            val success = try {
                // If the directory can't be made, opening the output stream throws and the
                // download counts as failed.
                target.parentFile?.mkdirs()
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 15000
                    connection.readTimeout = 30000
                    // A non-2xx status, such as 404, fails before any bytes are written.
                    if (connection.responseCode !in 200..299) {
                        false
                    } else {
                        // The length is -1 when the server gives none, and then no progress is
                        // posted.
                        val total = connection.contentLengthLong
                        var done = 0L
                        connection.inputStream.use { input ->
                            FileOutputStream(target).use { output ->
                                val buffer = ByteArray(8192)
                                var read = input.read(buffer)
                                while (read != -1) {
                                    output.write(buffer, 0, read)
                                    done += read
                                    if (total > 0) {
                                        // For example, 250,000 of 1,000,000 bytes gives 0.25; one
                                        // post is made per chunk read.
                                        val value = done.toFloat() / total
                                        main.post { onProgress(value) }
                                    }
                                    read = input.read(buffer)
                                }
                            }
                        }
                        true
                    }
                } finally {
                    // The connection is closed even when reading or writing throws.
                    connection.disconnect()
                }
            } catch (e: Exception) {
                false
            }
            if (!success) {
                // On failure, any file already at this name is deleted too.
                target.delete()
            }
            // Posted after every progress post on the same handler, so onResult arrives last.
            main.post { onResult(success) }
        }.start()
    }

    private fun installedVersionCode(context: Context): Long {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            // longVersionCode exists from API 28; before that, the int versionCode is widened.
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        } catch (e: Exception) {
            // Any failure reading the version reports 0.
            0L
        }
    }
}
