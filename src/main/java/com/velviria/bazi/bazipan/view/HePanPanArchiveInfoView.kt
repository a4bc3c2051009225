/*
 * Shows one person's chart data in a compound view: the name and lunar text, then a stem row, a
 * branch row and a da yun row from the inflated layout. setPanInfo splits bean.pan.siZhu into
 * parallel stem, shiShen, branch and zhiShen lists. It then walks each row's children by index and
 * fills only the children of the expected type whose index has data. Stem and branch cells are
 * switched to shen sha mode before their data is set, and da yun cells get their text from
 * buildDaYunText.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEachIndexed
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.HePanPanInfoSingleUserInfoBean
import com.velviria.bazi.bazipan.bean.VellaVexDataDaYunXiaoYunBean
import com.velviria.bazi.bazipan.bean.SingleValueBean
import com.velviria.bazi.bazipan.databinding.ViewHepanPanArchiveInfoBinding
import extensions.dp

internal class HePanPanArchiveInfoView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true returns this layout itself, so the binding is built over
     * this view's own children.
     */
    private val viewBinding: ViewHepanPanArchiveInfoBinding =
        ViewHepanPanArchiveInfoBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_hepan_pan_archive_info, this, true)
        )

    init {
        setPadding(dp(6), dp(7), dp(6), dp(7))
    }

    /**
     * A null subValue becomes an empty string, so the result keeps the input's length and order.
     */
    private fun mapSubValues(list: List<SingleValueBean>): List<String> {
        return list.map { it.subValue ?: "" }
    }

    /**
     * Builds the text age, newline, stem, newline, branch, newline, then the year on its own
     * line. Only the stem and branch lines are enlarged to 1.2 times. For example, age "8" gives s1
     * = 2, and one-character stem and branch values give e = 5.
     */
    private fun buildDaYunText(daYun: VellaVexDataDaYunXiaoYunBean): SpannableString {
        val tgValue = daYun.tianGan.value
        val dzValue = daYun.diZhi.value
        val sb = StringBuilder()
        sb.append(daYun.age).append("\n")
        val s1 = sb.length
        sb.append(tgValue).append("\n").append(dzValue)
        val e = sb.length
        sb.append("\n").append(daYun.year)
        val sp = SpannableString(sb.toString())
        // The span ends before the newline that precedes the year, and SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps it from growing past that range.
        sp.setSpan(
            RelativeSizeSpan(1.2f),
            s1,
            e,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return sp
    }

    fun setPanInfo(bean: HePanPanInfoSingleUserInfoBean) {
        viewBinding.tvName.text = bean.info.name
        viewBinding.tvSub.text = bean.info.lunarText
        val tianGanList = mutableListOf<SingleValueBean>()
        val shiShenList = mutableListOf<List<SingleValueBean>>()
        val diZhiList = mutableListOf<SingleValueBean>()
        val zhiShenList = mutableListOf<List<SingleValueBean>>()
        // Each pillar adds to all four lists at the same position, so index i in every list refers
        // to the same pillar. shiShen is wrapped in a one-element list so that both rows pass a
        // list to mapSubValues.
        bean.pan.siZhu.forEach {
            tianGanList.add(it.tianGan)
            shiShenList.add(listOf(it.shiShen))
            diZhiList.add(it.diZhi)
            zhiShenList.add(it.zhiShen)
        }

        // Children that are not GanZhiInfoView still count toward the index, so list entry i goes
        // to the i-th child overall. Children past the end of the list get shen sha mode but no
        // new data.
        viewBinding.HePanArchiveInfoLlTianGan.forEachIndexed { index, child ->
            if (child is GanZhiInfoView) {
                child.enableShenShaMode()

                if (index in tianGanList.indices) {
                    child.setData(tianGanList[index], mapSubValues(shiShenList[index]))
                }
            }

        }
        viewBinding.HePanArchiveInfoLlDiZhi.forEachIndexed { index, child ->
            if (child is GanZhiInfoView) {
                child.enableShenShaMode()

                if (index in diZhiList.indices) {
                    child.setData(diZhiList[index], mapSubValues(zhiShenList[index]))
                }
            }
        }
        // Only TextView children with a matching daYun entry are updated, and any extra children
        // keep their previous text.
        viewBinding.HePanArchiveInfoLlDaYun.forEachIndexed { index, child ->
            if (child is TextView) {

                if (index < bean.pan.daYun.size) {
                    child.text = buildDaYunText(bean.pan.daYun[index])
                }
            }
        }
    }

}
