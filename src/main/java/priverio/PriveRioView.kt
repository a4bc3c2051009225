package priverio

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import oms.mmc.fastpager.R
import oms.mmc.fastpager.adapter.FastPagerAdapter
import pager.TabItem
import tabstyle.TabStyler

/**
 * The view of a paged tab screen. [inflate] puts the config's layout inside it and finds the
 * pager (R.id.vViewPager, a ViewPager2) and the tabs (R.id.vTabLayout, a TabLayout, optional);
 * [bind] then shows [items] in the pager and their titles in the tabs, styled by TabStyler.
 * With showPager false the built-in tabs are hidden and the screen switches pages itself.
 */
class PriveRioView(context: Context) : FrameLayout(context) {

    val items: MutableList<TabItem> = mutableListOf()

    var adapter: FastPagerAdapter? = null
        private set

    @get:JvmName("vViewPagerValue")
    var vViewPager: ViewPager2? = null
        private set

    var vTabLayout: TabLayout? = null
        private set

    init {
        id = R.id.vPriveRioView
    }

    fun getVViewPager(): ViewPager2? = vViewPager

    fun inflate(config: PriveRioConfig) {
        LayoutInflater.from(context).inflate(config.layoutRes, this, true)
        vViewPager = findViewById(R.id.vViewPager)
        vTabLayout = findViewById(R.id.vTabLayout)
    }

    fun bind(config: PriveRioConfig) {
        val pager = vViewPager ?: return
        val pagerAdapter = config.fragment?.let { FastPagerAdapter(it, items) }
            ?: FastPagerAdapter(config.activity, items)
        adapter = pagerAdapter
        pager.adapter = pagerAdapter
        val tabs = vTabLayout
        val styler = tabs?.let { TabStyler(it, config).prepareBackgrounds() }
        if (tabs != null && styler != null) {
            if (!config.showPager) {
                tabs.visibility = GONE
            }
            styler.applyTabLayoutSettings()
            TabLayoutMediator(tabs, pager) { tab, position ->
                val title = items[position].title
                if (config.useFastTabs) styler.createTabView(tab, title) else tab.text = title
            }.attach()
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                styler?.updateTabStyles(position)
                config.drawableFactory?.onTabSelected(position)
            }
        })
        config.itemsListener?.onItemsLoaded(items)
    }
}
