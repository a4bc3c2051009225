package pager

import androidx.fragment.app.Fragment

/**
 * One page of a tabbed pager: its fragment, the tab's title and a stable id for the adapter.
 */
class TabItem(@get:JvmName("fragmentValue") val fragment: Fragment, val title: String = "", val id: Long = 0L) {
    fun getFragment(): Fragment = fragment
}
