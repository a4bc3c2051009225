/*
 * Builds a two-person chart comparison screen from two archives passed as arguments. setData asks
 * the fragment-scoped view model to load the combined data, and showPanInfo then appends rows of
 * HePanPanLineInfoView to one content layout. Rows appear on screen in the order they are added.
 * Na-yin and shen-sha rows send their tapped text to the analysis helper, which is created in
 * onCreate. The go-analysis button forwards every fragment argument to
 * HePanResultAnalysisActivity.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.HePanPanInfoBean
import com.velviria.bazi.bazipan.bean.HePanPanInfoCommonParamsBean
import com.velviria.bazi.bazipan.databinding.FragmentHepanPaninfoBinding
import com.velviria.bazi.bazipan.ui.activity.HePanResultAnalysisActivity
import com.velviria.bazi.bazipan.ui.base.BaseBaZiPanFragment
import com.velviria.bazi.bazipan.util.VellaVexAnalysisHelper
import com.velviria.bazi.bazipan.view.HePanPanLineInfoView
import com.velviria.bazi.bazipan.viewmodel.HePanPanInfoViewModel
import resource.ResourceHelper
import viewext.click
import app.util.nullcheck.notNull2
import analytics.EventTracker

/**
 * 合盘的盘信息界面
 */
class HePanPanInfoFragment : BaseBaZiPanFragment<FragmentHepanPaninfoBinding>() {

    private val viewModel : HePanPanInfoViewModel by viewModels()

    /**
     * Null until onCreate runs; the analyze paths reach it through safe calls, so a tap before it
     * exists does nothing.
     */
    private var analysisHelper : VellaVexAnalysisHelper? = null

    override fun initView() {
        // 注意判断 是否是“二人合婚” || 二人“合盘”
        val isHeHun = arguments?.getBoolean("isHeHun") ?: false
        if (isHeHun){
            viewBinding.topBar.setTitle(R.string.hehun_input_title)
            viewBinding.HePanPanInfoTvGoAnalysis.visibility = View.VISIBLE
        } else {
            viewBinding.topBar.setTitle(R.string.hepan_input_title)
            viewBinding.HePanPanInfoTvGoAnalysis.visibility = View.GONE
        }

        // The listener is set in both cases, but the user can only reach it when the button is
        // visible, that is, when isHeHun is true.
        viewBinding.HePanPanInfoTvGoAnalysis.click {
            analyze()
        }
    }

    override fun setData() {
        super.setData()
        // The nullable cast turns a missing "maleInfo" or "femaleInfo" key into null, and then
        // notNull2 skips loading.
        val maleArchive = arguments?.getSerializable("maleInfo") as BaZiArchive?
        val femaleArchive = arguments?.getSerializable("femaleInfo") as BaZiArchive?
        maleArchive.notNull2(femaleArchive) { male, female ->
            showLoading()
            // The callback always dismisses the loading state, even when data is null; in that
            // case no rows are drawn.
            viewModel.loadHePanData(male, female) { data ->
                dismissLoading()
                data?.let(::showPanInfo)
            }
        }
    }

    override fun inflateViewBinding(): FragmentHepanPaninfoBinding
            = FragmentHepanPaninfoBinding.inflate(layoutInflater)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper observes the host activity's lifecycle rather than the fragment's, so it
        // follows the activity's lifecycle events.
        analysisHelper = VellaVexAnalysisHelper(_mActivity)
        _mActivity.lifecycle.addObserver(analysisHelper!!)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 埋点
        EventTracker.onEvent("V510_enter_bazihp_pangmian|\u8fdb\u5165\u516b\u5b57\u5408\u76d8\u76d8\u9762")
        // Both tracking events fire each time the view is created, not only on the first visit.
        EventTracker.onEvent("V502_hepang_files_succed|\u516b\u5b57\u5408\u76d8\u5efa\u6863\u6210\u529f")
    }

    /**
     * 设置合盘数据 并 显示
     */
    private fun showPanInfo(data : HePanPanInfoBean){
        // The Boolean picks the analysis kind: true goes to shen-sha analysis and false to na-yin
        // analysis. The row view decides which value it passes.
        val onTextClick : (String, Boolean) -> Unit = { value, isSecond -> if (isSecond) { analyze(value, false) } else { analyze(value) } }

        // 1. 设置用户信息
        val user1 = data.user1
        val user2 = data.user2
        viewBinding.maleInfoView.setPanInfo(user1)
        viewBinding.femaleInfoView.setPanInfo(user2)

        // 2. 显示参数重点
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // This header row carries both users' names as column titles, above all the parameter rows
        // that follow.
        HePanPanLineInfoView(_mActivity).apply {
            bindValues(ResourceHelper.getResString(R.string.hepan_pan_canshu_title_important),
                user1.info.name,
                user2.info.name,
                ResourceHelper.getResString(R.string.hepan_pan_title_analysis)
            )
            setValuesBold() // 重点要bold
            setBackgroundResource(R.drawable.pan_line_bg_top_gray) // 顶部简单 灰色背景
        }.let { viewBinding.contentLayout.addView(it, layoutParams) }

        // 3. 基础参数
        val jiChuParams = data.jiChu
        // These base rows are added without a callback, so tapping them starts no analysis.
        val jiChuParamsList = listOf(
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_shengxiao), jiChuParams.shengXiao),
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_riyuan), jiChuParams.riYuan),
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_fuqigong), jiChuParams.fuQiGong),
        )
        addParamLines(jiChuParamsList)

        addTitleLine(ResourceHelper.getResString(R.string.hepan_pan_canshu_title_sizhu))

        // 4. 四柱参数
        val siZhuParams = data.siZhu
        val siZhuParamsList = listOf(
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_year_gan), siZhuParams.nianGan),
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_year_zhi), siZhuParams.nianZhi),
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_month_gan), siZhuParams.yueGan),
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_month_zhi), siZhuParams.yueZhi),
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_day_gan), siZhuParams.riGan),
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_day_zhi), siZhuParams.riZhi),
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_hour_gan), siZhuParams.shiGan),
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_hour_zhi), siZhuParams.shiZhi),
        )

        addParamLines(siZhuParamsList)

        addTitleLine(ResourceHelper.getResString(R.string.hepan_pan_canshu_title_nayin))

        // 5. 纳音比较
         val nayinParams = data.naYin
        val nayinParamsList = listOf(
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_nayin_year), nayinParams.nianNaYin),
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_nayin_day), nayinParams.riNaYin),
        )

        // Only the na-yin rows and the fuqigong row below receive onTextClick; the other parameter
        // rows stay non-clickable.
        addParamLines(nayinParamsList, onTextClick)

        addTitleLine(ResourceHelper.getResString(R.string.hepan_pan_canshu_title_shensha))

        // 6. 夫妻宫
        val fuqi = data.shenSha.fuQiGong
        val fuQiGong = HePanPanLineInfoView(_mActivity).apply {
            // If the dec list is null, desc stays null. Null entries inside the list become empty
            // strings, so with two entries where the second is null, desc is the first text plus
            // an empty line.
            val desc = fuqi.dec?.let { list -> list.map { it?.dec?:"" }.joinLines() }
            bindValues(ResourceHelper.getResString(R.string.hepan_params_fuqigong),
                fuqi.value1.joinLines(),
                fuqi.value2.joinLines(),
                desc
            )
            // Marks this row as a shen-sha row; the row view is what chooses the isSecond flag it
            // reports to onTextClick.
            setShenSha(true)
            clickCallback = onTextClick
        }
        viewBinding.contentLayout.addView(fuQiGong,layoutParams)

        // 6.1 相互关系
        val guanxi = HePanPanLineInfoView(_mActivity).apply {
            // A detail row placed directly under fuqigong, showing each person's relation value
            // side by side.
            setDetailContent(ResourceHelper.getResString(R.string.hepan_params_relation), fuqi.relation1, fuqi.relation2)
        }
        viewBinding.contentLayout.addView(guanxi,layoutParams)

        addTitleLine(ResourceHelper.getResString(R.string.hepan_pan_canshu_title_wuxing))

        // 7. 五行参数
        val wuxing = data.wuXing
        val wuxingList = listOf(
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_max_wuxing), wuxing.maxWuXing),
            HePanPanInfoCommonParamsBean(ResourceHelper.getResString(R.string.hepan_params_min_wuxing), wuxing.minWuXing)
        )

        addParamLines(wuxingList)

        // 8. 底部介绍
        val introduce = HePanPanLineInfoView(_mActivity).apply {
            setPanBottomTipContent(ResourceHelper.getResString(R.string.hepan_params_introduce))
            setBottomStyle()
        }
        viewBinding.contentLayout.addView(introduce,layoutParams)
    }

    /**
     * 添加 参数行
     * @param list  参数的数据源
     * @param callback 参数行点击回调
     * @param drawBottom    是否设置到最底部
     */
    private fun addParamLines(list: List<HePanPanInfoCommonParamsBean>, callback: ((String,Boolean) -> Unit)? = null, drawBottom : Boolean = false){
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With drawBottom true and a two-item list, only index 1 gets the bottom style. No call in
        // this class passes true, so the default false applies here.
        list.forEachIndexed { index,bean ->
            val view = HePanPanLineInfoView(_mActivity)
            view.setContentBean(bean)
            // When callback is null, the view's own clickCallback is left untouched.
            callback?.let { view.clickCallback = it }
            if (drawBottom && index == list.size - 1) view.setBottomStyle()
            viewBinding.contentLayout.addView(view,layoutParams)
        }
    }

    /**
     * 添加标题行
     */
    private fun addTitleLine(title : String){
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Title rows take the full width, like the parameter rows, and they separate the sections
        // in showPanInfo.
        val view = HePanPanLineInfoView(_mActivity)
        view.setAsTitleLine(title)
        viewBinding.contentLayout.addView(view,layoutParams)
    }

    /**
     * 按行拆分点击的内容 并 显示分析
     */
    private fun analyze(value : String, first : Boolean = true){
        // Each line becomes one analysis entry, so "A\nB" gives ["A", "B"]. Text without a newline
        // gives a one-element list.
        val texts = value.split("\n").toMutableList()
        if (first){
            // first defaults to true, so the one-argument call from onTextClick leads to na-yin
            // analysis.
            analysisHelper?.showNaYinAnalysis(texts, null)
        } else {
            analysisHelper?.showShenShaAnalysis(texts, null)
        }
    }

    /**
     * 到合盘详情界面
     */
    private fun analyze(){
        // The no-argument overload is tied to the go-analysis button and opens the detailed result
        // screen.
        val intent = Intent(_mActivity, HePanResultAnalysisActivity::class.java)
        // The whole arguments bundle is copied, including both archives and isHeHun. With no
        // arguments, the activity starts with no extras.
        arguments?.let { intent.putExtras(it) }
        startActivity(intent)
    }
}
