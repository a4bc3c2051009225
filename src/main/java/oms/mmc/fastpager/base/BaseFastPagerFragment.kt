package oms.mmc.fastpager.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import me.yokeyword.fragmentation.SupportFragment
import pager.TabItem
import priverio.PriveRioConfig
import priverio.PriveRioView

/**
 * Base of the paged tab fragments. onCreateView builds a PriveRioConfig and passes it to
 * initConfig (or one of its other names), inflates the config's layout, collects the pages in
 * addTabItems (or one of its other names) and binds them to the pager (child fragments).
 * onViewCreated then runs initView, setupPager, onViewCreated(view), initData and loadArchive;
 * the first show runs onFirstLoad.
 */
abstract class BaseFastPagerFragment : SupportFragment() {

    private var pagerView: PriveRioView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val config = PriveRioConfig(requireActivity(), this)
        initConfig(config)
        val view = PriveRioView(requireContext())
        pagerView = view
        view.inflate(config)
        addTabItems(view.items)
        view.bind(config)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        setupPager(view)
        onViewCreated(view)
        initData()
        loadArchive()
    }

    override fun onLazyInitView() {
        super.onLazyInitView()
        onFirstLoad()
    }

    /** Sets up the pager's config. Subclasses override this or one of its other names. */
    open fun initConfig(config: PriveRioConfig) = initPagerConfig(config)

    open fun initPagerConfig(config: PriveRioConfig) = configure(config)

    open fun configure(config: PriveRioConfig) = setupPagerConfig(config)

    open fun setupPagerConfig(config: PriveRioConfig) {}

    /** Adds the pages, in tab order. Subclasses override this or one of its other names. */
    open fun addTabItems(list: MutableList<TabItem>) = addPages(list)

    open fun addPages(list: MutableList<TabItem>) = setupTabs(list)

    open fun setupTabs(list: MutableList<TabItem>) = createTabs(list)

    open fun createTabs(list: MutableList<TabItem>) {}

    open fun initView(view: View) {}

    open fun setupPager(view: View) {}

    open fun onViewCreated(view: View) {}

    open fun initData() {}

    open fun loadArchive() {}

    open fun onFirstLoad() {}

    fun getPriveRioView(): PriveRioView? = pagerView

    fun getViewPager(): ViewPager2? = pagerView?.vViewPager

    fun getTabLayout(): TabLayout? = pagerView?.vTabLayout

    fun getTabsView(): TabLayout? = pagerView?.vTabLayout

    fun getTabItems(): MutableList<TabItem>? = pagerView?.items

    fun getTabList(): MutableList<TabItem>? = pagerView?.items
}
