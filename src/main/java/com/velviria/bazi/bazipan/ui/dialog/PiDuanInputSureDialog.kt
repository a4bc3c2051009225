/*
 * Shows a centred dialog whose edit field starts with the given text and hands back the trimmed
 * input when the user confirms. onCreate calls initView, which binds the cancel and confirm
 * buttons and fills the field. showNow opens the dialog with the soft keyboard raised.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.app.Activity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.KeyboardUtils
import com.velviria.bazi.bazipan.R
import viewutils.ViewClickHelper
import popup.PopupFactory

class PiDuanInputSureDialog(
  context: Activity,
  text: String,
  private val callback: (String) -> Unit
) : CenterPopupView(context) {

  var context = context

  var text = text

  override fun getImplLayoutId(): Int {
   return R.layout.dialog_piduan_input_sure
  }

  fun initView() {

    val editText = findViewById<AppCompatEditText>(R.id.vPiDuanInputSureEdt)

    val cancelView = findViewById<AppCompatTextView>(R.id.vPiDuanInputCancelTv)
    val sureView = findViewById<AppCompatTextView>(R.id.vPiDuanInputSureTv)

    ViewClickHelper.onClick(cancelView) {
      KeyboardUtils.hideSoftInput(editText)
      dismiss()
    }
    ViewClickHelper.onClick(sureView) {
      // The input is trimmed before it is delivered, so typing "  abc " passes "abc" to the
      // callback. The keyboard is hidden afterwards.
      callback.invoke(editText.text?.trim().toString())
      KeyboardUtils.hideSoftInput(editText)
      dismiss()
    }

    editText.setText(text)
    // The cursor is placed at the end of the text, for example at index 3 for "abc".
    editText.setSelection(text.length)

  }

  override fun onCreate() {
    super.onCreate()
    initView()
  }

  override fun showNow() {
    // Back presses and taps outside the dialog do not dismiss it, so the user leaves through the
    // cancel or confirm button.
    PopupFactory.Builder(context)
      .dismissOnBackPressed(false)
      .dismissOnTouchOutside(false)
      .autoOpenSoftInput(true)
      .asCustom(this)
      .show()
  }
}
