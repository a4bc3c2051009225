/*
 * Shows a header summary of one archive: an avatar chosen by gender, the name, one or two birth
 * lines, a real-time flag and a change button. By default the change button opens the archive
 * add-and-list screen with "commonSelect", and setIsNeedShowChangeArchive can hide the button or
 * attach a caller's callback. setUserInfo fills the views from a BaZiArchive each time it is
 * called.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.databinding.ViewUserInfoLayoutBinding
import com.velviria.bazi.bazipan.manager.ActivityManager
import resource.ResourceHelper
import viewext.onClick

class UserInfoTopView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(
        context,
        attributeSet
    ) {

    private lateinit var viewBinding: ViewUserInfoLayoutBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_user_info_layout, this, true).let {
            viewBinding = ViewUserInfoLayoutBinding.bind(it)
        }
        // This is the default handler; setIsNeedShowChangeArchive with visible = true sets another
        // one through onClick.
        viewBinding.UserInfoTopTvChange.onClick {
            ActivityManager.goAddArchiveAndList(context, "commonSelect")
        }
    }


    /**
     * Only the three text lines turn white; the avatar and the flag keep their look.
     */
    fun applyWhiteTextColor() {
        val textColor = ResourceHelper.getColor(R.color.white)
        viewBinding.UserInfoTopTvName.setTextColor(textColor)
        viewBinding.UserInfoTopTvSolarBirth.setTextColor(textColor)
        viewBinding.UserInfoTopTvLunarBirth.setTextColor(textColor)
    }

    /**
     * When the button is hidden, its click handler is left in place; a null callback makes the new
     * handler do nothing.
     */
    fun setIsNeedShowChangeArchive(visible: Boolean, clickCallback: (() -> Unit)?) {
        if (visible) {
            viewBinding.UserInfoTopTvChange.visibility = View.VISIBLE
            viewBinding.UserInfoTopTvChange.onClick { clickCallback?.invoke() }
        } else {
            viewBinding.UserInfoTopTvChange.visibility = View.GONE
        }
    }

    fun setUserInfo(baZiArchive: BaZiArchive) {
        viewBinding.UserInfoTopTvName.text = baZiArchive.name
        if (baZiArchive.isMale) {
            viewBinding.UserInfoTopIvAvatar.setImageResource(R.drawable.pan_common_archive_avatar_male)
        } else {
            viewBinding.UserInfoTopIvAvatar.setImageResource(R.drawable.pan_common_archive_avatar_female)
        }
        // A celebrity archive shows one birth line joined with a full-width colon and hides the
        // lunar line; this branch leaves the real-time flag unchanged.
        if (baZiArchive.isCelebrityPersonArchive) {
            viewBinding.UserInfoTopTvSolarBirth.text =
                ResourceHelper.getString(R.string.archive_input_tip_birth) + "：" + baZiArchive.celebrityPersonArchiveShowBirthday
            viewBinding.UserInfoTopTvLunarBirth.visibility = View.GONE
        } else {
            viewBinding.UserInfoTopTvLunarBirth.visibility = View.VISIBLE
            viewBinding.UserInfoTopTvSolarBirth.text =
                ResourceHelper.getString(R.string.pan_user_info_solar_tip, baZiArchive.solarBirthStr)
            val appRegionId = baZiArchive.appRealTimeRegionId
            if (!appRegionId.isNullOrEmpty()) {
                viewBinding.UserInfoTopIvRealTimeFlag.visibility = View.VISIBLE
            } else {
                viewBinding.UserInfoTopIvRealTimeFlag.visibility = View.GONE
            }
            // The lunar line ends with pan_user_info_qianzao for a male and pan_user_info_kunzao
            // otherwise.
            val genderAditional = if (baZiArchive.isMale) {
                ResourceHelper.getString(R.string.pan_user_info_qianzao)
            } else {
                ResourceHelper.getString(R.string.pan_user_info_kunzao)
            }
            viewBinding.UserInfoTopTvLunarBirth.text =
                ResourceHelper.getString(R.string.pan_user_info_lunar_tip, baZiArchive.lunarBirthStr, genderAditional)
        }
    }

}
