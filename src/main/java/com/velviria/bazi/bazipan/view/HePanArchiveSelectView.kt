/*
 * Stacks an avatar image, a title and an info line in a centred vertical column. The views are
 * built once in init, and after that only the chainable setters change them, each returning this.
 * setAddTipText and setArchiveInfo both write the info line, so whichever runs last decides what
 * shows; setArchiveInfo also replaces the title.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import resource.ResourceHelper

/**
 * 合盘输入页的档案选择块：头像、标题（男方/女方）和档案信息；未选择时档案信息处显示添加提示。
 * 各 set 方法返回自身，便于连写。
 */
class HePanArchiveSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val avatarView = ImageView(context)
    private val titleView = TextView(context)
    private val infoView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // The avatar is a 50 dp square converted to pixels, whatever the image's own size.
        val size = ResourceHelper.dpToPx(50)
        addView(avatarView, LayoutParams(size, size))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        titleView.setTextColor(ResourceHelper.getColor(R.color.bazi_text_color_333))
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        infoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        // The info line keeps the theme colour in both the tip and the archive state, as neither
        // setter changes it.
        infoView.setTextColor(ResourceHelper.getColor(R.color.bazi_theme_color))
        infoView.gravity = Gravity.CENTER
        addView(infoView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitleText(title: String): HePanArchiveSelectView {
        titleView.text = title
        return this
    }

    fun setAvatar(@DrawableRes resId: Int): HePanArchiveSelectView {
        avatarView.setImageResource(resId)
        return this
    }

    fun setAddTipText(tip: String): HePanArchiveSelectView {
        infoView.text = tip
        return this
    }

    fun hideAvatar(): HePanArchiveSelectView {
        // GONE removes the avatar from layout, so the title moves up; showAvatar brings it back.
        avatarView.visibility = GONE
        return this
    }

    fun showAvatar(): HePanArchiveSelectView {
        avatarView.visibility = VISIBLE
        return this
    }

    /** 显示所选档案：名字与公历生日 */
    fun setArchiveInfo(archive: BaZiArchive): HePanArchiveSelectView {
        titleView.text = archive.getShowNameWithJudgeLength()
        infoView.text = archive.solarBirthStr
        return this
    }
}
