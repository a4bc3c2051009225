package tabs

import pager.TabItem

/**
 * Tabs 数据监听接口。
 */
fun interface TabItemsListener {
    /**
     * 回调中返回 Tabs 数据列表
     */
    fun onItemsLoaded(items: MutableList<TabItem>?)
}
