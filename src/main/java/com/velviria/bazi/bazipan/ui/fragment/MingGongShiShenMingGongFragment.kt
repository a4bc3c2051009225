/*
 * Loads and shows the life-palace detail for the current archive. Each onDataChanged call sends a
 * MingGongXiangJie request with the archive's name, birthday, gender and the device's current
 * year. Cached and network responses both go through onSuccess, which hides loading and, given a
 * body, fills a title and two title/value rows. Errors only hide the loading view.
 */
package com.velviria.bazi.bazipan.ui.fragment

import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.bean.BaZiMingGonBean
import com.velviria.bazi.bazipan.databinding.FragmentMinggongShishenMinggongBinding
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import com.velviria.bazi.bazipan.util.copyTextOnLongClick
import netcallback.DataCallback as HttpCallback
import resource.ResourceHelper
import netmodel.HttpResponse
import java.util.Calendar

/**
 * 命宫解析 - 命宫页Fragment
 */
class MingGongShiShenMingGongFragment : PanTotalVellaVexCommonFragment<FragmentMinggongShishenMinggongBinding>() {

    companion object {
    }

    override fun createBinding(): FragmentMinggongShishenMinggongBinding {
        return FragmentMinggongShishenMinggongBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
    }

    override fun onDataChanged() {
        super.onDataChanged()
        requestMingGongData()
    }

    /**
     * 请求命宫数据
     */
    private fun requestMingGongData() {
        // Without a current archive nothing is requested and the loading view is never shown.
        val archive = ArchiveManager.getInstance().getCurrentArchive() ?: return
        showLoading()
        // The year comes from the device clock at request time, so the result can change across a
        // year boundary.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR).toString()

        BaZiSuanFaRepository.requestFortuneByType(
            archive.name,
            archive.apiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            currentYear,
            "MingGongXiangJie",
            object : HttpCallback<BaZiMingGonBean?>() {
                // A cache hit is routed into onSuccess so cached data renders the same way; if the
                // network also answers, the views are filled a second time.
                override fun onCacheSuccess(response: HttpResponse<BaZiMingGonBean?>?) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }

                override fun onError(response: HttpResponse<BaZiMingGonBean?>?) {
                    super.onError(response)
                    dismissLoading()
                }

                override fun onSuccess(response: HttpResponse<BaZiMingGonBean?>?) {
                    dismissLoading()
                    // A null response or body leaves the views as they were.
                    val mingGongBean = response?.body()
                    mingGongBean?.let {
                        showMingGongDetail(mingGongBean.getMing_gong_xiang_jie())
                    }
                }
            })
    }

    /**
     * 显示命宫详情
     */
    private fun showMingGongDetail(mingGongXiangJie: BaZiMingGonBean.MingGongXiangJieBean?) {
        // The response can arrive after the fragment is removed, so views are only touched while
        // it is still attached.
        if (!isAdded || isDetached) {
            return
        }
        if (mingGongXiangJie != null) {
            viewBinding.MingGongAnalysisTvTitle.text = mingGongXiangJie.ming_gong_jie_xi

            viewBinding.MingGongAnalysisContentGongHeng.MingGongAnalysisContentTvTitle
                .setText(ResourceHelper.getString(R.string.minggong_shishen_minggong_gongheng_title))
            viewBinding.MingGongAnalysisContentGongHeng.MingGongAnalysisContentTvValue.text = mingGongXiangJie.gong_heng_xing_yao

            viewBinding.MingGongAnalysisContentGongWei.MingGongAnalysisContentTvTitle
                .setText(ResourceHelper.getString(R.string.minggong_shishen_minggong_gongwei_title))
            viewBinding.MingGongAnalysisContentGongWei.MingGongAnalysisContentTvValue.text = mingGongXiangJie.gong_wei_mi_mi

            // Only the two value texts get long-press copying; the titles do not.
            viewBinding.MingGongAnalysisContentGongHeng.MingGongAnalysisContentTvValue.copyTextOnLongClick()
            viewBinding.MingGongAnalysisContentGongWei.MingGongAnalysisContentTvValue.copyTextOnLongClick()
        }
    }
}
