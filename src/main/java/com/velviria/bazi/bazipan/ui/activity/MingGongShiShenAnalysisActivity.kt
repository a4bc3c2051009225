package com.velviria.bazi.bazipan.ui.activity

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.viewpager2.widget.ViewPager2
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.ui.fragment.MingGongShiShenMingGongFragment
import com.velviria.bazi.bazipan.ui.fragment.MingGongShiShenShiShenFragment
import resource.ResourceHelper
import priverio.PriveRioConfig
import oms.mmc.fastpager.base.BaseFastPagerActivity
import helper.ActivityHelper
import pager.TabItem

/**
 * Shows a two-page pager, MingGong first and ShiShen second, that the user switches with a radio
 * group in a custom layout. The link runs both ways. Checking a radio button moves the pager to
 * page 0 or 1, and a page selection checks the matching button. setupViews registers the page
 * listener and onDestroy unregisters it, so the same instance must live in a field between the
 * two.
 */
class MingGongShiShenAnalysisActivity : BaseFastPagerActivity() {

    /**
     * Kept so onDestroy can unregister the exact callback that setupViews registered. It stays
     * null if setupViews never ran.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    /**
     * The order of the adds sets the page positions, 0 for MingGong and 1 for ShiShen, and both
     * radio handlers depend on that order.
     */
    override fun addPagerItems(list: MutableList<TabItem>) {
        list.add(
            TabItem(
                MingGongShiShenMingGongFragment(),
                ResourceHelper.getString(R.string.minggong_shishen_minggong_title),
                0
            )
        )
        list.add(
            TabItem(
                MingGongShiShenShiShenFragment(),
                ResourceHelper.getString(R.string.minggong_shishen_shishen_title),
                1
            )
        )
    }


    /**
     * Points the pager base at activity_minggong_shishen, which must contain the radio group and
     * both radio button ids looked up in setupViews.
     */
    override fun configPager(config: PriveRioConfig) {
        super.configPager(config)
        config.showPager = false
        config.layoutRes = R.layout.activity_minggong_shishen
        config.tabsFillWidth = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.setup(this)
    }

    /**
     * If setupViews never set the callback, or getViewPager returns null, nothing is unregistered.
     */
    override fun onDestroy() {
        super.onDestroy()
        pageChangeCallback?.also {pageChangeCallback->
            getViewPager()?.also {vViewPager->
                vViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            }
        }
    }

    /**
     * Both radio buttons are looked up before the callback is built, so the callback sets
     * isChecked directly without further lookups. The id lookups assume the layout set in
     * configPager.
     */
    override fun setupViews() {
        super.setupViews()
        findViewById<RadioGroup>(R.id.MingGongShiShenRbType)
            .setOnCheckedChangeListener { group, checkedId ->
                onRadioTypeChanged(this, group, checkedId)
            }
        findViewById<RadioButton>(R.id.MingGongShiShenRbMingGong).also { minggongButton ->
            findViewById<RadioButton>(R.id.MingGongShiShenRbShiShen).also { shishenButton ->
                pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    // Position 0 checks the MingGong button and any other position checks ShiShen.
                    // The radio listener then asks for the page that is already shown, so the two
                    // handlers do not move the pager again.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        if (position == 0) {
                            minggongButton.isChecked = true
                        } else {
                            shishenButton.isChecked = true
                        }
                    }
                }
                // If getViewPager returns null here, the callback is kept but never registered,
                // and the radio buttons stop following swipes.
                pageChangeCallback?.also { callback ->
                    getViewPager()?.registerOnPageChangeCallback(callback)
                }
            }
        }

    }


    /**
     * Maps the checked id to a page: the MingGong button goes to page 0, and any other id,
     * including the ShiShen button, goes to page 1. It does nothing when getPagerView or its
     * vViewPager is null.
     */
    private fun onRadioTypeChanged(activity: MingGongShiShenAnalysisActivity, group: RadioGroup, checkedId: Int) {
        if (checkedId == R.id.MingGongShiShenRbMingGong) {
            activity.getPagerView()?.vViewPager?.setCurrentItem(0)
        } else {
            activity.getPagerView()?.vViewPager?.setCurrentItem(1)
        }
    }


}
