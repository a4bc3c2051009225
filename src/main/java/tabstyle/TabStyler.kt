/*
 * Styles a Material TabLayout from a PriveRioConfig: it builds each tab's TextView, turns the
 * config's resource ids into drawables, restyles the tabs when the selection changes, and sets the
 * layout's mode, gravity and indicator. useCustomIndicator splits the work. Without it, the
 * selected tab gets a background and a bottom compound drawable. With it, a layer-wrapped resource
 * becomes the TabLayout's own indicator.
 */
package tabstyle

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.tabs.TabLayout
import priverio.PriveRioConfig
import resource.ResourceHelper
import viewutils.ViewClickHelper
import oms.mmc.fastpager.R

/**
 * Applies PriveRioConfig to a TabLayout. Call prepareBackgrounds before updateTabStyles and
 * applyTabLayoutSettings, because both read the drawables it prepares.
 */
open class TabStyler(
    private val tabLayout: TabLayout,
    private val config: PriveRioConfig
) {
    /**
     * Set only by prepareBackgrounds; null until then or when the config has no background
     * resource.
     */
    private var selectedDrawable: Drawable? = null
    private var unselectedDrawable: Drawable? = null
    private var layeredIndicator: Drawable? = null
    /**
     * Loaded when the styler is created, then recolored and resized in place by
     * prepareBackgrounds.
     */
    private var indicatorDrawable: GradientDrawable? =
        ResourceHelper.getDrawable(R.drawable.fast_tab_indicator) as GradientDrawable?

    private fun wrapIndicatorLayer(drawable: Drawable) {
        // A single layer with zero insets; the gravity and size calls need API 23 (M), so older
        // devices draw the layer across the full indicator bounds.
        layeredIndicator = LayerDrawable(arrayOf(drawable)).apply {
            setLayerInset(0, 0, 0, 0, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setLayerGravity(0, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            }
            // A ColorDrawable has no intrinsic size, so without an explicit layer size it would
            // fill the bounds; other drawables keep their own size.
            if (drawable is ColorDrawable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setLayerSize(0, config.indicatorWidth, config.indicatorHeight)
            }
        }
    }

    /**
     * Tabs without a custom view are skipped, so only tabs built by createTabView change. A
     * selectedPosition that matches no tab, such as -1, gives every tab the unselected style.
     */
    fun updateTabStyles(selectedPosition: Int) {
        for (index in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(index) ?: continue
            val textView = tab.customView as TextView? ?: continue
            if (tab.position == selectedPosition) {
                if (!config.useCustomIndicator) {
                    if (config.indicatorHeight > 0) {
                        textView.setCompoundDrawables(null, null, null, indicatorDrawable)
                    } else {
                        textView.setCompoundDrawables(null, null, null, null)
                    }
                    textView.background = selectedDrawable
                }
                // The text color isn't set here: the ColorStateList made in createTabView picks it
                // by the view's selected state.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.selectedTextSize)
                ViewClickHelper.setSelectedStyle(textView)
            } else {
                if (!config.useCustomIndicator) {
                    textView.setCompoundDrawables(null, null, null, null)
                    textView.background = unselectedDrawable
                }
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.unselectedTextSize)
                ViewClickHelper.setUnselectedStyle(textView)
            }
        }
    }

    /**
     * Returns this so calls can be chained. In custom-indicator mode, a missing indicatorRes
     * drawable returns early and leaves layeredIndicator unchanged.
     */
    fun prepareBackgrounds(): TabStyler {
        if (!config.useCustomIndicator) {
            // 选中 Background
            selectedDrawable = config.selectedBackgroundRes?.let {
                ResourceHelper.getDrawable(it)
            }
            // 未选中 Background
            unselectedDrawable = config.unselectedBackgroundRes?.let {
                ResourceHelper.getDrawable(it)
            }
            // 默认 indicator
            indicatorDrawable?.apply {
                // setCompoundDrawables draws nothing without bounds, so the size set here goes
                // into minimumWidth and minimumHeight and is copied into the bounds. For example,
                // width 180 and height 6 give bounds 0, 0, 180, 6.
                setColor(config.indicatorColor)
                setSize(config.indicatorWidth, config.indicatorHeight)
                // 强制显示
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
        } else {
            val drawableRes = ResourceHelper.getDrawable(config.indicatorRes) ?: return this
            // A LayerDrawable resource is used as is; anything else is wrapped so it can sit at
            // the bottom center.
            if (drawableRes is LayerDrawable) {
                layeredIndicator = drawableRes
            } else {
                wrapIndicatorLayer(drawableRes)
            }
        }
        return this
    }

    fun createTabView(tab: TabLayout.Tab, title: String) {
        val textView = TextView(tabLayout.context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            // ColorStateList uses the first matching state set, and the empty set matches every
            // state, so the selected entry has to come first.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),// 选中
                intArrayOf() // 默认
            )
            val textColors = intArrayOf(
                config.selectedTextColor,  // 选中颜色
                config.unselectedTextColor   // 默认颜色
            )
            // 设置标题颜色
            val colorStateList = ColorStateList(states, textColors)
            text = title
            // 默认使用未选中文本大小
            setTextSize(TypedValue.COMPLEX_UNIT_PX, config.unselectedTextSize)
            setTextColor(colorStateList)
            if (config.typeface != null) {
                typeface = config.typeface
            }
        }
        tab.customView = textView
    }


    fun applyTabLayoutSettings() {
        tabLayout.tabMode = config.tabMode
        tabLayout.tabGravity = config.tabGravity
        // 选中tab的指示器宽度是否是全宽，默认为false，即为选中的tab内容的宽度
        tabLayout.isTabIndicatorFullWidth = config.indicatorFullWidth
        if (!config.useCustomIndicator) {
            // 设置 indicator
            if (config.indicatorHeight > 0) {
                tabLayout.setSelectedTabIndicatorColor(config.indicatorColor)
                tabLayout.setSelectedTabIndicator(config.indicatorRes)
            } else {
                val drawable = ColorDrawable(Color.TRANSPARENT)
                tabLayout.setSelectedTabIndicator(drawable);
            }
        } else {
            // 设置自定义 indicator
            tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT)
            // This is whatever prepareBackgrounds left: null if it wasn't called or the resource
            // was missing.
            tabLayout.setSelectedTabIndicator(layeredIndicator)
        }
        // 设置 tab 无边界涟漪效果
        tabLayout.setUnboundedRipple(config.unboundedRipple)
    }
}
