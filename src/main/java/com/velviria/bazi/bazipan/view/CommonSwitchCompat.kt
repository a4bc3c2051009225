package com.velviria.bazi.bazipan.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/**
 * 只在用户操作或调用 setCheckedNotify() 时通知 UserCheckedChangeListener
 */
open class CommonSwitchCompat(context: Context, attrs: AttributeSet?) : SwitchCompat(context, attrs) {
  /** 标志用户直接改变selected状态 */
  private var userTouched: Boolean = false
  
  fun setCheckedNotify(checked: Boolean) {
    // This is set before isChecked so the listener sees it during the change callback.
    userTouched = true
    isChecked = checked
    userTouched = false
  }
  
  override fun onTouchEvent(event: MotionEvent?): Boolean {
    // 抬起手指时视为用户操作
    if (event?.action == MotionEvent.ACTION_UP) {
      // This is set before super, which performs the toggle on release.
      userTouched = true
    }
    val handled = super.onTouchEvent(event)
    if (event?.action == MotionEvent.ACTION_UP) {
      // Cleared after the click posted on release has run.
      post { userTouched = false }
    }
    return handled
  }
  
  interface UserCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
      if (buttonView is CommonSwitchCompat && buttonView.userTouched) {
        onCheckedChangedByUser(buttonView, isChecked)
        // The flag is cleared after a reported change. If the state did not change, no
        // callback fires and the flag is cleared where it was set.
        buttonView.userTouched = false
      }
    }
    
    fun onCheckedChangedByUser(buttonView: CompoundButton, isChecked: Boolean)
    
    fun ignoreChange(buttonView: CompoundButton?, isChecked: Boolean) {
    }
  }
}
