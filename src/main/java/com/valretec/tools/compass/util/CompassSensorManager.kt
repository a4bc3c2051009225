/*
 * Replaces the base class's toast with a blocking notice popup when no usable compass sensor is
 * found. The popup has a single close button and ignores outside touches and the back key; a
 * CheckDialog is then shown when CheckUtil.check returns false.
 */
package com.valretec.tools.compass.util

import android.app.Activity
import android.view.View
import com.lxj.xpopup.impl.ConfirmPopupView
import oms.mmc.R
import oms.mmc.util.CheckUtil
import oms.mmc.widget.CheckDialog
import popup.PopupFactory

class CompassSensorManager(activity: Activity) : BaseCompassSensorManager(activity) {

    private var activity2: Activity = activity

    override fun onSensorUnsupported() {
        val confirmPopupView = ConfirmPopupView(activity2, 0)
        confirmPopupView.titleTextView.text = "提示"
        confirmPopupView.contentTextView.text = "您的设备不支持陀螺仪无法使用该功能，您可以用家人或者朋友的手机试试。"
        confirmPopupView.cancelTextView.visibility = View.GONE
        confirmPopupView.confirmTextView.text = "关闭"
        PopupFactory.Builder(activity2).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(confirmPopupView).show()
        if (!CheckUtil.check(activity2, false)) {
            CheckDialog(activity2, R.style.OMSMMCDialog).show()
        }
    }

}
