/*
 * Holds the options for a Tabs pager screen: the host activity or fragment, layout, tab mode and
 * gravity, indicator look, text colors and sizes, backgrounds, and listener and drawable factory
 * hooks. Kotlin callers assign the public properties, and the apply-named functions give the same
 * assignments a setter-call form. Several options have private setters, so they keep their
 * defaults unless code inside this class changes them. tabGravity can only be changed through
 * tabsFillWidth and its isTabsFillWidth alias.
 */
package priverio

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import resource.ResourceHelper
import oms.mmc.fastpager.R
import tabs.TabDrawableFactory
import tabs.TabItemsListener

class PriveRioConfig(
        /**
         * 需要加载 Tabs 的 Activity 上下文。
         */
        val activity: FragmentActivity,
        /**
         * Tabs 所在的 Fragment，默认为 null。
         */
        val fragment: Fragment? = null
) {
    /**
     * 页面布局资源 Id。
     */
    @LayoutRes
    var layoutRes: Int = R.layout.fast_pager_view

    /**
     * 是否显示下方 ViewPager 内容
     */
    var showPager: Boolean = true

    /**
     * `TabLayout.MODE_SCROLLABLE` 或 `MODE_FIXED`，决定 Tabs 是否可滚动，默认为 `MODE_FIXED`
     */
    var tabMode: Int = TabLayout.MODE_FIXED
    /**
     * `TabLayout.GRAVITY_FILL` 或 `GRAVITY_CENTER`，决定整体布局策略，默认为 `GRAVITY_FILL`
     */
    var tabGravity : Int = TabLayout.GRAVITY_FILL
        /**
         * Written only by the tabsFillWidth setter, so it is always either GRAVITY_FILL or
         * GRAVITY_CENTER.
         */
        private set

    /**
     * Tabs 是否撑满宽度：`true` 为 `GRAVITY_FILL`，`false` 为 `GRAVITY_CENTER`
     */
    var tabsFillWidth: Boolean
        get() = tabGravity == TabLayout.GRAVITY_FILL
        set(value) {
            tabGravity = if (value) TabLayout.GRAVITY_FILL else TabLayout.GRAVITY_CENTER
        }

    /**
     * Alias of tabsFillWidth with renamed JVM accessors: its default setter name,
     * setTabsFillWidth, would clash with the one tabsFillWidth already has.
     */
    @get:JvmName("isTabsFillWidthValue")
    @set:JvmName("setTabsFillWidthValue")
    var isTabsFillWidth: Boolean
        get() = tabsFillWidth
        set(value) {
            tabsFillWidth = value
        }
    /**
     * 是否使用全宽指示器，默认值为 `false`
     */
    var indicatorFullWidth: Boolean = false

    /**
     * Same aliasing as isTabsFillWidth; the renamed accessors avoid a JVM signature clash with
     * indicatorFullWidth's setter.
     */
    @get:JvmName("isIndicatorFullWidthValue")
    @set:JvmName("setIndicatorFullWidthValue")
    var isIndicatorFullWidth: Boolean
        get() = indicatorFullWidth
        set(value) {
            indicatorFullWidth = value
        }

    /**
     * 是否使用自定义指示器，并关闭默认的项选中样式，默认为false
     */
    var useCustomIndicator: Boolean = false
        private set

    var useFastTabs: Boolean = true

    /**
     * Tabs 数据监听器。
     */
    var itemsListener: TabItemsListener? = null

    /**
     * Tab Drawable 工厂。
     */
    var drawableFactory: TabDrawableFactory? = null

    /**
     * Tabs 的间隔，单位像素，默认为0
     */
    var tabSpacing: Int = 0
        private set

    /**
     * 字体样式，用于设置 Tab 文字字体
     */
    var typeface: Typeface? = null
        private set

    /**
     * Tab 指示器颜色。
     */
    var indicatorColor: Int = Color.parseColor("#333333")

    /**
     * Tab 指示器宽度，单位像素。
     */
    var indicatorWidth: Int = ResourceHelper.dpToPx(60)
        /**
         * Computed from 60 dp when the config is constructed; TabStyler uses it for the default
         * indicator size and to size custom ColorDrawable indicators.
         */
        private set

    /**
     * Tab 指示器高度，单位像素。
     */
    var indicatorHeight: Int = ResourceHelper.dpToPx(2)

    /**
     * Tab 指示器资源 Id
     */
    var indicatorRes: Int = R.drawable.fast_tab_indicator
        /**
         * Used by TabStyler for the custom indicator and, when indicatorHeight is positive, as the
         * TabLayout's selected-indicator drawable.
         */
        private set

    /**
     * Tab 选中项文本颜色。
     */
    var selectedTextColor = Color.parseColor("#333333")

    /**
     * Tab 未选中项文本颜色。
     */
    var unselectedTextColor = Color.parseColor("#666666")

    /**
     * 选中项文本大小，单位像素。
     */
    var selectedTextSize: Float = ResourceHelper.spToPx(16f)

    /**
     * 未选中项文本大小，单位像素。
     */
    var unselectedTextSize: Float = ResourceHelper.spToPx(14f)

    /**
     * 选中项背景资源 Id。
     */
    var selectedBackgroundRes: Int? = null

    /**
     * 未选中项背景资源 Id。
     */
    var unselectedBackgroundRes: Int? = null

    /**
     * 是否启用无边界涟漪效果，默认不启用
     */
    var unboundedRipple: Boolean = false
        private set

    /**
     * Tab 容器背景资源
     */
    var tabBackground: Int = -1
        private set

    // Setter-call forms of the options above, as the screens call them.

    @JvmName("applyLayoutRes")
    fun setLayoutRes(@LayoutRes layoutRes: Int) {
        this.layoutRes = layoutRes
    }

    /**
     * Every function here carries an apply-prefixed JVM name because a Java-visible setXxx method
     * would collide with the setter the matching property already generates.
     */
    @JvmName("applyShowPager")
    fun setShowPager(showPager: Boolean) {
        this.showPager = showPager
    }

    @JvmName("applyTabsFillWidth")
    fun setTabsFillWidth(tabsFillWidth: Boolean) {
        // Goes through the tabsFillWidth setter, so this updates tabGravity as well: false gives
        // GRAVITY_CENTER.
        this.tabsFillWidth = tabsFillWidth
    }

    @JvmName("applyDrawableFactory")
    fun setDrawableFactory(drawableFactory: TabDrawableFactory?) {
        // A null argument clears the factory.
        this.drawableFactory = drawableFactory
    }

    @JvmName("applyIndicatorColor")
    fun setIndicatorColor(indicatorColor: Int) {
        this.indicatorColor = indicatorColor
    }

    @JvmName("applyIndicatorFullWidth")
    fun setIndicatorFullWidth(indicatorFullWidth: Boolean) {
        this.indicatorFullWidth = indicatorFullWidth
    }

    @JvmName("applyIndicatorHeight")
    fun setIndicatorHeight(indicatorHeight: Int) {
        // A value of 0 or less makes TabStyler skip the indicator: no underline drawable on the
        // selected tab's text and a transparent TabLayout indicator.
        this.indicatorHeight = indicatorHeight
    }

    @JvmName("applySelectedTextColor")
    fun setSelectedTextColor(selectedTextColor: Int) {
        this.selectedTextColor = selectedTextColor
    }

    @JvmName("applyUnselectedTextColor")
    fun setUnselectedTextColor(unselectedTextColor: Int) {
        this.unselectedTextColor = unselectedTextColor
    }

    @JvmName("applySelectedTextSize")
    fun setSelectedTextSize(selectedTextSize: Float) {
        // Sizes are pixel values that TabStyler applies with COMPLEX_UNIT_PX, so convert sp first,
        // as the defaults do with ResourceHelper.spToPx.
        this.selectedTextSize = selectedTextSize
    }

    @JvmName("applyUnselectedTextSize")
    fun setUnselectedTextSize(unselectedTextSize: Float) {
        this.unselectedTextSize = unselectedTextSize
    }

    @JvmName("applySelectedBackgroundRes")
    fun setSelectedBackgroundRes(selectedBackgroundRes: Int?) {
        // Null leaves the selected tab with no background drawable after
        // TabStyler.prepareBackgrounds.
        this.selectedBackgroundRes = selectedBackgroundRes
    }

    @JvmName("applyUnselectedBackgroundRes")
    fun setUnselectedBackgroundRes(unselectedBackgroundRes: Int?) {
        this.unselectedBackgroundRes = unselectedBackgroundRes
    }
}
