package com.privira.tianmingbazi.ui.activity

import analytics.ArchiveAnalysisLauncher
import tabs.TabDrawableFactory

/**
 * tab选中时，将对应位置的字符串交给 ArchiveAnalysisLauncher.onEvent
 */
internal class TabSelectListener(private val list: List<String>) : TabDrawableFactory {
    override fun onTabSelected(position: Int) {
        // Positions beyond the id list, such as extra tabs, send no event.
        if (position in 0 until list.size) {
            ArchiveAnalysisLauncher.onEvent(list[position])
        }
    }
}
