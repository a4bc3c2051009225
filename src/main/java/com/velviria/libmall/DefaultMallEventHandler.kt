/*
 * Supplies the default mall callbacks: login opens through LoginManager's provider, stat events go
 * to MobclickAgent, the customer-service guide appears as a dialog, and banner clicks are parsed
 * for a module jump. onBannerClick hands the parsed module name and data to handleModule, which
 * acts only on goods_detail by calling MallManager.openGoodsDetail. The class is open so an app
 * can override single callbacks.
 */
package com.velviria.libmall

import android.content.Context
import app.login.LoginManager
import com.velviria.libmall.ui.dialog.KefuGuideDialog
import com.umeng.analytics.MobclickAgent
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject

/**
 * 功能描述：商城事件处理的默认实现类
 *
 */
open class DefaultMallEventHandler : MallEventHandler {

    /**
     * 处理跳转事件
     */
    private fun handleModule(context: Context, moduleName: String, data: String) {
        // Any other module name is ignored; the data string becomes the goods id, with the default
        // goods type 0.
        if ("goods_detail" == moduleName) {
            MallManager.instance.openGoodsDetail(context, data)
        }
    }

    /**
     * 打开登录界面
     */
    override fun openLogin(context: Context) {
        LoginManager.getInstance()
                .loginProvider
                .openLogin(context)
    }

    /**
     * 获取统计事件的ID，默认是fslpsw001
     */
    override fun getStatId(context: Context): String {
        return "fslpsw001"
    }

    /**
     * 统计事件
     */
    override fun trackEvent(context: Context, eventName: String, eventParams: String) {
        MobclickAgent.onEvent(context, eventName, eventParams)
    }

    /**
     * 显示客服弹窗
     */
    override fun showKefuGuide(context: Context) {
        KefuGuideDialog(context).showNow()
    }

    /**
     * 处理banner被点击的逻辑
     */
    override fun onBannerClick(context: Context, position: Int, banner: AdContentModel) {
        // A content type containing internal-url does nothing here; only types containing model
        // are parsed, e.g. contentType "model" with content
        // {"modulename":"goods_detail","data":"123"} opens goods 123.
        if (!banner.contentType.contains("internal-url")) {
            if (banner.contentType.contains("model")) {
                try {
                    // Null content becomes an empty string, which JSONObject rejects; that error
                    // and any thrown while opening the page are caught and printed, so a bad
                    // banner does not crash the click.
                    val jsonObject = JSONObject(banner.content ?: "")
                    if (jsonObject.has("modulename")) {
                        val moduleName = jsonObject.getString("modulename")
                        // A missing data key yields an empty string rather than an exception.
                        val data = jsonObject.optString("data")
                        handleModule(context, moduleName, data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
