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

    /** The fragments already handed to the pager. */
    private val created = HashSet<Fragment>()

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        if (created.add(item.fragment)) return item.fragment
        // A page the pager dropped (scrolled far off) is asked for again: its fragment was destroyed
        // with its view model, so the page gets a new one with the same arguments, kept in its item.
        val fresh = item.fragment.javaClass.getDeclaredConstructor().newInstance().apply { arguments = item.fragment.arguments }
        items[position] = TabItem(fresh, item.title, item.id)
        created.add(fresh)
        return fresh
    }

    override fun getItemId(position: Int): Long = items[position].id

    override fun containsItem(itemId: Long): Boolean = items.any { it.id == itemId }
}
