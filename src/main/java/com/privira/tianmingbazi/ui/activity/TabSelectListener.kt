/*
 * Sends one analytics event per tab selection, looked up by position. A position outside the list
 * sends nothing.
 */
package com.privira.tianmingbazi.ui.activity

import analytics.EventTracker
import tabs.TabDrawableFactory

/**
 * tab选中时，将对应位置的字符串交给 EventTracker.onEvent
 */
internal class TabSelectListener(private val list: List<String>) : TabDrawableFactory {
    override fun onTabSelected(position: Int) {
        if (position in 0 until list.size) {
            EventTracker.onEvent(list[position])
        }
    }
}
