package com.velviria.libmall

import android.content.Context
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 功能描述：商城功能事件回调方法
 *
 */
interface MallEventHandler {

    /**
     * 打开登录界面
     */
    fun openLogin(context: Context)

    /**
     * 获取统计事件的ID
     */
    fun getStatId(context: Context): String

    /**
     * 统计事件
     */
    fun trackEvent(context: Context, eventName: String, eventParams: String)

    /**
     * 显示客服弹窗
     */
    fun showKefuGuide(context: Context)

    /**
     * 当banner被点击，默认处理跳转逻辑
     * @param context 商城主页面上下文
     * @param position banner位置
     * @param banner banner信息内容
     */
    fun onBannerClick(context: Context, position: Int, banner: AdContentModel)
}
