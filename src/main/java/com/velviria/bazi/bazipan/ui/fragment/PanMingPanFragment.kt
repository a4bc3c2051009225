/*
 * Shows a chart screen as lazy-list items inside a common pan fragment base. refreshContent asks
 * MingPanViewModel to load chart data for the current archive and birthday. Its callback rebuilds
 * the table rows into lineData and clears the loading flag. addContentItems then lays out the
 * table, the shen sha entry and the si zhu tips. Outside screenshots it also adds the relation
 * entry, the guji reference section and a bottom spacer. Taps on the tips or the relation entry
 * turn the loaded pillars into JSON and open a detail screen, while book links go through the home
 * service.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import com.talvavan.pay.http.GsonUtils
import com.velviria.base.bean.JumpContentBean
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.GuJiBookBean
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.manager.ActivityManager
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import com.velviria.bazi.bazipan.view.vellavex.VellaVexTableView
import com.velviria.bazi.bazipan.view.vellavex.ganZhiRelationEnterView
import com.velviria.bazi.bazipan.view.vellavex.guJiAllContentView
import com.velviria.bazi.bazipan.view.vellavex.mingPanShenShaEnterView
import com.velviria.bazi.bazipan.view.vellavex.siZhuTipsView
import com.velviria.bazi.bazipan.viewmodel.MingPanViewModel
import oms.mmc.compose.fast.ext.getList
import vellavex.bazi.service.ServiceManager
import analytics.EventTracker

class PanMingPanFragment : PanVellaVexCommonFragment() {
    /**
     * Guards against overlapping loads: set just before loadPanData and cleared only inside its
     * callback, so refreshes that arrive before the callback runs are skipped.
     */
    private var loading = false
    private val mingPanViewModel: MingPanViewModel by viewModels()
    /**
     * Rows for the table item, read as a plain value when the list items are built rather than
     * observed; a null value becomes an empty list there.
     */
    private val lineData = MutableLiveData<List<VellaVexSingleLineData>>()

    /**
     * 绘制智能古籍书籍内容菜单视图
     */
    @Composable
    private fun MingPanGuJiCanKaoView(modifier: Modifier) {
        // When the view model reports the LINE_GUJI flag as hidden, the composable returns before
        // emitting anything, so the whole section is absent.
        if (!mingPanViewModel.isItemShown(VellaVexLineInfoEnum.LINE_GUJI.flag)) {
            return
        }

        Column(
            modifier = modifier
                .padding(start = 12.dp, end = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .paint(
                        painterResource(R.drawable.bazi_pan_guji_title_bg),
                        contentScale = ContentScale.FillBounds
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.ming_pan_guji_cankao_title),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.white),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(R.color.white),
                        shape = RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
                    )
                    .border(
                        0.5.dp,
                        colorResource(com.velviria.base.R.color.base_color_ccc),
                        shape = RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.ming_pan_guji_cankao_tips),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start =12.dp, top = 5.dp),
                    color = colorResource(com.velviria.base.R.color.base_text_color_666),
                    fontSize = 12.sp
                )

                // Column is inline, so the return below leaves the whole composable: with a null
                // list the title bar and tips text are already shown, but no book content follows.
                val guJiList =
                    mingPanViewModel.guJiBooksLiveData.getList<GuJiBookBean>()
                if (null == guJiList) {
                    return
                }

                // Remembered across recompositions, starting at the first book's identifier, or an
                // empty string when the list is empty; book clicks replace it and cause a
                // recomposition.
                var selectedBookFlag by remember {
                    mutableStateOf(if (guJiList.isNotEmpty()) guJiList[0].identifier else "")
                }

                // clickCallback receives a book identifier, logs the event and stores it as the
                // selection, while goUrlCallback opens the tapped book's default URL.
                guJiAllContentView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp, bottom = 15.dp),
                    guJiBooks = guJiList,
                    selectedBookFlag = selectedBookFlag,
                    clickCallback = {
                        EventTracker.onEvent("V106_vellavex_guji_click|点击智能古籍内容")
                        selectedBookFlag = it
                    },
                    goUrlCallback = {
                        openBookLink(it.bookName, it.defaultUrl)
                    }
                )
            }
        }
    }

    private fun openBookLink(name: String, link: String) {
        // Wraps the link as an "internal-url" jump using the book name as the title; if
        // homeService is null, the safe call makes this a no-op.
        val contentBean = JumpContentBean(
            "internal-url",
            link,
            name
        )
        ServiceManager.getInstance().homeService?.jumpToContent(_mActivity, contentBean)
    }

    /**
     * 打开排盘详情
     */
    private fun openVellaVexDetail(tab: String = "ganzhi") {
        // The archive may be null here and is passed on unchanged; the chart data, not the
        // archive, decides whether anything opens.
        val archive = getCurrentArchive()
        // Nothing happens until the view model holds chart data.
        mingPanViewModel.panData?.let { panData ->
            //四柱干支关系
            val jiGan = panData.pan.siZhu.map {
                PanDataParseUtil.createRelationWrapper(it.tianGan, true)
            }
            val diZhi = panData.pan.siZhu.map {
                PanDataParseUtil.createRelationWrapper(it.diZhi, false)
            }
            // Heavenly stems go first (wrapper flag true), then earthly branches (flag false);
            // this order is kept in the JSON the detail screen receives, and the capacity of 8 is
            // only an allocation hint.
            val relation = ArrayList<Any>(8).apply {
                addAll(jiGan)
                addAll(diZhi)
            }
            // Stem diagrams are added before branch diagrams, mirroring the ordering of the
            // relation list.
            val tuShi = ArrayList<Any>()
            //四柱地势图示
            val tuGan =
                panData.pan.tianGanTuShi.map { PanDataParseUtil.createTuShiWrapper(it, true) }
            val tuZhi =
                panData.pan.diZhiTuShi.map { PanDataParseUtil.createTuShiWrapper(it, false) }
            tuShi.addAll(tuGan)
            tuShi.addAll(tuZhi)
            // Both lists cross to the detail screen as JSON strings, together with the tab to
            // open, which defaults to "ganzhi".
            val siZhuStr = GsonUtils.toJson(relation)
            val tuShiStr = GsonUtils.toJson(tuShi)
            ActivityManager.goGanZhiRelationTotal(
                _mActivity,
                archive,
                tuShiStr,
                siZhuStr,
                tab,
            )
        }
    }

    /**
     * 命盘详情视图内容项
     */
    private fun LazyListScope.mingPanContentView() {
        item {
            // The table is built from whatever lineData holds when these items are assembled, so
            // updateLineData must run before the list is rebuilt for new rows to appear.
            VellaVexTableView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 10.dp, end = 0.dp),
                lineDataList = lineData.value ?: emptyList()
            )
        }

        item {
            mingPanShenShaEnterView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                _mActivity
            )
        }

        // Both visibility flags are read once while items are built, not inside the item lambdas.
        val isShowSiZhuTipsTianGan =
            mingPanViewModel.isItemShown(VellaVexLineInfoEnum.LINE_TIPS_TIAN_GAN.flag)
        val isShowSiZhuTipsDiZhi =
            mingPanViewModel.isItemShown(VellaVexLineInfoEnum.LINE_TIPS_DI_ZHI.flag)
        item {
            siZhuTipsView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 10.dp, end = 12.dp),
                mingPanViewModel.panData,
                isShowTianGan = isShowSiZhuTipsTianGan,
                isShowDiZhi = isShowSiZhuTipsDiZhi,
            ) {
                // The tips view opens the detail screen on its default tab.
                openVellaVexDetail()
            }
        }
        // Skip the remaining items while a screenshot is being taken
        if (screenshotRunning.value == true) {
            return
        }
        item {
            ganZhiRelationEnterView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp, top = 15.dp, end = 5.dp),
                {
                    // The relation entry passes the tab it wants, overriding the "ganzhi" default.
                    openVellaVexDetail(it)
                }
            )
        }
        item {
            // This section still checks its own LINE_GUJI visibility, so this item may render
            // nothing.
            MingPanGuJiCanKaoView(Modifier.fillMaxWidth().padding(top = 15.dp))
        }
        item {
            PanMingPanBox()
        }
    }

    private fun updateLineData() {
        // Rows are rebuilt from the view model's freshly loaded data, and the scroll time is
        // recorded afterwards.
        lineData.value = mingPanViewModel.buildLineItems()
        recordScrollTime()
    }

    override fun refreshContent() {
        // The base refresh runs even while a load is in progress; only the chart reload is
        // skipped.
        super.refreshContent()
        if (loading) return
        // With no current archive nothing loads, and the flag stays clear for a later refresh.
        val archive = getCurrentArchive() ?: return
        loading = true
        showLoading()
        // The callback updates the rows, hides the loading indicator and only then clears the
        // flag, so a refresh triggered during those steps is ignored.
        mingPanViewModel.loadPanData(archive, getBirthday()) {
            updateLineData()
            dismissLoading()
            loading = false
        }
    }

    override fun LazyListScope.addContentItems() {
        // The base fragment's list receives the chart items.
        mingPanContentView()
    }

    override fun loadArguments() {
        super.loadArguments()
        // The base arguments are loaded first, then the chart click handler is bound to this
        // fragment's view model.
        setupPanClickHandler(mingPanViewModel)
    }

    /** 命盘列表底部留白 */
    @Composable
    private fun PanMingPanBox() {
        // A fixed 20dp spacer, so the last section does not touch the list's end.
        Box(modifier = Modifier.fillMaxWidth().height(20.dp))
    }
}
