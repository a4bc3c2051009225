/*
 * Opens WeChat mini-program pages or web pages through one lazily created singleton. init records
 * sandbox mode and an optional open callback, then starts an asynchronous config request. A
 * successful response overwrites the app id, the mini-program id and the H5 settings, so open
 * calls made before it returns use the initial field values. open sends forced-H5 and http links
 * to the callback. Any other path gets device, app and user parameters appended, then a page
 * report is posted and the mini program is launched through AppMetaData.
 */
package com.velviria.base.util

import android.content.Context
import android.text.TextUtils
import app.login.LoginManager
import com.google.gson.Gson
import com.talvavan.pay.http.HttpParamsHelper
import com.lzy.okgo.model.HttpParams
import com.velviria.base.ui.BaZiWebBrowserActivity
import environment.AppEnvironment
import oms.mmc.util.AppMetaData
import com.velviria.base.util.DeviceUtil
import java.io.Serializable

class MiniProgramManager private constructor() {
    private var wxAppId: String = "YOUR_WX_APP_ID"
    private var miniProgramId: String = "YOUR_MINI_PROGRAM_ID"


	private var middleH5Url = "https://h5.example/appone/daoliang/common"
	private var jumpByH5 = false


    /**
     * The default handler opens the URL in BaZiWebBrowserActivity; init replaces it only when
     * given a non-null callback.
     */
    private var openCallback: ((Context, url: String) -> Unit)? = { context, url ->
        BaZiWebBrowserActivity.launch(context, url)
    }
    private var sandbox: Boolean = false

    companion object {
        /**
         * Both accessors, and instance() from Java, return the same lazily built object.
         */
        fun getInstance() = instance
        fun getInstanceLazy() = instance
        @get:JvmName("instance")
        val instance by lazy {
            MiniProgramManager()
        }
    }

    /**
     * Adds the query after "?", or after "&" if the URL already has a query. For example,
     * "pages/a?type=1" becomes "pages/a?type=1&deviceId=<device id>&appId=<app id>". A null URL
     * gives an empty string with no parameters.
     */
    private fun appendParams(url: String?): String {
        if (url == null) return ""
        val sb = StringBuffer(url)
        if (url.contains("?")) {
            sb.append("&")
        } else {
            sb.append("?")
        }
        sb.append("deviceId=" + DeviceUtil.getDeviceId(AppEnvironment.getInstance().getContext()))
        sb.append("&appId=YOUR_APP_ID")

        // userId is added only for a valid login with a non-empty id, so reportPage reads null for
        // userId when the user is a guest.
        if (LoginManager.getInstance().isValidLogin && !LoginManager.getInstance().userId.isNullOrEmpty()) {
            sb.append("&userId=" + LoginManager.getInstance().userId)
        }

        return sb.toString()
    }

    private fun fetchConfig(){
        val host = if (sandbox){
            "http://sandbox-api.service.example/appcs"
        } else {
            "https:/api.service.example/cs-app"
        }

        // Only onSuccess writes the fields, so a request that does not succeed leaves the current
        // values in place.
        com.lzy.okgo.OkGo.get<MiniProgramResponseBean>(host + "/resources/distribute")
            .params("app_id","YOUR_APP_ID")
            .execute(object : callback.JsonCallback<MiniProgramResponseBean>(){
                override fun onSuccess(response: netmodel.HttpResponse<MiniProgramResponseBean>?) {
                    response?.body()?.data?.let {
                        wxAppId = it.wxAppId
                        miniProgramId = it.miniProgramId
                        // extra holds a nested JSON string that is parsed separately. A null
                        // result leaves jumpByH5 and middleH5Url unchanged, and is_jump_by_h5
                        // counts as true only when it equals 1.
                        val bean = Gson().fromJson(it.extra, MiniProgramDataExtraBean::class.java)
                        bean?.let {
                            jumpByH5 = it.isJumpByH5 == 1
                            middleH5Url = it.middleH5Url
                        }

                    }
                }
            })
    }

    fun init(sandbox: Boolean, callback: ((Context, url: String) -> Unit)?){
        this.sandbox = sandbox
        callback?.let {
            openCallback = it
        }
        fetchConfig()
    }

    fun open(context: Context, url: String? = null, forceH5: Boolean? = false) {


		// The forced path is taken only when forceH5 is true and middleH5Url is non-empty. A null
		// forceH5 therefore acts like false.
		if(forceH5 == true && !TextUtils.isEmpty(middleH5Url) ){

            openCallback?.invoke(context,middleH5Url)

            return;
        }


		// Web links are opened through the callback instead of the mini program
		if (url != null && url.startsWith("http")) {
            openCallback?.invoke(context, url)
            return
        }
        // A null url becomes an empty string here, and that string is sent to both reportPage and
        // openMiniProgram.
        val urlParams = appendParams(url)
        // The report request is started before the launch, and its result is not awaited.
        reportPage(miniProgramId, urlParams)
        AppMetaData.openMiniProgram(
            context,
            wxAppId,
            miniProgramId,
            urlParams
        )
    }

    /**
     * Splits at "?" into the path and a query map: "pages/a?type=2&channel=x" gives ("pages/a",
     * {type=2, channel=x}). Without a "?", both the path and the map come back empty, and pairs
     * without "=" are skipped.
     */
    private fun parseUrl(url: String): Pair<String, Map<String, String>> {
        val params = HashMap<String, String>()
        var beforeParamUrl = ""

        val array = url.split("?")
        if (array.size > 1){
            beforeParamUrl = array[0]

            val paramArray = array[1].split("&")
            paramArray.forEach {
                val itemArray = it.split("=")
                if (itemArray.size > 1){
                    params[itemArray[0]] = itemArray[1]
                }
            }
        }

        return Pair(beforeParamUrl, params)
    }

    private fun reportPage(miniProgramId: String, url: String){
        val host = if (sandbox){
            "http://sandbox-api.service.example/app_component"
        } else {
            "https:/api.service.example/app_component"
        }

        // The keys read below come from the appendParams output plus any already in the caller's
        // URL, so deviceId is present unless open got a null url.
        val result = parseUrl(url)
        val params = HttpParams()
        params.put("mini_program_id", miniProgramId)
        params.put("page", result.first)
        params.put("line", "cKT9Uk")
        params.put("point", "FXQUTG")
        params.put("type", result.second["type"])
        params.put("channel", result.second["channel"])
        params.put("user_id", result.second["userId"])
        params.put("device_sn", result.second["deviceId"])

        com.lzy.okgo.OkGo.post<String>(host + "/wechat_xcx/app/report_page_data")
            .params(HttpParamsHelper.build(params, true))
            .execute(ReportCallback())
    }

    class ReportCallback: callback.StringCallback(){
        override fun onSuccess(response: netmodel.HttpResponse<String>?) {
        }
    }

    /**
     * SerializedName maps snake_case keys such as wx_app_id onto the Kotlin fields. extra arrives
     * as a JSON string that fetchConfig decodes into MiniProgramDataExtraBean.
     */
    data class MiniProgramResponseBean(
        val data: MiniProgramDataBean,
        val code: String,
        val msg: String
    ): Serializable

    data class MiniProgramDataBean(
        val id: String,
        val name: String,
        @com.google.gson.annotations.SerializedName("wx_app_id")
        val wxAppId: String,
        @com.google.gson.annotations.SerializedName("ori_mini_program_id")
        val miniProgramId: String,
        val extra: String
    ): Serializable

    data class MiniProgramDataExtraBean(
        @com.google.gson.annotations.SerializedName("is_jump_by_h5")
        val isJumpByH5: Int,
        @com.google.gson.annotations.SerializedName("middle_h5_url")
        val middleH5Url: String
    ): Serializable

}
