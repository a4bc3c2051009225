/*
 * Holds compass screen state: status bar height, dial degree, VIP and concise-mode flags, and a
 * title taken from launch arguments.
 */
package com.valretec.tools.compass.viewmodel

import android.app.Activity
import android.os.Bundle
import oms.mmc.fast.vm.BaseViewModel
import statusbar.StatusBarUtils

class SmartCompassViewModel : BaseViewModel() {
    var statusBarHeight = 0
        private set

    // 罗盘盘面角度
    var degree = 0f

    // 显示VIP模块标志
    var showVipFlag = false

    // 简洁模式
    var digestMode = false

    // 标题
    var title = ""
        private set

    fun initStatusBarHeight(activity: Activity?): Int {
        // A null activity keeps the previous height, which starts at 0, and returns it.
        if (activity != null) {
            statusBarHeight = StatusBarUtils.getStatusBarHeight(activity)
        }
        return statusBarHeight
    }

    fun initTitle(bundle: Bundle?) {
        val defaultTitle = "罗盘指南针"
        // Falls back to the default title when the bundle is null or has no title.
        title = bundle?.getString("title", defaultTitle) ?: defaultTitle
    }
}
