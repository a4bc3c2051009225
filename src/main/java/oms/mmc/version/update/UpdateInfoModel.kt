package oms.mmc.version.update

import org.json.JSONObject
import java.io.Serializable

/**
 * The version service's answer: whether a newer build exists and, if so, its title, version name,
 * release notes, download address and package hash, and whether the update is forced.
 */
class UpdateInfoModel(
    var isHasUpdate: Boolean = false,
    var appTitle: String = "",
    var appVerion: String = "",
    var appContent: String = "",
    var appUrl: String = "",
    var appPackageHash: String = "",
    var isForceUpdate: Boolean = false
) : Serializable {

    companion object {
        /** Reads the answer's data object (or the answer itself when it has none). */
        @JvmStatic
        fun fromJson(json: JSONObject): UpdateInfoModel {
            val data = json.optJSONObject("data") ?: json
            return UpdateInfoModel(
                isHasUpdate = data.optBoolean("has_update", false),
                appTitle = data.optString("app_title", ""),
                appVerion = data.optString("app_version", ""),
                appContent = data.optString("app_content", ""),
                appUrl = data.optString("app_url", ""),
                appPackageHash = data.optString("app_package_hash", ""),
                isForceUpdate = data.optBoolean("force_update", false)
            )
        }
    }
}
