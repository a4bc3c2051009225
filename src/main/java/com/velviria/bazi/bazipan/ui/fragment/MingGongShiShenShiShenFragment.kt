/*
 * Fetches a chart analysis for the current archive and renders it as two card sections inside the
 * binding's content LinearLayout. onDataChanged triggers loadShiShenData, which shows a loading
 * state and asks BaZiSuanFaRepository for two result types in one request. Cached and fresh
 * responses both end in applyBean. applyBean clears the container and rebuilds every row from the
 * bean each time, so repeated loads replace the content instead of appending to it. Rows come from
 * an inflated item layout in addRow, with addListRow joining string lists first, while section
 * cards and titles are built in code.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.bean.ShiShenXiangJieNeedInfoDataBean
import com.velviria.bazi.bazipan.databinding.FragmentMinggongShishenShishenBinding
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.util.copyTextOnLongClick
import callback.JsonCallback
import netmodel.HttpResponse
import extensions.dpFloat
import extensions.resColor
import extensions.resString
import java.util.Calendar

/**
 *
 * Title: MingGongShiShenShiShenFragment
 *
 * Description: 命宫十神-十神详解
 */
class MingGongShiShenShiShenFragment :
    PanTotalVellaVexCommonFragment<FragmentMinggongShishenShishenBinding>() {

    companion object {}

    override fun initView() {
    }

    override fun onDataChanged() {
        super.onDataChanged()
        loadShiShenData()
    }

    private fun loadShiShenData() {
        // Without a current archive the method returns before showing loading, so the content
        // rendered earlier is left untouched.
        val archive = ArchiveManager.getInstance().getCurrentArchive() ?: return
        showLoading()
        // The request's begin year is the device's current calendar year, turned into its decimal
        // string.
        val beginYear = Calendar.getInstance()[Calendar.YEAR].toString()
        // Both result types are requested together as one comma-separated type string, and the
        // callback expects a single bean holding both analyses.
        BaZiSuanFaRepository.requestFortuneByType(
            archive.name,
            archive.apiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            beginYear,
            "ShiShenXiangJie,DiShiMiMi",
            object :
                JsonCallback<ShiShenXiangJieNeedInfoDataBean>() {
                // A cached response takes the same path as a fresh one, so if both arrive the
                // screen is rendered twice, each pass rebuilding all views.
                override fun onCacheSuccess(response: HttpResponse<ShiShenXiangJieNeedInfoDataBean>?) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }

                override fun onSuccess(response: HttpResponse<ShiShenXiangJieNeedInfoDataBean>?) {
                    // Loading is dismissed before rendering; a null response or body still reaches
                    // applyBean, which then draws the two section titles with no rows.
                    dismissLoading()
                    applyBean(response?.body())
                }

                override fun onError(response: HttpResponse<ShiShenXiangJieNeedInfoDataBean>?) {
                    // On error only the loading state is cleared, so whatever an earlier response
                    // rendered stays on screen.
                    super.onError(response)
                    dismissLoading()
                }
            })
    }

    private fun applyBean(bean: ShiShenXiangJieNeedInfoDataBean?) {
        // Responses can arrive after the fragment is removed; this guard skips rendering when it
        // is no longer attached to its activity.
        if (!isAdded || isDetached) return
        viewBinding.ShiShenAnalysisLlContent.removeAllViews()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; these params with a 10dp top margin go only
        // to the second card, so the first sits at the top and the gap falls between the cards.
        val matchParent = ViewGroup.MarginLayoutParams(-1, -2)
        matchParent.topMargin = ((10.dpFloat()))

        // shishen
        val shishenLayout = creatSectionLayout()
        shishenLayout.addView(createTitleView(resString(R.string.minggong_shishen_shishen_title)))
        // Each pillar field is a list that addListRow joins into one value; when the analysis is
        // null the card shows its title alone.
        bean?.shiShenAnalysis?.let {
            addListRow(shishenLayout, resString(R.string.minggong_shishen_year_zhu), it.nian_zhu)
            addListRow(shishenLayout, resString(R.string.minggong_shishen_month_zhu), it.yue_zhu)
            addListRow(shishenLayout, resString(R.string.minggong_shishen_day_zhu), it.ri_zhu)
            addListRow(shishenLayout, resString(R.string.minggong_shishen_hour_zhu), it.shi_zhu)
        }
        viewBinding.ShiShenAnalysisLlContent.addView(shishenLayout)

        // dishimimi
        val dishiLayout = creatSectionLayout()
        dishiLayout.addView(createTitleView(resString(R.string.minggong_shishen_dishi)))
        bean?.diShiAnalysis?.let {
            // Rows with an empty title, such as the opening and closing text here, show only the
            // value because addRow hides the title view.
            addRow(dishiLayout, "", it.yin_dao_yu)
            addRow(dishiLayout, resString(R.string.minggong_shishen_dishi_younian), it.you_nian_shi_qi)
            addRow(dishiLayout, resString(R.string.minggong_shishen_dishi_qingnian), it.qing_nian_shi_qi)
            addRow(dishiLayout, resString(R.string.minggong_shishen_dishi_zhongnian), it.zhong_nian_shi_qi)
            addRow(dishiLayout, resString(R.string.minggong_shishen_dishi_wannian), it.wan_nian_shi_qi)
            addRow(dishiLayout, resString(R.string.minggong_shishen_dishi_good_luck_color), it.kai_yun_ji_se)
            addRow(dishiLayout, resString(R.string.minggong_shishen_dishi_bad_luck_color), it.mei_yun_xiong_se)
            addRow(dishiLayout, "", it.jie_shu_yu)
        }
        viewBinding.ShiShenAnalysisLlContent.addView(
            dishiLayout, matchParent
        )
    }

    /**
     * Builds a vertical card with a rounded white background and 10dp padding on every side; each
     * call returns a new layout, so the sections never share one.
     */
    private fun creatSectionLayout(): LinearLayout {
        val layout = LinearLayout(_mActivity)
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundResource(R.drawable.common_white_corner_8)
        val padding = 10.dpFloat()
        layout.setPadding(padding, padding, padding, padding)
        return layout
    }

    private fun addListRow(
        layout: LinearLayout,
        title: String?,
        dataList: List<String>
    ) {
        val content = joinLines(dataList)
        addRow(layout, title, content)
    }

    private fun addRow(layout: LinearLayout, title: String?, content: String) {
        // Inflated with a null parent, so the row's layout params come from the MarginLayoutParams
        // set below and not from the XML root.
        val contentView = layoutInflater.inflate(R.layout.view_minggong_shishen_analysis_content, null, false)
        contentView.setBackgroundColor(Color.TRANSPARENT)
        val titleView = contentView.findViewById<TextView>(R.id.MingGongAnalysisContentTvTitle)
        val tvValue = contentView.findViewById<TextView>(R.id.MingGongAnalysisContentTvValue)
        titleView.text = title
        tvValue.text = content
        tvValue.copyTextOnLongClick()
        // TextUtils.isEmpty treats both null and "" as empty, so a missing title collapses the
        // title view and leaves the value alone in the row.
        if (TextUtils.isEmpty(title)) {
            titleView.visibility = View.GONE
        }

        val params = ViewGroup.MarginLayoutParams(-1, -2)
        params.topMargin = ((10.dpFloat()))
        layout.addView(
            contentView, params
        )
    }

    /**
     * Section headings are plain TextViews styled in code: bold, 17sp, 10dp padding and a text
     * color from resources.
     */
    private fun createTitleView(title: String?): TextView {
        val titleView: TextView = TextView(_mActivity)
        titleView.setPadding(10.dpFloat(), 10.dpFloat(), 10.dpFloat(), 10.dpFloat())
        titleView.typeface = Typeface.DEFAULT_BOLD
        titleView.setTextColor(resColor(R.color.bazi_text_color_333))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        titleView.text = title
        return titleView
    }


    override fun createBinding(): FragmentMinggongShishenShishenBinding {
        return FragmentMinggongShishenShishenBinding.inflate(layoutInflater)
    }

}
