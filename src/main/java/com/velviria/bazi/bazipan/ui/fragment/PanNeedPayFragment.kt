/*
 * Base for paid chart fragments: goPayVip launches the home service for a result and calls
 * onVipUnlocked once the user is VIP. onViewReady and onResumeSync call the empty record hooks
 * after the base work.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import app.login.LoginManager
import vellavex.bazi.service.ServiceManager

/**
 * 需要付费的命盘
 */
abstract class PanNeedPayFragment<T : ViewBinding> :
    BaseBaZiPanFragment<T>(){

    /**
     * 尝试去付费
     */
    fun goPayVip() {
        ServiceManager.getLazyInstance().homeService?.apply {
            // If homeService is null nothing is launched; onVipUnlocked runs only when the first
            // callback value equals RESULT_OK and the logged-in user reports isVip().
            launchForResult(_mActivity) { requestCode, data ->
                if (requestCode == Activity.RESULT_OK) {
                    val userInFo = LoginManager.getInstance().userInfo
                    if (userInFo?.isVip() == true) {
                        onVipUnlocked()
                    }
                }
            }
        }
    }

    /**
     * 当vip成功后回调
     */
    open fun onVipUnlocked(){

    }

    /**
     * 页面就绪时记录当前档案
     */
    open fun loadRecordId() {

    }

    /**
     * 页面恢复时检查档案是否已切换
     */
    open fun onRecordIdChanged() {

    }

    override fun onViewReady() {
        super.onViewReady()
        loadRecordId()
    }

    override fun onResumeSync() {
        super.onResumeSync()
        onRecordIdChanged()
    }

}
