package com.velviria.bazi.bazipan.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.base.ext.formatMillis
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import extensions.dp

/**
 * 合盘 / 合婚 输入页的档案选择框：未选档案时显示“选择档案”提示，选中后显示头像、姓名与生辰。
 * 点击由外部设置（打开档案选择页）。
 */
class HePanArchiveSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val avatarView = ImageView(context)
    private val nameView = TextView(context)
    private val birthView = TextView(context)

    /** 未选档案时的提示文字 */
    private var addTipText: String = ""

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(dp(15), dp(12), dp(15), dp(12))
        setBackgroundColor(context.resources.getColor(R.color.white))

        avatarView.setImageResource(R.drawable.common_avatar_default)
        addView(avatarView, LayoutParams(dp(40), dp(40)).apply { marginEnd = dp(10) })

        val textColumn = LinearLayout(context).apply { orientation = VERTICAL }
        nameView.textSize = 16f
        nameView.setTextColor(context.resources.getColor(R.color.bazi_text_color_333))
        birthView.textSize = 13f
        birthView.setTextColor(context.resources.getColor(R.color.bazi_text_color_666))
        birthView.visibility = View.GONE
        textColumn.addView(nameView)
        textColumn.addView(birthView)
        addView(textColumn, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** 设置未选档案时的提示文字 */
    fun setAddTipText(text: String): HePanArchiveSelectView {
        addTipText = text
        if (birthView.visibility != View.VISIBLE) {
            nameView.text = text
        }
        return this
    }

    fun showAvatar(): HePanArchiveSelectView {
        avatarView.visibility = View.VISIBLE
        return this
    }

    fun hideAvatar(): HePanArchiveSelectView {
        avatarView.visibility = View.GONE
        return this
    }

    /** 显示选中的档案；传 null 时回到提示状态 */
    fun setArchiveInfo(archive: BaZiArchive?): HePanArchiveSelectView {
        if (archive == null) {
            avatarView.setImageResource(R.drawable.common_avatar_default)
            nameView.text = addTipText
            birthView.visibility = View.GONE
            return this
        }
        // 性别 1 为男，0 为女
        avatarView.setImageResource(
            if (archive.gender == 1) R.drawable.pan_common_archive_avatar_male
            else R.drawable.pan_common_archive_avatar_female
        )
        nameView.text = archive.name
        birthView.text = archive.birthday.formatMillis("yyyy-MM-dd HH:mm")
        birthView.visibility = View.VISIBLE
        return this
    }
}
