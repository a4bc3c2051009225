/*
 * Inflates a layout chosen by a TabNavigationStyle into this RadioGroup, then applies that style
 * to the group and to its two tab buttons. Call setup once after construction, because tab1 and
 * tab2 stay null until then. The background, gravity and orientation are applied even with a null
 * activity. Text size, colour and selectors are applied only when an activity is given.
 */
package com.velviria.bazi.bazipan.view.navigation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import app.ui.tab.TabNavigationStyle
import style.ViewStyleHelper
import com.velviria.bazi.bazipan.R
import resource.ResourceHelper
import oms.mmc.bcview.util.SelectorHelper

/**
 * 顶部标签切换布局
 **/
class TopTabNavigation @JvmOverloads constructor(context: Context?, attributeSet: AttributeSet?) : RadioGroup(context, attributeSet) {

    private var activity: Activity? = null
    private var radioGroup: RadioGroup? = null
    private var tab1: RadioButton? = null
    private var tab2: RadioButton? = null

    fun setup(mActivity: Activity?, styleBean: TabNavigationStyle) {
        //布局变样式
        val ll = LayoutInflater.from(context).inflate(styleBean.layoutRes, this, true)
        // With attachToRoot true, inflate returns the root, so this cast always succeeds and
        // radioGroup refers to this view itself.
        radioGroup = ll as RadioGroup
        tab1 = findViewById<RadioButton>(R.id.vNavigationTab1)
        tab2 = findViewById(R.id.vNavigationTab2)
        //在这里根据不同的配置动态修改视图
        val rG = radioGroup
        if (rG != null)
            rG.setBackgroundResource(styleBean.backgroundRes)
        if (rG != null)
            rG.setGravity(styleBean.gravity)
        if (rG != null)
            // The value passed to setOrientation must be LinearLayout.HORIZONTAL or VERTICAL.
            rG.setOrientation(styleBean.tabFlags)
        if (mActivity == null)
            return
        activity = mActivity

        val tabOne = tab1
        if (tabOne != null) {
            // The size is taken as raw pixels, not sp, so the style must already hold a pixel
            // value.
            tabOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, styleBean.tabTextSize)
            tabOne.setTextColor(ResourceHelper.getColor(styleBean.tabColorRes))
            SelectorHelper.applySelector(mActivity, 0, tabOne)
        }
        val tabTwo = tab2
        if (tabTwo != null) {
            tabTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, styleBean.tabTextSize)
            tabTwo.setTextColor(ResourceHelper.getColor(styleBean.tabColorRes))
            SelectorHelper.applySelector(mActivity, 1, tabTwo)
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = ViewStyleHelper.Companion.let {
        super.generateLayoutParams(attrs)
    }

}
