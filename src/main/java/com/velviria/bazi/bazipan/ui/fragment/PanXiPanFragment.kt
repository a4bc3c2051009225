/*
 * Shows the detailed chart for the current archive and lets the user drill down from 大运 to 流年, 流月,
 * 流日 and 流时. refreshContent loads the chart into xiPanData, clears every selection, lets the view
 * model pick the current 大运, and rebuilds lineData. Each select method stores its choice in
 * XiPanViewModel, clears the levels below it, rebuilds lineData, then asks for the next level's
 * list. xiPanContentView turns xiPanData and lineData into lazy-list items, while LiuYueRiShiView
 * observes the view model's lists so each lower table shows only once its parent level is
 * selected.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.GsonUtils
import com.velviria.bazi.bazipan.bean.VellaVexDataDaYunXiaoYunBean
import com.velviria.bazi.bazipan.bean.VellaVexDataLiuYueOrDayItemBean
import com.velviria.bazi.bazipan.bean.VellaVexDataXiPanBean
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.view.vellavex.LiuRiItemTableView
import com.velviria.bazi.bazipan.view.vellavex.LiuShiItemTableView
import com.velviria.bazi.bazipan.view.vellavex.LiuYueItemTableView
import com.velviria.bazi.bazipan.view.vellavex.XiPanDaYunLiuNianSelectView
import com.velviria.bazi.bazipan.view.vellavex.XiPanLiuZhuTipsView
import com.velviria.bazi.bazipan.view.vellavex.XiPanQiDaYunTipsView
import com.velviria.bazi.bazipan.view.vellavex.ganZhiRelationEnterView
import com.velviria.bazi.bazipan.view.vellavex.mingPanShenShaEnterView
import com.velviria.bazi.bazipan.view.vellavex.showXiPanTable
import com.velviria.bazi.bazipan.viewmodel.XiPanViewModel
import oms.mmc.compose.fast.ext.observeAsValue

/**
 * 细盘：四柱加上所选 大运 / 流年 / 流月 / 流日 / 流时 的排盘表，
 * 以及 大运流年、流月、流日、流时 的选择表和干支关系提示。
 */
open class PanXiPanFragment : PanVellaVexCommonFragment() {

    /**
     * Set in refreshContent before loadPanData and cleared only inside its callback, so refreshes
     * that arrive while a request runs are dropped, not queued.
     */
    private var loading = false
    /**
     * Fragment-scoped view model that holds every current selection plus the month, day and hour
     * lists that the methods below read and clear.
     */
    private val xiPanViewModel: XiPanViewModel by viewModels()

    /** 细盘接口返回的数据 */
    private val xiPanData = MutableLiveData<VellaVexDataXiPanBean>()

    /** 排盘表的分行数据 */
    private val lineData = MutableLiveData<List<VellaVexSingleLineData>>()

    /** 按当前选中的 大运 / 流年 / 流月 / 流日 / 流时 重建排盘表 */
    private fun updateLineData() {
        // The table is rebuilt from the view model's current selections for the chosen tab, using
        // 0 while selectedTab is unset.
        lineData.value = xiPanViewModel.getVellaVexDataList(xiPanViewModel.selectedTab.value ?: 0)
        recordScrollTime()
    }

    private fun selectDaYun(daYun: VellaVexDataDaYunXiaoYunBean) {
        xiPanViewModel.currentDaYun.value = daYun
        // 换了大运，之后各级的选择都作废
        xiPanViewModel.clearLiveData(
            xiPanViewModel.currentLiuNian,
            xiPanViewModel.currentLiuYue,
            xiPanViewModel.currentLiuRi,
            xiPanViewModel.currentLiuShi,
            xiPanViewModel.liuYueList,
            xiPanViewModel.liuRiList,
            xiPanViewModel.liuShiList
        )
        // Rebuilding after the clear keeps choices made under the previous 大运 out of the table.
        updateLineData()
    }

    private fun selectLiuNian(year: VellaVexDataDaYunXiaoYunBean) {
        xiPanViewModel.currentLiuNian.value = year
        // liuYueList is left alone here, and loadLiuYueData is requested below for the new year.
        xiPanViewModel.clearLiveData(
            xiPanViewModel.currentLiuYue,
            xiPanViewModel.currentLiuRi,
            xiPanViewModel.currentLiuShi,
            xiPanViewModel.liuRiList,
            xiPanViewModel.liuShiList
        )
        // The table is rebuilt once now for the year alone, and again when loadLiuYueData invokes
        // its callback.
        updateLineData()
        xiPanViewModel.loadLiuYueData { updateLineData() }
    }

    private fun selectLiuYue(month: VellaVexDataLiuYueOrDayItemBean) {
        xiPanViewModel.currentLiuYue.value = month
        xiPanViewModel.clearLiveData(
            xiPanViewModel.currentLiuRi,
            xiPanViewModel.currentLiuShi,
            xiPanViewModel.liuShiList
        )
        updateLineData()
        xiPanViewModel.loadLiuRiData { updateLineData() }
    }

    private fun selectLiuRi(day: VellaVexDataLiuYueOrDayItemBean) {
        xiPanViewModel.currentLiuRi.value = day
        // Only the hour selection is cleared here; liuShiList is not.
        xiPanViewModel.clearLiveData(xiPanViewModel.currentLiuShi)
        updateLineData()
        // No callback is passed, so lineData is not rebuilt when the hour list loads. It next
        // changes when an hour is chosen.
        xiPanViewModel.loadLiuShiData()
    }

    private fun selectLiuShi(hour: VellaVexDataLiuYueOrDayItemBean) {
        // Hour is the lowest level, so nothing below it needs clearing.
        xiPanViewModel.currentLiuShi.value = hour
        updateLineData()
    }

    /** 打开干支关系详情（四柱与所选各运的干支、图示） */
    private fun openVellaVexDetail(tab: String = "ganzhi") {
        // Nothing opens until chart data has loaded.
        if (xiPanData.value == null) return
        // Both lists are serialised to JSON strings to pass them to the detail screen.
        val siZhuStr = GsonUtils.toJson(xiPanViewModel.buildRelationInfoList())
        val tuShiStr = GsonUtils.toJson(xiPanViewModel.buildTuShiInfoList())
        // tab defaults to ganzhi, while the relation entry view further down supplies its own tab
        // value.
        ActivityManager.goGanZhiRelationTotal(
            _mActivity,
            getCurrentArchive(),
            tuShiStr,
            siZhuStr,
            tab,
        )
    }

    @Composable
    private fun LiuYueRiShiView() {
        val liuYueList = xiPanViewModel.liuYueList.observeAsValue()
        val currentLiuYue = xiPanViewModel.currentLiuYue.observeAsValue()
        // The month table depends only on liuYueList being non-empty, with no check on the
        // selected year.
        if (!liuYueList.isNullOrEmpty()) {
            LiuYueItemTableView(
                Modifier.fillMaxWidth().padding(top = 10.dp),
                liuYueList,
                currentLiuYue
            ) { selectLiuYue(it) }
        }
        val liuRiList = xiPanViewModel.liuRiList.observeAsValue()
        val currentLiuRi = xiPanViewModel.currentLiuRi.observeAsValue()
        // The day table also needs a selected month, and the hour table a selected day. Once
        // selectLiuYue clears currentLiuRi, the hour table stays hidden until a day is picked.
        if (currentLiuYue != null && !liuRiList.isNullOrEmpty()) {
            LiuRiItemTableView(
                Modifier.fillMaxWidth().padding(top = 10.dp),
                liuRiList,
                currentLiuRi
            ) { selectLiuRi(it) }
        }
        val liuShiList = xiPanViewModel.liuShiList.observeAsValue()
        val currentLiuShi = xiPanViewModel.currentLiuShi.observeAsValue()
        if (currentLiuRi != null && !liuShiList.isNullOrEmpty()) {
            LiuShiItemTableView(
                Modifier.fillMaxWidth().padding(top = 10.dp),
                liuShiList,
                currentLiuShi
            ) { selectLiuShi(it) }
        }
    }

    /** 细盘内容项 */
    private fun LazyListScope.xiPanContentView() {
        // Without chart data, no items are added at all.
        val data = xiPanData.value ?: return
        // A null line list still draws the table, empty, rather than skipping it.
        val lines = lineData.value ?: emptyList()

        item {
            showXiPanTable(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                lines
            )
        }

        if (xiPanViewModel.isQiYunJiaoYunShow()) {
            item {
                XiPanQiDaYunTipsView(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    data,
                    xiPanViewModel.getAge()
                ) {
                    // 回到今天：选中当前时间所在的 大运 / 流年 / 流月 / 流日 / 流时
                    xiPanViewModel.loadNowTimeData { updateLineData() }
                }
            }
        }

        item {
            // Selections are read here as plain values, not observed.
            // updateDaYunWithoutResetYearCallback sets currentDaYun without clearing lower levels
            // or rebuilding lineData, unlike clickDaYunCallback.
            XiPanDaYunLiuNianSelectView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                data.pan,
                xiPanViewModel.currentDaYun.value,
                xiPanViewModel.currentLiuNian.value,
                clickDaYunCallback = { selectDaYun(it) },
                clickYearCallback = { selectLiuNian(it) },
                updateDaYunWithoutResetYearCallback = {
                    xiPanViewModel.currentDaYun.value = it
                }
            )
        }

        item {
            // LiuYueRiShiView is its own composable, so it observes the view model's lists and
            // recomposes on its own.
            LiuYueRiShiView()
        }

        val isShowSiZhuTipsTianGan =
            xiPanViewModel.isItemShow(VellaVexLineInfoEnum.LINE_TIPS_TIAN_GAN.flag)
        val isShowSiZhuTipsDiZhi =
            xiPanViewModel.isItemShow(VellaVexLineInfoEnum.LINE_TIPS_DI_ZHI.flag)
        item {
            XiPanLiuZhuTipsView(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 10.dp, end = 12.dp),
                isShowSiZhuTipsTianGan,
                isShowSiZhuTipsDiZhi,
                data.pan,
                xiPanViewModel.currentDaYun.value,
                xiPanViewModel.currentLiuNian.value,
                xiPanViewModel.currentLiuYue.value,
                xiPanViewModel.currentLiuRi.value,
                xiPanViewModel.currentLiuShi.value,
            ) {
                openVellaVexDetail()
            }
        }

        item {
            mingPanShenShaEnterView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                _mActivity
            )
        }

        // 截图时不包含以下内容
        if (screenshotRunning.value == true) {
            // Returning here leaves the relation entry and the 20dp bottom box out of screenshots.
            return
        }
        item {
            ganZhiRelationEnterView(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp, top = 15.dp, end = 5.dp)
            ) {
                openVellaVexDetail(it)
            }
        }
        item {
            Box(modifier = Modifier.fillMaxWidth().height(20.dp))
        }
    }

    override fun refreshContent() {
        // super.refreshContent runs before the loading check, so it runs even when this refresh is
        // ignored.
        super.refreshContent()
        // 请求进行中时忽略新的刷新
        if (loading) return
        // Without an archive the method returns before loading is set, so a later refresh can
        // still proceed.
        val archive = getCurrentArchive() ?: return
        loading = true
        showLoading()
        // The birthday time is handed to the view model before the chart request is made.
        xiPanViewModel.setTimeMillis(getBirthday())
        xiPanViewModel.loadPanData(archive) { data ->
            xiPanData.value = data
            // 新的盘：清掉旧的选择，再按今年选中 大运 与 流年
            xiPanViewModel.clearLiveData(
                xiPanViewModel.currentDaYun,
                xiPanViewModel.currentLiuNian,
                xiPanViewModel.currentLiuYue,
                xiPanViewModel.currentLiuRi,
                xiPanViewModel.currentLiuShi,
                xiPanViewModel.liuYueList,
                xiPanViewModel.liuRiList,
                xiPanViewModel.liuShiList
            )
            xiPanViewModel.updateCurrentDaYun()
            // The order is clear, then updateCurrentDaYun, then rebuild, so the table is built
            // from the fresh selection and not from the previous chart's.
            updateLineData()
            // Month data is requested last, and its callback rebuilds the table again.
            xiPanViewModel.loadLiuYueData { updateLineData() }
            // Loading is dismissed and the guard lifted without waiting for the month request to
            // finish.
            dismissLoading()
            loading = false
        }
    }

    override fun LazyListScope.addContentItems() {
        xiPanContentView()
    }

    override fun loadArguments() {
        super.loadArguments()
        // The pan click handler is wired to this fragment's view model after the base arguments
        // load.
        setupPanClickHandler(xiPanViewModel)
    }
}
