/*
 * Shows a small popup menu attached to a view and turns each of its five text entries into an
 * action for the host. Four entries report through the constructor callbacks and then close the
 * popup. The feedback entry closes it first, then asks the home service, when one exists, to open
 * the profile screen.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import com.velviria.bazi.bazipan.R
import resource.ResourceHelper
import vellavex.bazi.service.ServiceManager

@SuppressLint("ViewConstructor")
class PanSettingDialog(
  context: Context,
  private val updateBirthdayCallback: () -> Unit, // 点击更换生辰
  private val goSettingCallback: (String) -> Unit, // 偏好设置
) : AttachPopupView(context) {

  override fun getImplLayoutId(): Int {
    return R.layout.dialog_pan_setting_items
  }

  override fun onCreate() {
    super.onCreate()

    // Handlers are bound here, after super.onCreate has inflated the layout from getImplLayoutId,
    // so each of these ids has to be present in that layout.
    findViewById<TextView>(R.id.PanSettingDialogTvHePan)
      .setOnClickListener {
        onUpdateBirthdayClick(it)
      }

    findViewById<TextView>(R.id.PanSettingDialogTvSetting)
      .setOnClickListener {
        onSettingClick(it)
      }

    findViewById<TextView>(R.id.PanSettingDialogTvAnalysis)
      .setOnClickListener {
        onAnalysisClick(it)
      }

    findViewById<TextView>(R.id.PanSettingDialogTvFortune)
      .setOnClickListener {
        onFortuneClick(it)
      }

    findViewById<TextView>(R.id.PanSettingDialogTvFeedback)
      .setOnClickListener {
        onFeedbackClick(it)
      }
  }

  // 更换生辰
  private fun onUpdateBirthdayClick(view: View) {
    updateBirthdayCallback.invoke()
    this.dismiss()
  }

  // 偏好设置
  private fun onSettingClick(view: View) {
    // Three entries share one callback and differ only in the key they pass: common, mingpan or
    // xipan.
    goSettingCallback.invoke("common")
    this.dismiss()
  }

  // 命盘分析
  private fun onAnalysisClick(view: View) {
    goSettingCallback.invoke("mingpan")
    this.dismiss()
  }

  // 运势
  private fun onFortuneClick(view: View) {
    goSettingCallback.invoke("xipan")
    this.dismiss()
  }

  // 意见反馈
  private fun onFeedbackClick(view: View) {
    this.dismiss()
    ServiceManager.instance.getHomeService()?.openProfile(context)
  }

  fun showAt(attachView: View) {
    // The popup is shown against the anchor view, shifted -5dp horizontally and 5dp vertically
    // after conversion to pixels.
    popup.PopupFactory.Builder(context)
      .atView(attachView)
      .offsetX(ResourceHelper.dpToPx(-5))
      .offsetY(ResourceHelper.dpToPx(5))
      .asCustom(this)
      .show()
  }
}
