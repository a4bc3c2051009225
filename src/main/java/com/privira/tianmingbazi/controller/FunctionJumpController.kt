/*
 * Routes in-app navigation requests to embedded web pages, the system browser, app activities,
 * router paths and mall pages. handleAction and openJumpContent each decode a type plus a content
 * string. Web content goes to openWebUrl. Module content is parsed as JSON, and its "modulename"
 * and "data" are handed to openModule, which switches on that key. openJumpContent can also start
 * an activity named by class. Unknown types in openJumpContent and unknown keys in openModule show
 * the function_version_not_support toast. Keys that need a signed-in user go through
 * runIfLoggedIn. The private constructor and companion keep a single instance.
 */
package com.privira.tianmingbazi.controller

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.velviria.base.bean.JumpContentBean
import com.velviria.base.ui.BaZiWebBrowserActivity
import com.velviria.base.util.MiniProgramManager
import com.velviria.base.util.WebParamsHelper
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.ui.activity.ArchiveListActivity
import com.velviria.bazi.bazipan.ui.activity.MingGongShiShenAnalysisActivity
import com.velviria.libmall.MallManager
import com.privira.tianmingbazi.ui.activity.CeSuanActivity
import com.privira.tianmingbazi.ui.activity.HomeActivity
import com.privira.tianmingbazi.ui.activity.HomeMessageActivity
import com.privira.tianmingbazi.ui.activity.MoreCeSuanActivity
import com.privira.tianmingbazi.ui.activity.SyriVioUserActivity
import com.privira.tianmingbazi.ui.activity.VipPayActivity
import com.privira.tianmingbazi.util.VipLinkJumper
import com.wanzong.bazi.gm.R
import mmc.config.OnlineParams
import app.login.LoginManager
import org.json.JSONObject
import resource.ResourceHelper
import router.RouterHelper
import toast.ToastUtil
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

/**
 * 应用内功能跳转
 */
class FunctionJumpController private constructor() {

    /**
     * The title, which may be null, becomes the page subtitle, and buildWebIntentParams is always
     * called with false.
     */
    fun openWebUrl(context: Context, url: String, title: String? = null) {
        val params = WebParamsHelper.buildWebIntentParams(false)
        params.setSubtitle(title)
        params.setUrl(url)
        BaZiWebBrowserActivity.launch(context, params)
    }

    fun openUrlInBrowser(context: Context, url: String) {
        // Any exception from startActivity, such as no app handling the URI, reaches the caller.
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    /**
     * 根据类型跳转不同页面
     * @param action 类型
     * @param content 内容
     * @param extendInfo 扩展字段
     */
    fun handleAction(context: Context, action: String, content: String?, extendInfo: String?) {
        // Action codes other than these two are ignored silently, with no toast.
        when (action) {
            "102" -> {
                // 跳转到H5页面
                openWebUrl(context, content ?: "", extendInfo)
            }
            "110" -> {
                // 跳转到应用内页面
                try {
                    // Null or empty content does nothing. Invalid JSON or a missing "modulename"
                    // makes JSONObject or getString throw, and the catch below swallows it. A
                    // missing "data" becomes "" through optString, so {"modulename":"vip"} calls
                    // openModule(context, "vip", "").
                    if (content?.isNotEmpty() == true) {
                        val json = JSONObject(content)
                        openModule(context, json.getString("modulename"), json.optString("data"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun openJumpContent(activity: Context, ceSuanAdBean: JumpContentBean) {
        if (ceSuanAdBean.contentType == "internal-url") {//跳转到H5
            openWebUrl(activity, ceSuanAdBean.content, ceSuanAdBean.extendInfo)
        } else if (ceSuanAdBean.contentType == "model") {//跳转内页面
            try {
                // Unlike handleAction, a missing "modulename" is skipped by the has check rather
                // than thrown.
                val json = JSONObject(ceSuanAdBean.content)
                if (json.has("modulename")) {
                    openModule(activity, json.getString("modulename"), json.optString("data"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (ceSuanAdBean.contentType == "app") {//跳转内页面
            try {
                // Class.forName throws when the named class is absent, so the catch prevents any
                // start attempt. setClassName resolves the class within this context's own
                // package.
                Class.forName(ceSuanAdBean.content)
                val intent = Intent()
                intent.setClassName(activity, ceSuanAdBean.content)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            ToastUtil.showToast(
                activity,
                activity.getString(R.string.function_version_not_support)
            )
        }
    }

    fun openModule(context: Context, key: String?, data: String?) {
        // A null or empty key does nothing.
        if (key.isNullOrEmpty()) {
            return
        }

        if (key == "change_tab") {
            // 切换tab
            if (context is HomeActivity) {
                // The data "3" selects tab 3. Null or non-numeric data maps to -1 and selects
                // nothing. If the context is not HomeActivity, nothing happens either.
                val tabIndex = data?.toIntOrNull() ?: -1
                if (tabIndex != -1)
                    context.selectTab(tabIndex)
            }
            return
        }

        when (key) {
            "bazi_fortune" -> {
                //大运流年
                ActivityManager.goMingPan(context, null, "mingshu", data ?: "")
            }
            "module_hepan" -> {
                // 合盘
                ActivityManager.goPanInputSingle(context)
            }
            "module_hehun" -> {
                // 合婚
                ActivityManager.goHeHunInput(context)
            }
            "module_archive_list" -> {//档案
                // Outside HomeActivity this key does nothing.
                if (context is HomeActivity)
                    context.selectTab(2)
            }
            "archive_list" -> {//档案
                context.startActivity(
                    Intent(
                        context,
                        ArchiveListActivity::class.java
                    )
                )
            }
            "module_cesuan" -> {
                CeSuanActivity.start(context)
            }
            "dao_liang" -> {
                // The default applies when the online parameter is absent. If the JSON fails to
                // parse, or lacks the field, isJump stays false.
                val defJson = "{\"isJumpH5\":true}"
                val jsonStr = OnlineParams.getInstance()
                    .getParam("V465_mini_program_config", defJson)
                var isJump = false
                try {
                    val jsonObject = JSONObject(jsonStr)
                    isJump = jsonObject.optBoolean("isJumpH5")
                } catch (ex: Exception) {
                }
                // The data is passed as is and may be null.
                MiniProgramManager.getInstanceLazy().open(context, data, isJump)
            }
            "vellavex_info" -> {//排盘信息
                // Null data becomes an empty string, as in the other goMingPan branches.
                ActivityManager.goMingPan(context, null, "vellavex", data ?: "")
            }
            "archive_mingshu" -> {
                ActivityManager.goMingPan(context, null, "mingshu", data ?: "")
            }
            "archive_piduan" -> {
                ActivityManager.goMingPan(context, null, "piduan", data ?: "")
            }
            "bazi_minggong_shishen" -> {
                context.startActivity(
                    Intent(
                        context,
                        MingGongShiShenAnalysisActivity::class.java
                    )
                )
            }
            "archive_contrast" -> {
                ActivityManager.goArchiveContrast(context)
            }
            "module_message" -> {
                runIfLoggedIn(context) {
                    val intent = Intent(context, HomeMessageActivity::class.java)
                    context.startActivity(intent)
                }
            }
            "vip" -> {
                val intent = Intent(context, VipPayActivity::class.java)
                context.startActivity(intent)
            }
            "more_cesuan" -> {
                MoreCeSuanActivity.launch(context)
            }
            "module_huangli" -> {//黄历
                RouterHelper.navigate("/huangli/main")
            }
            "module_zeri" -> {//择吉
                RouterHelper.navigate("/huangli/zeri")
            }
            "compass" -> {//指南针
                RouterHelper.navigate("/tools/compass")
            }
            "festival" -> {//节日
                RouterHelper.navigate("/tools/festival")
            }
            "lunarChange" -> {//农历转换
                RouterHelper.navigate("/tools/lunar_translate")
            }
            "calendar" -> {//万年历
                RouterHelper.navigate("/tools/wannianli")
            }
            "twelveHour" -> {
                RouterHelper.navigate("/tools/hours")
            }
            "celebrity" -> {//名人列表
                RouterHelper.navigate("/baziPan/celebrityList")
            }
            "hoursDetail" -> {
                RouterHelper.navigate("/baziPan/hoursDetail")
            }
            "fortune_month" -> {//流月
                val bundle = Bundle()
                // A null data value is stored as a null string under "fromMonth".
                bundle.putString("fromMonth", data)
                RouterHelper.navigate("/baziPan/monthDetail", bundle)
            }
            "fortune_year" -> {//流年
                val bundle = Bundle()
                // The data "2030" gives year 2030. Null or non-numeric data falls back to the
                // current calendar year.
                val year = data?.toIntOrNull() ?: Calendar.getInstance().get(Calendar.YEAR)
                bundle.putInt("year", year)
                bundle.putBoolean("isFromOrder", true)
                RouterHelper.navigate("/baziPan/yearDetail", bundle)
            }

            "mall_index" -> {
                MallManager.getInstanceLazy().openMallMain(context)
            }
            "mall_goods_detail_normal" -> {
                // Null data opens nothing. The last argument is 0 here and 1 for the tools variant
                // below.
                data?.let {
                    MallManager.getInstanceLazy().openGoodsDetail(context, it, 0)
                }
            }
            "mall_goods_detail_tools" -> {
                data?.let {
                    MallManager.getInstanceLazy().openGoodsDetail(context, it, 1)
                }
            }
            "mall_order" -> {
                MallManager.getInstanceLazy().openOrderList(context)
            }
            "vip_invite" -> {// VIP 邀请好友
                runIfLoggedIn(context) {
                    val intent = Intent(context, SyriVioUserActivity::class.java)
                    context.startActivity(intent)
                }
            }
            "func_by_vip" -> { // VIP 功能跳转
                // The data is forwarded unchecked and may be null.
                VipLinkJumper.jumpToLink(context, data)
            }
            else -> {
                // Unknown keys show the function_version_not_support toast, resolved through
                // ResourceHelper rather than the context.
                ToastUtil.showToast(context, ResourceHelper.getString(R.string.function_version_not_support))
            }
        }
    }

    private fun runIfLoggedIn(context: Context, callback: () -> Unit) {
        // When the login is not valid, the callback is not run, and nothing here reruns it after
        // login. The user gets a toast and the login screen instead.
        if (LoginManager.getInstance().isValidLogin()) {
            callback()
        } else {
            ToastUtil.showToastRes(context, R.string.mine_login_first)
            LoginManager.getInstance().getLoginProvider().openLogin(context)
        }
    }

    companion object {

        /**
         * Synchronized initialization ensures only one instance is built, even when first access
         * comes from several threads.
         */
        private val instanceHolder: Lazy<FunctionJumpController> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            FunctionJumpController()
        }

        /**
         * Without the rename, this getter's JVM name would be getInstance and would clash with the
         * getInstance function below. Java callers therefore use instance().
         */
        @get:JvmName("instance")
        val instance: FunctionJumpController by instanceHolder
        fun getInstance() = instance
        fun getLazyInstance() = instance
        /**
         * This rename likewise avoids a clash between the property getter and getLazyInstance.
         * Every accessor here returns the same instance.
         */
        @get:JvmName("lazyInstance")
        val lazyInstance get() = instance

    }
}
