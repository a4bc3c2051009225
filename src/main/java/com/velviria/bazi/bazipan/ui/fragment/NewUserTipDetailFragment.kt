/*
 * Shows one of five guide pages at a time and steps forward through them with a bottom button.
 * tipViews, tipTitles and bottomNextTipList are parallel lists filled in initView in the same
 * order, and currentTipIndex picks the same position in each. showCurrentTip must therefore run
 * only after all three are filled. The start index comes from the fragment's arguments, and the
 * last page's button hands off to the home service instead of advancing.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.databinding.FragmentNewUserTipDetailBinding
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import vellavex.bazi.service.ServiceManager
import viewext.click
import extensions.resString

/**
 * 新手指南详情UI
 */
class NewUserTipDetailFragment : BaseBaZiPanFragment<FragmentNewUserTipDetailBinding>() {

    /**
     * Shared position into the three lists; it is kept within 0..4 so that indexing them cannot go
     * out of range.
     */
    private var currentTipIndex: Int = 0

    private val tipViews: ArrayList<ViewGroup> = ArrayList(5)

    private val tipTitles: ArrayList<String> = ArrayList(5)

    private val bottomNextTipList: ArrayList<String> = ArrayList(5)


    override fun initView() {
        // Missing arguments or a missing "index" key both give 0; an out-of-range value such as 7
        // or -1 is reset to 0 just below.
        currentTipIndex = arguments?.getInt("index", 0) ?: 0
        if (currentTipIndex < 0 || currentTipIndex > 4) {
            currentTipIndex = 0
        }

        // The order of insertion fixes the index mapping that NewUserTipFragment relies on: 0
        // vellavex, 1 analysis, 2 share, 3 record, 4 setting.
        tipViews.add(viewBinding.vellavex.root)
        tipViews.add(viewBinding.analysis.root)
        tipViews.add(viewBinding.share.root)
        tipViews.add(viewBinding.record.root)
        tipViews.add(viewBinding.setting.root)

        tipTitles.add(resString(R.string.new_user_tip_item_vellavex))
        tipTitles.add(resString(R.string.new_user_tip_item_analysis))
        tipTitles.add(resString(R.string.new_user_tip_item_share))
        tipTitles.add(resString(R.string.new_user_tip_item_record))
        tipTitles.add(resString(R.string.new_user_tip_item_setting))

        // Entry i names the page that follows page i, so index 0 announces analysis; the fifth
        // entry has no following page and uses the start label.
        bottomNextTipList.add("下一页 " + resString(R.string.new_user_tip_item_analysis))
        bottomNextTipList.add("下一页 " + resString(R.string.new_user_tip_item_share))
        bottomNextTipList.add("下一页 " + resString(R.string.new_user_tip_item_record))
        bottomNextTipList.add("下一页 " + resString(R.string.new_user_tip_item_setting))
        bottomNextTipList.add(resString(R.string.new_user_tip_item_start)) // 最后一页

        viewBinding.nextText.click {
            // From index 3 a tap moves to 4; at 4 the tap asks the home service to open tab 0 and
            // the index stays unchanged, and if that service is null the tap does nothing.
            if (currentTipIndex < 4) {
                currentTipIndex += 1
                showCurrentTip()
                // 内容滚动回顶部
                viewBinding.contentScroll.scrollTo(0, 0)
            } else {
                ServiceManager.getLazyInstance().getHomeService()?.openTab(_mActivity, 0)
            }
        }

        showCurrentTip()
    }

    /**
     * 渲染当前应该显示哪个TIP
     */
    private fun showCurrentTip() {
        // After this loop exactly one page is visible; the others are GONE, so they take no space
        // in the scroll content.
        for (index in tipViews.indices) {
            if (index == currentTipIndex) {
                tipViews.get(index).visibility = View.VISIBLE
            } else {
                tipViews.get(index).visibility = View.GONE
            }
        }
        viewBinding.titleText.text = tipTitles[currentTipIndex]
        val nextText = bottomNextTipList[currentTipIndex]
        // The button is hidden only when the label for the current index is empty text; otherwise
        // it shows that label.
        if (TextUtils.isEmpty(nextText)) {
            viewBinding.nextText.visibility = View.GONE
        } else {
            viewBinding.nextText.text = nextText
            viewBinding.nextText.visibility = View.VISIBLE
        }
    }

    override fun createBinding(): FragmentNewUserTipDetailBinding {
        return FragmentNewUserTipDetailBinding.inflate(layoutInflater)
    }

}
