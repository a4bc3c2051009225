/*
 * Shows the chart (命盘) display settings as a scrollable Compose screen and writes every change
 * back through PanSettingManager. Each time the fragment becomes visible it reads the stored
 * setting into settingLiveData, and InitView draws nothing until that value is present. Each
 * switch or move-up control changes the setting and then calls applySetting, which publishes the
 * setting, bumps a timestamp to force a redraw and saves it, so changes are stored at once with no
 * separate confirm step. The chart table and the tip and image rows below it all read the same
 * showItemList, so a row's position and on/off state come from that one list.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import analytics.EventTracker
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.PanSettingCommonItemInfo
import com.velviria.bazi.bazipan.bean.PanSettingMingPanSetting
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.manager.PanSettingManager
import com.velviria.bazi.bazipan.util.BaziSampleListFactory
import com.velviria.bazi.bazipan.view.vellavex.VellaVexLineView
import oms.mmc.compose.fast.ext.observeValue
import oms.mmc.util.DensityUtil

class PanSettingMingPanFragment : PanSettingBaseFragment() {

    // 设置项当前情况
    private val settingLiveData = MutableLiveData<PanSettingMingPanSetting>()

    // UI刷新使用
    private val updateTimeLiveData = MutableLiveData<Long>()

    /**
     * 加载命盘设置数据
     */
    private fun loadSetting() {
        // Runs on every onFragmentVisible call, so returning to this page always shows what the
        // manager holds now, not a copy held in memory.
        val value = PanSettingManager.getInstance().getMingPanSetting()
        settingLiveData.value = value
    }

    /**
     * 重置命盘设置
     */
    private fun resetSetting() {
        // After the reset the defaults are read back from the manager and sent through
        // applySetting, which refreshes the screen and writes the same defaults back.
        PanSettingManager.getInstance().resetMingPanSetting()
        applySetting(PanSettingManager.getInstance().getMingPanSetting())
    }

    /**
     * 保存当前的排盘设置
     */
    private fun saveSetting() {
        // With no setting loaded yet (null value) nothing is written.
        settingLiveData.value?.let {
            PanSettingManager.getInstance().setMingPanSetting(it)
        }
    }

    /**
     * 应用当前的排盘设置
     * @param aftSetting PanSettingMingPanSetting
     */
    private fun applySetting(aftSetting: PanSettingMingPanSetting) {
        // The order matters: the value is published and the timestamp bumped before saving, so
        // saveSetting reads this new setting rather than the old one.
        settingLiveData.value = aftSetting
        updateTimeLiveData.value = System.currentTimeMillis()
        saveSetting()
    }

    /**
     * 排盘视图设置
     * @param modifier Modifier
     */
    @Composable
    private fun MingPanSettingPanView(modifier: Modifier, setting: PanSettingMingPanSetting) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Lines come from the current setting, so hiding or moving an item changes which rows
            // appear here and in what order.
            val panDataList = getPanDataBySetting(setting)
            // Height in dp of the column of lines, used to size the outline box drawn over it; 0
            // means not yet measured.
            var tableHeight by remember { mutableIntStateOf(0) }
            // 首次测量时记录表格高度，用于绘制外框
            val showContentModifier = Modifier.fillMaxWidth()
                .padding(1.dp)
                .onSizeChanged {
                    // The height is only recorded while the value is still 0, so the first
                    // measurement that is not zero is kept and later size changes don't update it.
                    if (tableHeight == 0) {
                        tableHeight = DensityUtil.px2dp(hostActivity, it.height)
                    }
                }
            Column(
                modifier = showContentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                panDataList.forEachIndexed { index, lineData ->
                    lineData.setColorByIndex(index)
                    // Only the first row gets rounded top corners and only the last gets rounded
                    // bottom corners, so the stack looks like one rounded card; with a single row,
                    // only the first branch applies and just the top is rounded.
                    val lineModifier = if (index == 0) {
                        Modifier.fillMaxWidth()
                            .background(
                                lineData.lineBgColor,
                                shape = RoundedCornerShape(
                                    topStart = 8.dp,
                                    topEnd = 8.dp
                                )
                            )
                    } else if (index == panDataList.size - 1) {
                        Modifier.fillMaxWidth()
                            .background(
                                lineData.lineBgColor,
                                shape = RoundedCornerShape(
                                    bottomStart = 8.dp,
                                    bottomEnd = 8.dp,
                                )
                            )
                    } else {
                        Modifier.fillMaxWidth()
                            .background(lineData.lineBgColor)
                    }
                    VellaVexLineView(lineModifier, lineData) {

                        // 标题行、地支行不提供显示开关和排序
                        val aftPanLineInfo = findSettingForLine(lineData, setting.showItemList)
                        // A switch is drawn only when the row's item is found in showItemList; a
                        // row with no matching item gets no controls.
                        if (lineData.typeEnum.flag != VellaVexLineInfoEnum.LINE_TITLE.flag &&
                            lineData.typeEnum.flag != VellaVexLineInfoEnum.LINE_DI_ZHI.flag &&
                            aftPanLineInfo != null
                        ) {
                            // The row at index 1 gets no move-up control; every later row can be
                            // moved up.
                            val needReorder = index != 1
                            // The hide/show callback changes the shared item in place, then wraps
                            // the same showItemList in a new setting object before applying it.
                            // Move-up applies whatever moveItemEarlier returns.
                            commonSwitchAndSortView(
                                modifier = Modifier.fillMaxWidth(),
                                isShowSort = needReorder,
                                isOpen = aftPanLineInfo.isShow,
                                changeCallback = {
                                    reportHideShow()
                                    aftPanLineInfo.isShow = it
                                    val afterSetting = PanSettingMingPanSetting(setting.showItemList)
                                    applySetting(afterSetting)
                                },
                                clickUpCallback = {
                                    reportReorder()
                                    val afterSetting = moveItemEarlier(setting, aftPanLineInfo)
                                    applySetting(afterSetting)
                                }
                            )
                        }
                    }
                }
            }

            // Drawn after the column in the same TopStart box, so this outline sits on top of the
            // table. The 60dp end padding keeps the right-hand control strip outside the frame,
            // and the height is the measured tableHeight.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 0.dp,
                        top = 1.dp,
                        end = 60.dp,
                        bottom = 1.dp
                    )
                    .height(tableHeight.dp)
                    .border(
                        1.dp,
                        colorResource(id = R.color.bazi_color_ccc),
                        RoundedCornerShape(8.dp),
                    )
            )
        }
    }

    /**
     * 四柱提示设置
     * @param modifier Modifier
     * @param itemInfo PanSettingCommonItemInfo
     */
    @Composable
    private fun MingPanSettingSiZhuTipsView(
        modifier: Modifier,
        itemInfo: PanSettingCommonItemInfo,
        setting: PanSettingMingPanSetting
    ) {
        // Only the heavenly-stem tip flag gives true; any other item passed here, such as the
        // earthly-branch tip, builds the branch hint.
        val isGan = itemInfo.flag == VellaVexLineInfoEnum.LINE_TIPS_TIAN_GAN.flag
        val tipsText = BaziSampleListFactory.buildGanZhiHint(isGan)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = tipsText,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                    fontSize = 13.sp,
                )
            }
            // Tip rows can only be hidden or shown, so sorting is off and the move-up callback
            // does nothing. The toggle changes the item inside the current setting and applies
            // that same object; the timestamp bump in applySetting forces the redraw.
            commonSwitchAndSortView(
                modifier = Modifier.width(60.dp),
                isShowSort = false,
                isOpen = itemInfo.isShow,
                changeCallback = {
                    reportHideShow()
                    itemInfo.isShow = it
                    applySetting(setting)
                },
                clickUpCallback = {

                }
            )
        }
    }

    @Composable
    private fun MingPanSettingOtherInfoView(modifier: Modifier, setting: PanSettingMingPanSetting) {
        // Picture drawn beside the LINE_GUJI item's switch.
        val resId = R.drawable.pan_setting_tips_guji
        // Used as width/height in Modifier.aspectRatio, so a row 300dp wide gives a picture about
        // 464dp tall.
        val whRadio = 0.647f
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keeps the order of showItemList. Only the two tip items and the LINE_GUJI item are
            // drawn here; all other items are skipped in this section.
            setting.showItemList.forEach {
                if (it.flag == VellaVexLineInfoEnum.LINE_TIPS_TIAN_GAN.flag ||
                    it.flag == VellaVexLineInfoEnum.LINE_TIPS_DI_ZHI.flag
                ) {
                    MingPanSettingSiZhuTipsView(
                        modifier = Modifier.fillMaxWidth().padding(
                            top = 5.dp,
                            bottom = 5.dp
                        ),
                        itemInfo = it,
                        setting = setting
                    )
                } else if (it.flag == VellaVexLineInfoEnum.LINE_GUJI.flag) {
                    MingPanSettingImageSettingView(
                        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                        resourceId = resId,
                        aspectRatio = whRadio,
                        item = it,
                        setting = setting
                    )
                }
            }
        }
    }

    /**
     * 图片显示设置视图
     * @param modifier Modifier
     * @param resourceId Int
     * @param aspectRatio Float
     * @param item PanSettingCommonItemInfo
     */
    @Composable
    private fun MingPanSettingImageSettingView(
        modifier: Modifier,
        resourceId: Int,
        aspectRatio: Float,
        item: PanSettingCommonItemInfo,
        setting: PanSettingMingPanSetting
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // FillBounds stretches the picture to exactly the box set by fillMaxWidth and
                // aspectRatio, so the stated ratio decides the shape even if the drawable's own
                // ratio is different.
                Image(
                    painter = painterResource(id = resourceId),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(aspectRatio),
                    contentScale = ContentScale.FillBounds,
                )
            }
            // Same 60dp switch column as the tip rows, with sorting off; toggling changes the item
            // in place and applies the current setting object again.
            commonSwitchAndSortView(
                modifier = Modifier.width(60.dp),
                isShowSort = false,
                isOpen = item.isShow,
                changeCallback = {
                    reportHideShow()
                    item.isShow = it
                    applySetting(setting)
                },
                clickUpCallback = {

                }
            )
        }
    }

    /**
     * 实际内容显示
     */
    @Composable
    override fun InitView() {
        // Null until loadSetting runs, which the let block below turns into an empty screen.
        val aftSetting = settingLiveData.observeValue()
        // 观察刷新时间，设置变化时触发重组
        val updateTimeMillis = updateTimeLiveData.observeValue()
        aftSetting?.let {
            val mainContentModifier = Modifier.fillMaxWidth()
                .fillMaxHeight()
                .background(color = colorResource(id = R.color.white))
                .padding(
                    start = 1.dp,
                    top = 0.dp,
                    end = 1.dp,
                    bottom = 0.dp
                )
                .verticalScroll(rememberScrollState())
            // Top to bottom: the reset row, the usage tips, the chart table with its switches,
            // then the tip and image rows, all inside one vertical scroll.
            Column(
                modifier = mainContentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val resetTitle = stringResource(id = R.string.pan_setting_reset_mingpan_title)
                mingPanSettingResetView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    title = resetTitle,
                    clickCallback = {
                        resetSetting()
                    }
                )
                // 操作提示
                commonTipsView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 8.dp
                        )
                )

                MingPanSettingPanView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    setting = it
                )

                MingPanSettingOtherInfoView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    setting = it
                )
            }
        }
    }

    /**
     * The enter event is logged before the setting is loaded, so it is recorded on every visit,
     * including repeat visits.
     */
    override fun onFragmentVisible() {
        super.onFragmentVisible()
        EventTracker.onEvent("V106_vellavex_minpan_setting_enter|命盘设置")
        loadSetting()
    }

    /**
     * Logged by every hide/show toggle, before the item's isShow flag is changed.
     */
    private fun reportHideShow() {
        EventTracker.onEvent("V106_minpan_setting_hide_or_show|命盘设置_隐藏展示")
    }

    /**
     * Logged by each move-up click, before the list is reordered.
     */
    private fun reportReorder() {
        EventTracker.onEvent("V106_minpan_setting_reorder|命盘设置_排序")
    }
}
