/*
 * Decides, from remote online parameters, whether the running build is in its check state. The
 * app_check_config JSON is parsed: an unparsable config, or a logged-in account listed under
 * app_check_config_account, gives true. Otherwise the entry keyed "version" plus the current
 * version name decides the result, and a channel listed in that entry turns it false.
 */
package com.velviria.base.util

import app.login.LoginManager
import com.velviria.base.ext.toJsonObject
import environment.AppEnvironment
import mmc.config.OnlineParams
import oms.mmc.util.ChannelUtilHelper
import org.json.JSONObject

object AppCheckUtil {

    /**
     * Read once on first use and cached for the process; the default JSON below is built from this
     * value.
     */
    private val currentVersionLazy by lazy {
        ChannelUtilHelper.getVersionName(AppEnvironment.instance.app)
    }
    private val defaultValueLazy by lazy {
        "{\"version${currentVersion}\":\"\"}"
    }
    private val currentVersion get() = currentVersionLazy
    private val defaultValue get() = defaultValueLazy

    private fun hasVersionKey(jsonObject: JSONObject?): Boolean {
        if (jsonObject == null) {
            return false
        }
        for (key in jsonObject.keys()) {
            // Every "version" substring is removed, so key "version2.1.0" matches version name
            // "2.1.0".
            if (key.replace("version", "") == currentVersion) {
                return true
            }
        }
        return false
    }

    private fun matchesChannel(jsonObject: JSONObject?): Boolean {
        if (jsonObject == null) {
            return false
        }

        val value = jsonObject.optString("version${currentVersion}", "")
        // The value is a comma-separated channel list whose items are compared whole, so "a,b"
        // matches channel "b" but not channel "ab".
        val list = value.split(",")
        if (list.isNotEmpty()) {
            for (channel in list) {
                if (channel == ChannelUtil.channel) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * true : check; false : not check.
     */
    @JvmStatic
    fun isAllowed(value: String = defaultValue): Boolean {
        val config = OnlineParams.getInstance().getParam("app_check_config", value)
        val jsonObject = config.toJsonObject()
        if (jsonObject == null) {
            return true
        }
        // check account is match.
        if (isAccountMatched()) {
            return true
        }
        // A config without this version's key gives false; with it, {"version2.1.0":"a,b"} on
        // channel "b" gives false and on channel "c" gives true.
        if (!hasVersionKey(jsonObject)) {
            return false
        }
        return !matchesChannel(jsonObject)
    }

    @JvmStatic
    fun isAccountMatched(): Boolean {
        if (LoginManager.getInstance().isValidLogin) {
            val accounts = OnlineParams.getInstance().getParam("app_check_config_account", "")
            val userId = LoginManager.getInstance().userId
            return accounts.contains(userId)
        }
        return false
    }

    /** 是否处于审核检查状态，同 isAllowed() */
    @JvmStatic
    fun isAppChecked(): Boolean = isAllowed()
}
