/*
 * Configures the shared pairing input screen for marriage compatibility. It supplies the start
 * button text, the title, a pan type of 0, and an intent that opens HePanResultAnalysisActivity.
 * It also customizes the banner and both archive views.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.content.Intent
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.databinding.FragmentHepanInputBinding
import com.velviria.bazi.bazipan.ui.activity.HePanResultAnalysisActivity
import resource.ResourceHelper

class HeHunInputFragment : HePanStartBaseFragment() {

    override fun getStartButtonText(): String {
        return ResourceHelper.getString(R.string.hehun_input_start)

    }

    override fun getPanType(): Int {
        // Returns the pan type code for marriage compatibility; the base class receives it through
        // getPanType.
        return 0
    }

    override fun createResultIntent(): Intent {
        // _mActivity is used as the context for the intent that opens the result screen.
        return Intent(_mActivity, HePanResultAnalysisActivity::class.java)
    }

    override fun getTitleText(): String {
        return ResourceHelper.getString(R.string.hehun_input_title)
    }

    override fun initView() {
        // The base class setup runs first, before this screen replaces the banner image and labels
        // the archive views.
        super.initView()
        viewBinding.topBannerImage.setImageResource(R.drawable.hehun_input_top_bg)
        // setTitleText returns a value on which setAvatar is chained, so each archive view gets
        // its label and avatar in one expression.
        viewBinding.hePanInputArchiveViewFemale
            .setTitleText(
                ResourceHelper.getString(
                    R.string.hepan_archive_female
                )
            ).setAvatar(R.drawable.pan_common_archive_avatar_female)
        viewBinding.hePanInputArchiveViewMale
            .setTitleText(
                ResourceHelper.getString(
                    R.string.hepan_archive_male
                )
            ).setAvatar(R.drawable.pan_common_archive_avatar_male)
    }

}
