/*
 * Sends two click actions to PanTotalInfoActivity. A back click asks it to handle the comment
 * guide. A pay click starts the home service's flow for a result and refreshes the activity's
 * content only when that result is RESULT_OK. Any other or null context is ignored.
 */
package com.velviria.bazi.bazipan.util

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.velviria.bazi.bazipan.ui.activity.PanTotalInfoActivity
import vellavex.bazi.service.ServiceManager

/**
 * 命书解读工具类
 */
object MingShuAnalysisUtil {

    /**
     * 处理返回点击事件
     * @param context 上下文，需要是 PanTotalInfoActivity
     */
    fun handleBackClick(context: Context?) {
        // A null context or any other activity type does nothing.
        if (context is PanTotalInfoActivity) {
            context.handleGuideComment()
        }
    }

    /**
     * 处理支付按钮点击事件
     * @param context 上下文，需要是 PanTotalInfoActivity
     */
    fun handlePayVipClick(context: Context?) {
        if (context is PanTotalInfoActivity) {
            val homeService = ServiceManager.getLazyInstance().homeService
            // Nothing starts when homeService is null, and the callback's second argument is
            // unused.
            homeService?.launchForResult(context as FragmentActivity) { result, _ ->
                if (result == Activity.RESULT_OK) {
                    // 支付成功后回调
                    context.refreshMingShu()
                }
            }
        }
    }
}
