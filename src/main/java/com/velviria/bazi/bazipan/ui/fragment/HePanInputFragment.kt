/*
 * Manual-entry variant of the shared pair-chart start screen. It fills in the base fragment's
 * hooks for title, start-button text, pan type and result intent. After the base view setup it
 * swaps the banner and gives both archive pickers a select-archive tip with no avatar.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.content.Intent
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.ui.activity.HePanPanInfoActivity
import resource.ResourceHelper

/**
 * 手动输入合盘Fragment
 */
class HePanInputFragment : HePanStartBaseFragment() {

    override fun getTitleText(): String {
        return ResourceHelper.getString(R.string.hepan_input_title)
    }

    /**
     * The base setup runs first so these banner and picker settings override whatever it applied.
     */
    override fun setupViews() {
        super.setupViews()
        viewBinding.topBannerImage.setImageResource(R.drawable.hepan_input_top_bg)
        viewBinding.hePanInputArchiveViewFemale.setAddTipText(ResourceHelper.getString(R.string.hepan_input_select_archive)).hideAvatar()
        viewBinding.hePanInputArchiveViewMale.setAddTipText(ResourceHelper.getString(R.string.hepan_input_select_archive)).hideAvatar()
    }


    override fun getPanType(): Int = 1

    override fun createResultIntent(): Intent {
        return Intent(_mActivity, HePanPanInfoActivity::class.java)
    }

    override fun getStartButtonText(): String {
        return ResourceHelper.getString(R.string.hepan_input_start)
    }
}
