/*
 * A centred popup that shows an ID taken from the mall event handler. Confirming closes it, copies
 * that ID to the clipboard and launches WeChat through AppLauncher.
 */
package com.velviria.libmall.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.libmall.MallManager
import com.velviria.libmall.R
import util.AppLauncher

class KefuGuideDialog(context: Context) : CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_kefu_guide
    }

    override fun onCreate() {
        super.onCreate()
        val tvWeChatId = findViewById<TextView>(R.id.KefuGuide_tvWechatId)
        val mallEventHandler = MallManager.instance.mallEventHandler
        tvWeChatId.text = mallEventHandler.getStatId(context)
        // The copied value is read from the TextView at click time, so it is exactly what the
        // dialog shows.
        findViewById<TextView>(R.id.KefuGuide_tvConfirm).setOnClickListener {
            this.dismiss()
            //这里开始拉起微信，并且将微信号复制到粘贴版
            copyWechatId(tvWeChatId.text.toString())
        }
    }

    private fun copyWechatId(wechatId: String) {
        val appLauncher = AppLauncher.instance
        appLauncher.copyToClipboard(wechatId)
        appLauncher.launchWeChat(context)
    }
}
