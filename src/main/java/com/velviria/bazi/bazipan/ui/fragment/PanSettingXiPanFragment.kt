/*
 * Shows and edits the saved XiPan display setting: which chart lines and extra hints are visible,
 * and in what order. onPageEnter loads the setting from PanSettingManager into settingLiveData,
 * and initView draws nothing until that value exists. initView then draws a reset row, a tips row,
 * a sample table of lines and a list of extra hint rows. Every switch, reorder or reset goes
 * through updateSetting, which re-posts the setting, stamps a refresh time and writes the setting
 * back to PanSettingManager straight away.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.foundation.shape.RoundedCornerShape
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

import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.PanSettingCommonItemInfo
import com.velviria.bazi.bazipan.bean.PanSettingMingPanSetting
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.manager.PanSettingManager
import com.velviria.bazi.bazipan.util.BaziSampleListFactory
import com.velviria.bazi.bazipan.view.vellavex.VellaVexLineView

import oms.mmc.compose.fast.ext.observeAsValue
import oms.mmc.util.DensityUtil

import analytics.EventTracker

class PanSettingXiPanFragment : PanSettingBaseFragment() {

    /**
     * Null until loadSetting runs. Switch callbacks change its items in place, so the object shown
     * and the object saved are the same.
     */
    private val settingLiveData = MutableLiveData<PanSettingMingPanSetting>()
    /**
     * A new timestamp is set on every update, so it differs even when the same setting object,
     * changed in place, is posted again.
     */
    private val refreshTimeLiveData = MutableLiveData<Long>()

    /**
     * Reads the stored setting without saving it. Called on each page entry, so the screen always
     * starts from what PanSettingManager holds.
     */
    private fun loadSetting() {
        settingLiveData.value = PanSettingManager.getInstance().getXiPanSetting()
    }

    /**
     * The manager resets first and the setting is read back afterwards. Otherwise updateSetting
     * would show and re-save the old value.
     */
    private fun resetXiPanSetting() {
        PanSettingManager.getInstance().resetXiPanSetting()
        updateSetting(PanSettingManager.getInstance().getXiPanSetting())
    }

    /**
     * Does nothing when no setting has been loaded yet.
     */
    private fun saveSetting() {
        settingLiveData.value?.let {
            PanSettingManager.getInstance().setXiPanSetting(it)
        }
    }

    /**
     * The single path for every change. The order is: show the new setting, bump the refresh time
     * so observers recompose, then persist it.
     */
    private fun updateSetting(setting: PanSettingMingPanSetting) {
        settingLiveData.value = setting
        refreshTimeLiveData.value = System.currentTimeMillis()
        saveSetting()
    }


    //图片设置项
    @Composable
    private fun MingPanSettingImageSettingView(modifier: Modifier, resId: Int, widthWithNormalHeight: Float, item: PanSettingCommonItemInfo, setting: PanSettingMingPanSetting) {
        // The image takes the width left over after the fixed 60dp switch column, which has no
        // sort control. Toggling changes the item in place and re-posts the same setting object.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier
                .weight(1f), contentAlignment = Alignment.TopStart) {
                // aspectRatio is width over height and is measured from width first. For example,
                // at 300dp wide a ratio of 4.128 gives about 72.7dp of height, and 0.647 gives
                // about 464dp.
                Image(
                    painter = painterResource(id = resId),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(widthWithNormalHeight, false),
                    contentScale = ContentScale.FillBounds
                )
            }
            commonSwitchAndSortView(
                modifier = Modifier.width(60.dp),
                isShowSort = false,
                isOpen = item.isShow,
                changeCallback = {
                    trackHideOrShow()
                    item.isShow = it
                    updateSetting(setting)
                },
                clickUpCallback = {}
            )
        }
    }

    @Composable
    private fun MingPanSettingOtherInfoView(modifier: Modifier, setting: PanSettingMingPanSetting) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Follows showItemList order, so a reorder in the table also reorders these rows.
            // Items with any other flag draw nothing here.
            setting.showItemList.forEach {
                if (it.flag == VellaVexLineInfoEnum.LINE_TIPS_TIAN_GAN.flag || it.flag == VellaVexLineInfoEnum.LINE_TIPS_DI_ZHI.flag) {
                    //四柱说明
                    MingPanSettingSiZhuTipsView(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp, bottom = 5.dp), item = it, setting = setting
                    )
                } else if (it.flag == VellaVexLineInfoEnum.LINE_GUJI.flag) {
                    //古籍参详
                    MingPanSettingImageSettingView(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp), R.drawable.pan_setting_tips_guji, 0.647f, item = it, setting = setting
                    )
                } else if (it.flag == VellaVexLineInfoEnum.LINE_QIYUN_JIAOYUN.flag) {
                    //起运说明
                    MingPanSettingImageSettingView(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, bottom = 10.dp), R.drawable.pan_setting_tips_qiyun, 4.128f, item = it, setting = setting
                    )
                }
            }
        }
    }

    @Composable
    private fun MingPanSettingPanView(modifier: Modifier, setting: PanSettingMingPanSetting) {
        // Builds the rows of the sample table from the current setting. It is rebuilt on each
        // recomposition.
        val lineInfoList = getPanDataBySetting(setting, 7)
        Box(
            modifier = modifier, contentAlignment = Alignment.TopStart
        ) {
            // Zero means the table has not been measured yet. Until then the border overlay below
            // has zero height.
            var tableHeight by remember { mutableIntStateOf(0) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(1.dp)
                    .onSizeChanged {
                        // 只记录首次测量到的表格高度
                        if (tableHeight == 0) {
                            // The height arrives in pixels and is turned into dp because the
                            // overlay uses height(tableHeight.dp). It is kept from the first
                            // measurement only, so later changes in row count do not resize the
                            // border.
                            tableHeight = DensityUtil.pxToDp(hostActivity, it.height)
                        }
                    }
                    .then(if (FontScaleUtil.isLargeFontScale()) Modifier.horizontalScroll(
                        rememberScrollState(Int.MAX_VALUE)
                    ) else Modifier)
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Color and the XiPan flag are set on each line object during composition, before
                // the line view draws it.
                lineInfoList.forEachIndexed { index, item ->
                    item.setColorByIndex(index)//根据index设置颜色
                    item.isInXiPan = true
                    VellaVexLineView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .let {
                                // The first row rounds its top corners and the last row rounds its
                                // bottom corners. A one-row list gets only the top rounding,
                                // because index 0 is checked first.
                                if (index == 0) it.background(item.lineBgColor, RoundedCornerShape(topEnd = 8.dp, topStart = 8.dp))
                                else if (index == lineInfoList.size - 1) it.background(item.lineBgColor, RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp))
                                else it.background(item.lineBgColor)
                            }, lineData = item
                    ) {
                        // A line with no matching setting item gets an empty box instead of a
                        // switch.
                        val showItem = findSettingForLine(item, setting.showItemList)
                        if (item.typeEnum.flag == VellaVexLineInfoEnum.LINE_TITLE.flag || item.typeEnum.flag == VellaVexLineInfoEnum.LINE_DI_ZHI.flag) {
                            //标题和地支不能隐藏不能排序
                            Box(modifier = Modifier.fillMaxWidth())
                        } else {
                            //其他可以隐藏排序
                            if (showItem != null) {
                                // The row at index 1 shows no sort control; every other editable
                                // row does.
                                commonSwitchAndSortView(
                                    modifier = Modifier.fillMaxWidth(),
                                    isShowSort = index != 1,
                                    isOpen = showItem.isShow,
                                    changeCallback = {
                                        trackHideOrShow()
                                        showItem.isShow = it
                                        val newSetting = PanSettingMingPanSetting(setting.showItemList)
                                        updateSetting(newSetting)
                                    },
                                    clickUpCallback = {
                                        trackReorder()
                                        val newSetting = moveItemEarlier(setting, showItem)
                                        updateSetting(newSetting)
                                    })
                            } else {
                                Box(modifier = Modifier.fillMaxWidth())
                            }
                        }
                    }
                }
            }
            // A border drawn over the table. The 60dp end padding leaves the right-hand switch
            // column outside the rounded frame.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 1.dp, end = 60.dp, bottom = 1.dp)
                    .height(tableHeight.dp)
                    .let {
                        it.border(
                            1.dp,
                            colorResource(id = R.color.bazi_color_ccc),
                            RoundedCornerShape(8.dp)
                        )
                    }
            )
        }
    }


    @Composable
    private fun MingPanSettingSiZhuTipsView(modifier: Modifier, item: PanSettingCommonItemInfo, setting: PanSettingMingPanSetting) {
        // true asks for the TIAN_GAN hint; any other flag reaching here, which is DI_ZHI tips,
        // gets the other hint.
        val text = BaziSampleListFactory.buildGanZhiHint(item.flag == VellaVexLineInfoEnum.LINE_TIPS_TIAN_GAN.flag)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier
                .weight(1f), contentAlignment = Alignment.TopStart) {
                Text(
                    text = text,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = com.velviria.base.R.color.base_text_color_333),
                    fontSize = 13.sp
                )
            }
            // Same behavior as the image row: a fixed 60dp switch with no sort control, changing
            // the shared item in place.
            commonSwitchAndSortView(
                modifier = Modifier.width(60.dp),
                isShowSort = false,
                isOpen = item.isShow,
                changeCallback = {
                    trackHideOrShow()
                    item.isShow = it
                    updateSetting(setting)
                },
                clickUpCallback = {}
            )
        }
    }

    @Composable
    override fun initView() {
        // Both values are observed. Reading refreshTime makes in-place edits recompose even when
        // setting is the same object.
        val setting = settingLiveData.observeAsValue()
        val refreshTime = refreshTimeLiveData.observeAsValue()

        // Nothing is drawn before the first load.
        if (setting != null) {
            // Large font mode adds horizontal scrolling to the table. It starts at Int.MAX_VALUE,
            // which the scroll state limits to its maximum, so the table opens scrolled to its far
            // end.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 1.dp, end = 1.dp)
                    .verticalScroll(rememberScrollState(0)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                mingPanSettingResetView(Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp), stringResource(id = R.string.pan_setting_reset_xipan_title)) {
                    // Restores the defaults, then shows and saves them through updateSetting.
                    resetXiPanSetting()
                }
                commonTipsView(Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp))


                MingPanSettingPanView(Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp), setting)

                MingPanSettingOtherInfoView(Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp), setting)
            }
        }
    }

    /**
     * Each entry logs an event, then reloads. Edits are saved as they happen, so reloading loses
     * nothing.
     */
    override fun onPageEnter() {
        super.onPageEnter()
        EventTracker.onEvent("V106_vellavex_xipan_setting_enter|细盘设置")
        loadSetting()
    }

    /**
     * Logged before every visibility switch change, in the table, image rows and hint rows alike.
     */
    private fun trackHideOrShow() {
        EventTracker.onEvent("V106_xipan_setting_hide_or_show|细盘设置_隐藏展示")
    }

    /**
     * Logged before each move-earlier tap in the table.
     */
    private fun trackReorder() {
        EventTracker.onEvent("V106_xipan_setting_reorder|细盘设置_排序")
    }
}
