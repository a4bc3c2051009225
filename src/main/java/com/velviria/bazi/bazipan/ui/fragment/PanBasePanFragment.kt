/*
 * Shows the basic chart page as one lazy-list item. refreshContent first points the view model's
 * na-yin and value click callbacks at the analysis dialog. If there is a current archive, it shows
 * the loading indicator and asks the view model for the chart data. When that request answers
 * while the fragment is still attached, it turns the archive into line data in lineData and hides
 * the indicator. addContentItems renders baseInfoPanView, which draws from lineData and the view
 * model's baseInfo.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData

import com.velviria.base.status.AppStatusManager
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.VellaVexBaseInfoSingleLineData
import com.velviria.bazi.bazipan.view.vellavex.baseInfoChengGuView
import com.velviria.bazi.bazipan.view.vellavex.baseInfoView
import com.velviria.bazi.bazipan.view.vellavex.baseInfoWuXingPercentView
import com.velviria.bazi.bazipan.view.vellavex.baseYinYangWangShuaiView
import com.velviria.bazi.bazipan.viewmodel.PanBasePanViewModel

import java.util.Collections

/**
 * 基本盘展示的布局与内容
 */
class PanBasePanFragment : PanVellaVexCommonFragment() {  // 继承自通用排盘Fragment，自定义基本盘UI

    /** 本页面的ViewModel */
    private val basePanViewModel by viewModels<PanBasePanViewModel>() // 基本盘数据ViewModel

    /** 基本盘展示的分行数据，响应式 */
    private val lineData = MutableLiveData<List<VellaVexBaseInfoSingleLineData>>() // 当前基本盘UI分行数据集，LiveData响应式

    /** 根据所在的界面的所需要的分块部件拼接的View。 */
    @Composable
    private fun baseInfoPanView(modifier: Modifier) { // Composable结构 分行描述
        // This is a plain full-width modifier, unlike the padded modifier passed in from
        // addContentItems, so each child panel spans the column without adding its own side
        // padding.
        val innerModifier = Modifier.fillMaxWidth()
        val lineDataList = lineData.value ?: return // 获取本页面的数据，没有数据则不绘制
        // The passed-in modifier goes on the Column, so its horizontal padding applies once to all
        // stacked panels.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 基本盘通用View-基本信息部件
            baseInfoView(modifier = innerModifier, lineDataList = lineDataList)
            // 以下模块仅在非激活状态下展示
            if (AppStatusManager.getInstance().isActive.not()) {
                // If baseInfo is null, none of the three panels below are drawn, even when the app
                // is not active.
                basePanViewModel.baseInfo?.let { baseInfo -> // 基本排盘数据
                    // 阴阳旺衰View
                    baseYinYangWangShuaiView(
                        modifier = innerModifier.padding(top = 5.dp),
                        baseInfo,
                        _mActivity
                    )
                    // 五行比例View，展示五行数值
                    baseInfoWuXingPercentView(modifier = innerModifier, baseInfo)
                    // 称骨View
                    baseInfoChengGuView(
                        modifier = innerModifier,
                        data = baseInfo,
                        activity = _mActivity,
                        archive = getCurrentArchive()
                    )
                }
            }
        }
    }

    /** 根据档案生成分行数据并刷新界面 */
    private fun loadArchive(archive: BaZiArchive) { // 加载档案数据
        // The line data is rebuilt from the archive each time, replacing any earlier list as a
        // whole.
        lineData.value = basePanViewModel.getBaseInfoLineDataList(archive) // 拼接描述行
        recordScrollTime()
    }

    /**
     * Each call assigns both callbacks again, replacing the earlier ones, so only the latest
     * lambdas are used.
     */
    override fun refreshContent() { // 刷新内容
        super.refreshContent()
        // 设置纳音点击回调
        basePanViewModel.naYinCallback = {
            showAnalysisDialog(3, Collections.singletonList(it))
        }
        // 设置值点击回调
        basePanViewModel.valueClickCallback = {
            showAnalysisDialog(4, listOf(it))
        }
        // 获取当前档案
        getCurrentArchive()?.let { archive -> // 档案数据
            showLoading()
            // The loading indicator shown just above is dismissed only inside this callback, after
            // the new line data has been set.
            basePanViewModel.getBasePanData(archive) {
                // The request callback can arrive after the fragment has been detached or removed. In that
                // case it returns before touching the UI, so dismissLoading is also skipped.
                if (isDetached || !isAdded) {
                    return@getBasePanData
                }
                loadArchive(archive) // 数据准备  更新界面
                dismissLoading()
            }
        }
    }

    /** 添加当前页面的内容Item部件列表。 */
    override fun LazyListScope.addContentItems() { // LazyColumn的Item扩展布局
        item {
            val innerModifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp)
            // The item holds the whole panel as one entry, with 12dp padding on the left and right
            // edges.
            baseInfoPanView(innerModifier)
        }
    }
}
