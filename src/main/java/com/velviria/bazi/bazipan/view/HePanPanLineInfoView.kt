/*
 * Shows one vertical row of a comparison table: a title plus up to six value text views. Callers
 * choose a mode by calling bindValues, setContentBean, setDetailContent, setAsTitleLine or
 * setPanBottomTipContent. The detail, title and tip modes hide value columns with GONE, and no
 * method here makes them visible again, so a view reused across modes keeps those columns hidden.
 * Clicks on the first two value cells report the clicked text together with the flag stored by
 * setShenSha.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.HePanPanInfoCommonParamsBean
import com.velviria.bazi.bazipan.databinding.ViewHepanPanLineInfoBinding
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import com.velviria.base.ext.StringJoin
import viewext.click
import extensions.dp
import extensions.getColor

/**
 * @Description 合盘详情行
 */
internal class HePanPanLineInfoView : LinearLayout {
    /**
     * Inflating with attachToRoot true attaches the layout to this row, and the binding wraps that
     * same view.
     */
    private val viewBinding =
        ViewHepanPanLineInfoBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_hepan_pan_line_info, this, true)
        )

    /**
     * Defaults to false. It changes only through setShenSha and is only read by isShenSha.
     */
    private var shenSha = false
    /**
     * Receives the tapped cell's text and the shen sha flag. While this is null, clicks do
     * nothing.
     */
    var clickCallback: ((String, Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)

        // The flag is read at click time, so setShenSha may be called after the listeners are set.
        viewBinding.HePanPanLineTvValue1.click {
            clickCallback?.invoke((it as TextView).text.toString(), isShenSha())
        }

        viewBinding.HePanPanLineTvValue2.click {
            clickCallback?.invoke((it as TextView).text.toString(), isShenSha())
        }

    }


    fun isShenSha() = this.shenSha

    /**
     * Recolours only visible cells whose text is exactly one character, using the colour
     * resolveWuXingColor returns with bazi_text_color_333 as the fallback. Longer or empty text
     * keeps whatever colour it already had, including one left from an earlier bind.
     */
    private fun applyTextColors() {
        listOf(viewBinding.HePanPanLineTvValue1, viewBinding.HePanPanLineTvValue2, viewBinding.value3Tv).forEach {
            if (it.isVisible) {
                val str = it.text.toString()
                if (str.length == 1) {
                    val colorRes =
                        PanDataParseUtil.resolveWuXingColor(str, R.color.bazi_text_color_333)
                    it.setTextColor(getColor(colorRes))
                }
            }
        }
    }

    fun setValuesBold() {
        viewBinding.titleTv.typeface = Typeface.DEFAULT_BOLD
        viewBinding.HePanPanLineTvValue1.typeface = Typeface.DEFAULT_BOLD
        viewBinding.HePanPanLineTvValue2.typeface = Typeface.DEFAULT_BOLD
        viewBinding.value3Tv.typeface = Typeface.DEFAULT_BOLD
    }

    fun bindValues(title: String, value1: String, value2: String, desc: String?) {
        viewBinding.titleTv.text = title
        viewBinding.HePanPanLineTvValue1.text = value1
        viewBinding.HePanPanLineTvValue2.text =  value2
        viewBinding.value3Tv.text =  desc

        // This has to run after the texts are assigned, because the colouring reads them back.
        applyTextColors()

    }

    fun setBottomStyle() {
        viewBinding.bottomTv.visibility = GONE
        setBackgroundResource(R.drawable.pan_line_bg_bottom_white)
    }

    /**
     * Joins each list into lines. If both results are null or empty the cell shows 无; otherwise
     * the two blocks are separated by a dashed line even when one of them is empty.
     */
    fun setDetailContent(title: String, rleValue: List<String>?, leadsDto: List<String>?) {
        viewBinding.titleTv.text = title
        val buffer = StringBuffer()

        val rleNotes = rleValue?.let { StringJoin.joinLines(it) }
        val leadsNotes = leadsDto?.let { StringJoin.joinLines(it) }

        if (rleNotes.isNullOrEmpty() && leadsNotes.isNullOrEmpty()) {
            buffer.append("无")
        } else {
            buffer.append(rleNotes ?: "")
            buffer.append("\n\n")
            buffer.append("----------------------")
            buffer.append("\n\n")
            buffer.append(leadsNotes ?: "")
        }


        viewBinding.HePanPanLineTvValue1.text = buffer

        viewBinding.HePanPanLineTvValue1.gravity = Gravity.START
        // Gravity and padding are changed on the shared first value cell, and none of the other
        // modes resets them.
        viewBinding.HePanPanLineTvValue1.setPadding(dp(10), dp(10), dp(10), dp(10))

        // 让第一个数值列占据更多宽度
        val lp = viewBinding.HePanPanLineTvValue1.layoutParams as LayoutParams
        // The cast assumes the cell's parent is a LinearLayout. Reassigning layoutParams is what
        // makes the new weight take effect.
        lp.weight = 3f
        viewBinding.HePanPanLineTvValue1.layoutParams = lp

        viewBinding.HePanPanLineTvValue2.visibility = GONE
        viewBinding.valueTv4.visibility = GONE
        viewBinding.value3Tv.visibility = GONE
        viewBinding.valueTv5.visibility = GONE
        viewBinding.valueTv6.visibility = GONE
    }

    fun setAsTitleLine(title: String) {
        viewBinding.titleTv.text = title
        viewBinding.titleTv.typeface = Typeface.DEFAULT_BOLD
        viewBinding.titleTv.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // paddingRight here is this row's own right padding, not the title view's.
        viewBinding.titleTv.setPadding(dp(12), dp(8), paddingRight, dp(8))

        viewBinding.HePanPanLineTvValue1.visibility = GONE
        viewBinding.HePanPanLineTvValue2.visibility = GONE
        viewBinding.value3Tv.visibility = GONE
        viewBinding.valueTv4.visibility = GONE
        viewBinding.valueTv5.visibility = GONE
        viewBinding.valueTv6.visibility = GONE
    }

    fun setContentBean(bean: HePanPanInfoCommonParamsBean) {
        // Null entries and null dec values become empty lines. If the dec list itself is null,
        // notes is null and the third cell is cleared.
        val notes = bean.data.dec?.map {
            it?.dec ?: ""
        }?.let { StringJoin.joinLines(it) }

        viewBinding.titleTv.text = bean.title
        viewBinding.HePanPanLineTvValue1.text = bean.data.value1.let { StringJoin.joinLines(it) }
        viewBinding.HePanPanLineTvValue2.text = bean.data.value2.let { StringJoin.joinLines(it) }
        viewBinding.value3Tv.text = notes

        applyTextColors()
    }

    fun setPanBottomTipContent(content: String) {

        viewBinding.titleTv.text = content
        viewBinding.titleTv.setPadding(dp(12), dp(12), dp(12), dp(12))
        // Unlike the other modes, this one sets the title colour, and nothing here resets it.
        viewBinding.titleTv.setTextColor(getColor(com.velviria.base.R.color.base_text_color_666))
        viewBinding.titleTv.gravity = Gravity.START or Gravity.CENTER_VERTICAL

        viewBinding.HePanPanLineTvValue1.visibility = GONE
        viewBinding.HePanPanLineTvValue2.visibility = GONE
        viewBinding.value3Tv.visibility = GONE
        viewBinding.valueTv4.visibility = GONE
        viewBinding.valueTv5.visibility = GONE
        viewBinding.valueTv6.visibility = GONE



    }

    fun setShenSha(shenSha: Boolean) {
        this.shenSha = shenSha
    }

}
