/*
 * Holds three resource ids for the bottom navigation. Each starts at 0, which no real resource
 * uses, so 0 means the id was never set. Each changes only through its set method.
 */
package bcconfig

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

/**
 * 底部导航（BCNavigation）的样式：标签布局、背景和文字颜色。
 */
class NavigationConfig {

    @LayoutRes
    var layoutRes: Int = 0
        private set

    @DrawableRes
    var backgroundRes: Int = 0
        private set

    @ColorRes
    var textColorRes: Int = 0
        private set

    /**
     * The resource annotations let lint flag an id of the wrong resource type passed here.
     */
    fun setLayoutRes(@LayoutRes layoutRes: Int) {
        this.layoutRes = layoutRes
    }

    fun setBackgroundRes(@DrawableRes backgroundRes: Int) {
        this.backgroundRes = backgroundRes
    }

    fun setTextColorRes(@ColorRes textColorRes: Int) {
        this.textColorRes = textColorRes
    }
}
