package oms.mmc.fastpager.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import pager.TabItem
import priverio.PriveRioConfig
import priverio.PriveRioView

/**
 * Base of the paged tab screens. onCreate builds a PriveRioConfig and passes it to initConfig
 * (subclasses override it or one of its other names), inflates the config's layout, collects the
 * pages in initTabs (or one of its other names), binds them to the pager, then runs initView,
 * setupViews and initData. Back presses go to handleBackPressed, whose default finishes.
 */
abstract class BaseFastPagerActivity : AppCompatActivity() {

    private var pagerView: PriveRioView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = PriveRioConfig(this)
        initConfig(config)
        val view = PriveRioView(this)
        pagerView = view
        setContentView(view)
        view.inflate(config)
        initTabs(view.items)
        view.bind(config)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPressed()
            }
        })
        initView()
        setupViews()
        initData()
    }

    /** Sets up the pager's config. Subclasses override this or one of its other names. */
    open fun initConfig(config: PriveRioConfig) = configPager(config)

    open fun configPager(config: PriveRioConfig) = setupConfig(config)

    open fun setupConfig(config: PriveRioConfig) = configurePager(config)

    open fun configurePager(config: PriveRioConfig) {}

    /** Adds the pages, in tab order. Subclasses override this or one of its other names. */
    open fun initTabs(list: MutableList<TabItem>) = addPagerItems(list)

    open fun addPagerItems(list: MutableList<TabItem>) = setupFragments(list)

    open fun setupFragments(list: MutableList<TabItem>) = addTabs(list)

    open fun addTabs(list: MutableList<TabItem>) {}

    open fun initView() {}

    open fun setupViews() {}

    open fun initData() {}

    open fun handleBackPressed() {
        finish()
    }

    fun getPagerView(): PriveRioView? = pagerView

    fun getViewPager(): ViewPager2? = pagerView?.vViewPager

    fun getTabLayout(): TabLayout? = pagerView?.vTabLayout

    fun getTabList(): MutableList<TabItem>? = pagerView?.items
}
