/*
 * Opens a link for VIP users only. Null or empty links and non-VIP users return silently. Links
 * starting with "http" (https included) open as web pages, and anything else goes to
 * FunctionJumpController as a module route with an empty extra argument.
 */
package com.privira.tianmingbazi.util

import android.content.Context
import com.velviria.base.status.VipManager
import com.privira.tianmingbazi.controller.FunctionJumpController

/**
 * VIP功能链接跳转工具
 * 支持模块跳转和网页跳转
 */
object VipLinkJumper {

    /**
     * 跳转到VIP功能链接
     * @param context 上下文
     * @param url 链接路径（模块路径或网页URL）
     */
    fun jumpToLink(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return

        // 只有VIP用户才能使用VIP功能
        if (!VipManager.getInstanceLazy().isVip()) {
            return
        }

        // 判断是网页还是模块路径
        if (url.startsWith("http")) {
            // 网页链接，跳转到web页面
            FunctionJumpController.getLazyInstance().openWebUrl(context, url)
        } else {
            // 模块路径，使用路由跳转
            FunctionJumpController.getLazyInstance().openModule(context, url, "")
        }
    }
}
