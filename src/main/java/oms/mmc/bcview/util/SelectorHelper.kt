/*
 * Run once per tab with its position: the icons reuse the text color list, and position 0 sets the
 * group's first selection.
 */
package oms.mmc.bcview.util

import android.app.Activity
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.core.widget.TextViewCompat

/**
 * 导航标签的选中样式：图标跟随文字颜色的选中状态变色；第 0 个标签在组里还没有选中项时被选中。
 */
object SelectorHelper {

    @JvmStatic
    fun applySelector(activity: Activity, index: Int, tab: CompoundButton) {
        TextViewCompat.setCompoundDrawableTintList(tab, tab.textColors)
        val group = tab.parent as? RadioGroup
        // -1 means no button is checked yet, so a selection made earlier is never replaced.
        if (index == 0 && group != null && group.checkedRadioButtonId == -1) {
            group.check(tab.id)
        }
    }
}
