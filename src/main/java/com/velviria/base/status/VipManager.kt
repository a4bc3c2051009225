/*
 * Singleton that answers VIP questions from LoginManager's user info and fetches a code from
 * ApiPaths.invitationCodeGenerateUrl. isVip reads only the current login state and needs no
 * network. fetchVipCode posts an empty parameter set and stores the returned "data.code" in
 * vipCode. That happens asynchronously, so vipCode can still hold an old value right after the
 * call.
 */
package com.velviria.base.status

import app.login.LoginManager
import callback.StringCallback
import com.lzy.okgo.model.HttpParams
import config.ApiPaths
import http.HttpRequests
import org.json.JSONObject
import netmodel.HttpResponse

/**
 * VIP 管理类，用于管理 VIP 状态。
 */
class VipManager private constructor() {
    companion object {
        /**
         * The accessors all share this one lazily created instance.
         */
        private val instanceLazy = lazy { VipManager() }

        /**
         * 获取单例实例
         */
        fun getInstance(): VipManager = instanceLazy.value
        fun getInstanceLazy(): VipManager = instanceLazy.value
        @get:JvmName("instance")
        val instance: VipManager get() = instanceLazy.value
    }

    // 接口返回的 code；未登录时为空
    var vipCode: String = ""

    /**
     * 检查是否启用付费功能
     * @return 返回付费功能是否启用，当前固定为false
     */
    fun isPaidFeatureEnabled(): Boolean {
        return false
    }

    /**
     * 检查当前用户是否为VIP
     */
    fun isVip(): Boolean {
        val loginManager = LoginManager.getInstance()
        // Not logged in, or no userInfo, both give false.
        return if (!loginManager.isValidLogin()) false else {
            loginManager.userInfo?.isVip() ?: false
        }
    }
    fun fetchVipCode() {
        // Without a valid login, the code is cleared and no request is sent.
        if (!LoginManager.getInstance().isValidLogin()) {
            vipCode = ""
            return
        }
        val params = HttpParams()
        HttpRequests.post(ApiPaths.invitationCodeGenerateUrl)
            .params(params)
            .execute(object : StringCallback() {
                override fun onSuccess(response: HttpResponse<String>?) {
                    response?.body()?.let { jsonStr ->
                        try {
                            // With a "data" object present, optString gives "" for a missing
                            // "code", so vipCode becomes "". Without "data", or on invalid JSON,
                            // vipCode keeps its previous value.
                            JSONObject(jsonStr)
                                .optJSONObject("data")
                                ?.optString("code")?.let { code ->
                                    this@VipManager.vipCode = code
                                }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onError(response: HttpResponse<String>?) {
                    // A failed request leaves vipCode unchanged.
                    super.onError(response)
                }
            })
    }
}
