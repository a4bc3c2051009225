package oms.mmc.fastpager.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import pager.TabItem

/**
 * ViewPager2 adapter over a list of [TabItem]s. The list is held, not copied: callers add, remove
 * or replace items and then notify the adapter. Each item's id is its page id, so a replaced item
 * with a new id gets a new fragment.
 */
class FastPagerAdapter : FragmentStateAdapter {

    private val items: MutableList<TabItem>

    constructor(activity: FragmentActivity, items: MutableList<TabItem>) : super(activity) {
        this.items = items
    }

    constructor(fragment: Fragment, items: MutableList<TabItem>) : super(fragment) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position].fragment

    override fun getItemId(position: Int): Long = items[position].id

    override fun containsItem(itemId: Long): Boolean = items.any { it.id == itemId }
}
