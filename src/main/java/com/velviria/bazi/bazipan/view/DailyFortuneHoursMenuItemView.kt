/*
 * A vertical, centred menu item for an hour slot. It has a fixed tip line taken from XML and a
 * title whose text and colour are set through the two setters; the colour defaults to the theme
 * colour.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.bazi.bazipan.R
import resource.ResourceHelper

/**
 * 每日运势时辰菜单项
 */
class DailyFortuneHoursMenuItemView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val titleView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_fortune_daily_hours_menu_item, this, true)
        titleView = findViewById(R.id.FortuneHoursMenuItemTvTitle)
        val tipView: TextView = findViewById(R.id.FortuneHoursMenuItemTvTip)
        val a = context.obtainStyledAttributes(attrs, R.styleable.DailyFortuneHoursMenuItemView)
        // The tip text is read only here; no method changes it later.
        val tipText = a.getString(R.styleable.DailyFortuneHoursMenuItemView_tip_text)
        val titleColor = a.getColor(R.styleable.DailyFortuneHoursMenuItemView_title_color, ResourceHelper.getColor(R.color.bazi_theme_color))
        tipView.text = tipText
        titleView.setTextColor(titleColor)
        a.recycle()
        // Orientation, gravity, background and padding are set in code after the super constructor
        // has read XML, so they override the same attributes in a layout file.
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        background = ResourceHelper.getDrawable(R.drawable.bazi_fortune_hours_menu_item_bg)
        setPadding(ResourceHelper.dpToPx(2), ResourceHelper.dpToPx(5), ResourceHelper.dpToPx(2), ResourceHelper.dpToPx(5))
    }

    fun setTitleColor(color: Int) {
        titleView.setTextColor(color)
    }

    fun setTitleContent(content: String) {
        titleView.text = content
    }

}
