package oms.mmc.version.update

import android.content.Context
import android.os.Build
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

    @JvmStatic
    val instance: UpdateRepository
        get() = this

    fun checkIsHasUpdate(context: Context, callback: (Boolean) -> Unit) {
        HttpRequests.get(ApiConfig.getBaseUrl() + ApiConfig.apiPath).tag(context)
            .params("package", context.packageName)
            .params("version_code", installedVersionCode(context))
            .execute(object : StringCallback() {
                override fun onSuccess(response: HttpResponse<String>) {
                    val hasUpdate = try {
                        val json = JSONObject(response.body() ?: "")
                        (json.optJSONObject("data") ?: json).optBoolean("has_update", false)
                    } catch (e: Exception) {
                        false
                    }
                    callback(hasUpdate)
                }

                override fun onError(response: HttpResponse<String>) {
                    callback(false)
                }
            })
    }

    private fun installedVersionCode(context: Context): Long {
        return try {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        } catch (e: Exception) {
            0L
        }
    }
}
