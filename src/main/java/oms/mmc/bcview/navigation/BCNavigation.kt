/*
 * Fills this RadioGroup with a configured tab layout and styles its tabs: a background, one shared
 * text colour list and a per-tab selector from SelectorHelper.
 */
package oms.mmc.bcview.navigation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import bcconfig.NavigationConfig
import oms.mmc.bcview.util.SelectorHelper

/**
 * 底部导航：把配置的标签布局（根为 merge，标签是 RadioButton）放进本组，设置背景与文字颜色。
 */
class BCNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RadioGroup(context, attrs) {

    fun setup(activity: Activity, config: NavigationConfig) {
        // A zero layoutRes keeps the existing children; otherwise they are replaced by the
        // inflated tabs.
        if (config.layoutRes != 0) {
            removeAllViews()
            LayoutInflater.from(context).inflate(config.layoutRes, this, true)
        }
        if (config.backgroundRes != 0) {
            setBackgroundResource(config.backgroundRes)
        }
        val colors = if (config.textColorRes != 0) ContextCompat.getColorStateList(context, config.textColorRes) else null
        // index counts only RadioButtons, so selectors stay numbered by tab; children RadioButton,
        // divider, RadioButton get indices 0 and 1.
        var index = 0
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as? RadioButton ?: continue
            if (colors != null) tab.setTextColor(colors)
            SelectorHelper.applySelector(activity, index++, tab)
        }
    }
}
