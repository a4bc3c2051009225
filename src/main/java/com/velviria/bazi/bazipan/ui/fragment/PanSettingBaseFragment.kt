/*
 * Provides an abstract Compose fragment base for chart-setting screens: shared widgets (a
 * sort-arrow and switch row, a legend of the two icons, a bordered reset button) and helpers that
 * turn a PanSettingMingPanSetting into preview rows. The composables hold no state; they draw what
 * the subclass passes in and report taps and toggles through callbacks. moveItemEarlier changes
 * sort values inside the setting and re-sorts its showItemList. getPanDataBySetting walks
 * showItemList in order and builds a title row plus one or two rows per enabled flag from
 * BaziSampleListFactory sample lists. It then uses findSettingForLine to hide the line of each row
 * whose matching setting has isShow false.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.R.color
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineCommonData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineGanZhiLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineZangGanShenShaData
import com.velviria.bazi.bazipan.bean.PanSettingCommonItemInfo
import com.velviria.bazi.bazipan.bean.PanSettingMingPanSetting
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.util.BaziSampleListFactory

import resource.ResourceHelper

import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.onClick

/**
 * Subclasses compose these widgets into their screens and keep the setting state, feeding it back
 * in on each recomposition.
 */
abstract class PanSettingBaseFragment : BaseComposeFragment() {

    /**
     * 通用的排序和开关控件
     *
     * @param isShowSort 是否显示排序的Icon
     */
    @Composable
    protected fun commonSwitchAndSortView(
        modifier: Modifier,
        isShowSort: Boolean,
        isOpen: Boolean,
        changeCallback: (isChecked: Boolean) -> Unit,
        clickUpCallback: () -> Unit,
    ) {
        // The row is top-aligned, so the 17dp arrow and the centred switch line up at their top
        // edges.
        Row(
            modifier = modifier
                .padding(start = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Rows without a sort arrow still reserve the same 17dp slot, so switches stay in one
            // column down the list.
            if (isShowSort) {
                ////////////////  排序的箭头  ////////////////
                Image(
                    painter = painterResource(id = R.drawable.pan_setting_sort_up),
                    contentDescription = "",
                    modifier = Modifier
                        .size(17.dp)
                        .onClick(clickUpCallback),
                    contentScale = ContentScale.FillBounds
                )
            } else {
                // This empty placeholder matches the arrow's size, which keeps switch positions
                // fixed whether or not a row can be moved.
                Box(
                    modifier = Modifier
                        .size(17.dp)
                )
            }
            // The switch is centred in whatever width is left after the arrow slot.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The switch is state-hoisted: it shows isOpen and only reports the new value
                // through changeCallback, so it looks unchanged until the caller updates isOpen.
                Switch(
                    checked = isOpen,
                    onCheckedChange = changeCallback,
                    modifier = Modifier
                        .width(20.dp)
                        .height(10.dp),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(id = color.white),
                        checkedTrackColor = colorResource(id = color.base_theme_yellow),
                        checkedTrackAlpha = 1f,
                        uncheckedThumbColor = colorResource(id = color.base_text_color_999),
                        uncheckedTrackColor = colorResource(id = color.base_color_ccc),
                        uncheckedTrackAlpha = 1f,
                    )
                )
            }
        }
    }

    /**
     * 说明文字
     */
    @Composable
    protected fun commonTipsView(modifier: Modifier) {
        // Draws a two-row legend, each row pairing an icon with a 12sp explanation string, inset
        // 15dp on both sides.
        Column(
            modifier = modifier
                .padding(start = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is the same drawable as the sort arrow in commonSwitchAndSortView, so the
                // legend matches the control it explains.
                Image(
                    painter = painterResource(id = R.drawable.pan_setting_sort_up),
                    contentDescription = "",
                    modifier = Modifier
                        .size(width = 30.dp, height = 17.dp),
                )
                Text(
                    text = stringResource(id = R.string.pan_setting_sort_tip),
                    modifier = Modifier
                        .padding(start = 2.dp),
                    color = colorResource(id = color.base_text_color_666),
                    fontSize = 12.sp,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // This is the icon that the switch tip refers to.
                Image(
                    painter = painterResource(id = R.drawable.pan_setting_switch),
                    contentDescription = "",
                    modifier = Modifier
                        .size(width = 30.dp, height = 17.dp),
                )
                Text(
                    text = stringResource(id = R.string.pan_setting_switch_tip),
                    modifier = Modifier
                        .padding(start = 2.dp),
                    color = colorResource(id = color.base_text_color_666),
                    fontSize = 12.sp,
                )
            }
        }
    }

    /**
     * 重置按钮
     */
    @Composable
    protected fun mingPanSettingResetView(
        modifier: Modifier,
        title: String,
        clickCallback: () -> Unit
    ) {
        // The outer box takes the caller's modifier, so the caller sets placement, and the inner
        // box sets the button's look.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier order matters here. The 15dp horizontal padding comes before the border, so
            // the border is inset. The 8dp vertical padding comes after onClick, so that space is
            // inside both the border and the tap area.
            Box(
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp)
                    .fillMaxWidth()
                    .border(
                        width = 0.5.dp,
                        color = colorResource(id = color.base_text_color_333),
                        shape = RoundedCornerShape(6.dp),
                    )
                    .onClick {
                        // The title text is not clickable itself; taps anywhere in the bordered
                        // box reach the callback.
                        clickCallback.invoke()
                    }
                    .padding(top = 8.dp, bottom = 8.dp)
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = colorResource(id = color.black),
                    fontSize = 15.sp,
                )
            }
        }
    }

    /**
     * 移动
     */
    protected fun moveItemEarlier(
        setting: PanSettingMingPanSetting,
        itemInfo: PanSettingCommonItemInfo
    ): PanSettingMingPanSetting {
        // Items are matched by flag, not identity; -1 means no match, and with duplicate flags the
        // last matching index wins.
        var oldIndex: Int = -1
        setting.showItemList.forEachIndexed { index, item ->
            if (item.flag == itemInfo.flag) {
                oldIndex = index
            }
        }
        // When the flag is found and not first, the previous item's sort goes up by 1 and
        // itemInfo's goes down by 1. For example, sorts 2 and 3 become 3 and 2, so the re-sort
        // swaps them. The change reaches the list only when itemInfo is the same object held in
        // showItemList.
        oldIndex.takeIf {
            it != -1
        }?.run {
            // 如果该item在第一个位置，则不移动
            if (this == 0) {
                // return@run leaves only this lambda, so an item already at index 0 keeps its sort
                // but the list is still re-sorted below.
                return@run
            }
            // 前面一个
            setting.showItemList[this - 1].sort += 1
            // 移动的哪一个
            itemInfo.sort -= 1
        }
        // sortedBy is stable, so items with equal sort values keep their current relative order.
        // The result is written back onto the passed setting as well as returned.
        setting.showItemList = setting.showItemList.sortedBy { it.sort }.toMutableList()
        // The returned setting wraps the same list object now stored on the input setting.
        return PanSettingMingPanSetting(setting.showItemList)
    }

    /**
     * 查找配置项
     */
    protected fun findSettingForLine(
        lineData: VellaVexSingleLineData,
        settingList: List<PanSettingCommonItemInfo>
    ): PanSettingCommonItemInfo? {
        // Settings are checked in list order and the first hit is returned.
        settingList.forEach {
            // A direct match compares the row's enum flag with the setting's flag.
            if (it.flag == lineData.typeEnum.flag) {
                // The heavenly-stem row has no setting of its own; it takes the four-pillars
                // setting that created it, so that setting's isShow also governs this row.
                return it
            } else if (it.flag == VellaVexLineInfoEnum.LINE_SIZHU_BAZI.flag
                && lineData.typeEnum.flag == VellaVexLineInfoEnum.LINE_TIAN_GAN.flag
            ) {
                // 对于天干的特殊处理
                return it
            }
        }
        // Rows with no matching setting get null, and getPanDataBySetting leaves them unchanged.
        return null
    }

    /**
     * 排盘数据
     * @param panSetting 排盘配置
     * @param baziType 类型，默认4（命盘）
     * @return 排盘数据
     */
    protected fun getPanDataBySetting(
        panSetting: PanSettingMingPanSetting,
        baziType: Int = 4
    ): List<VellaVexSingleLineData> {
        // Rows are collected in display order: the title row first, then rows in showItemList
        // order.
        val datas = mutableListOf<VellaVexSingleLineData>()
        // Only baziType 4 selects the mingpan titles; any other value selects the xipan titles.
        val titleList = ResourceHelper.getStringArray(
            if (baziType == 4) {
                R.array.mingpan_title_array
            } else {
                R.array.xipan_title_array
            }
        ).toMutableList()
        // 排盘标题
        val titleData = VellaVexSingleLineCommonData(VellaVexLineInfoEnum.LINE_TITLE, titleList)
        // The title row is the only row given the 888 grey text colour.
        titleData.valueTextColorResource = color.base_text_color_888
        datas.add(titleData)
        // Rows follow showItemList order, so reordering with moveItemEarlier changes the preview
        // order. Items with isInPan false add nothing, and so do flags not handled in the when
        // below.
        panSetting.showItemList.forEach {
            // 不显示就直接跳过
            if (it.isInPan) {
                when (it.flag) {
                    // 主星
                    VellaVexLineInfoEnum.LINE_ZHU_XING.flag -> {
                        val data = VellaVexSingleLineCommonData(
                            VellaVexLineInfoEnum.LINE_ZHU_XING, BaziSampleListFactory.buildZhengGuanList(
                                baziType
                            )
                        )
                        datas.add(data)
                    }
                    // 四柱八字
                    VellaVexLineInfoEnum.LINE_SIZHU_BAZI.flag -> {
                        // The single four-pillars setting produces two rows, stems then branches,
                        // both at 20sp.
                        val tianGanData = VellaVexSingleLineGanZhiLineData(
                            VellaVexLineInfoEnum.LINE_TIAN_GAN,
                            BaziSampleListFactory.buildTianGanList(baziType)
                        )
                        val diZhiData = VellaVexSingleLineGanZhiLineData(
                            VellaVexLineInfoEnum.LINE_DI_ZHI,
                            BaziSampleListFactory.buildDiZhiList(baziType)
                        )
                        tianGanData.valueTextSize = 20.sp
                        diZhiData.valueTextSize = 20.sp
                        // 隐藏则设置不显示线条
                        tianGanData.isHideLine = !it.isShow
                        diZhiData.isHideLine = !it.isShow
                        datas.add(tianGanData)
                        datas.add(diZhiData)
                    }
                    // 藏干十神
                    VellaVexLineInfoEnum.LINE_ZANG_GAN.flag -> {
                        // The hidden-stems row uses the ZangGan/ShenSha row type and a smaller
                        // 11sp text size.
                        val data = VellaVexSingleLineZangGanShenShaData(
                            VellaVexLineInfoEnum.LINE_ZANG_GAN, BaziSampleListFactory.buildShiShenList(
                                baziType
                            )
                        )
                        data.valueTextSize = 11.sp
                        datas.add(data)
                    }
                    // 副星
                    VellaVexLineInfoEnum.LINE_FU_XING.flag -> {
                        val data = VellaVexSingleLineCommonData(
                            VellaVexLineInfoEnum.LINE_FU_XING, BaziSampleListFactory.buildPianCaiList(
                                baziType
                            )
                        )
                        datas.add(data)
                    }
                    // 星运
                    VellaVexLineInfoEnum.LINE_XING_YUN.flag -> {
                        val data = VellaVexSingleLineCommonData(
                            VellaVexLineInfoEnum.LINE_XING_YUN, BaziSampleListFactory.buildChangGuanList(
                                baziType
                            )
                        )
                        datas.add(data)
                    }
                    // 自坐
                    VellaVexLineInfoEnum.LINE_ZI_ZUO.flag -> {
                        val data = VellaVexSingleLineCommonData(
                            VellaVexLineInfoEnum.LINE_ZI_ZUO, BaziSampleListFactory.buildDiWangList(
                                baziType
                            )
                        )
                        datas.add(data)
                    }
                    // 纳音
                    VellaVexLineInfoEnum.LINE_NA_YIN.flag -> {
                        val data = VellaVexSingleLineCommonData(
                            VellaVexLineInfoEnum.LINE_NA_YIN, BaziSampleListFactory.buildNaYinList(
                                baziType
                            )
                        )
                        // The na-yin text shrinks to 12sp only when baziType is above 4; for 4 and
                        // below it keeps the row's default size.
                        if (baziType > 4) {
                            data.valueTextSize = 12.sp
                        }
                        datas.add(data)
                    }
                    // 空亡
                    VellaVexLineInfoEnum.LINE_KONG_WANG.flag -> {
                        val data = VellaVexSingleLineCommonData(
                            VellaVexLineInfoEnum.LINE_KONG_WANG, BaziSampleListFactory.buildZiChouList(
                                baziType
                            )
                        )
                        datas.add(data)
                    }
                    // 神煞
                    VellaVexLineInfoEnum.LINE_SHEN_SHA.flag -> {
                        // The shen-sha row also uses the ZangGan/ShenSha row type, at 10sp with
                        // its own text colour.
                        val data = VellaVexSingleLineZangGanShenShaData(
                            VellaVexLineInfoEnum.LINE_SHEN_SHA, BaziSampleListFactory.buildHongYanList(
                                baziType
                            )
                        )
                        data.valueTextSize = 10.sp
                        // Shen-sha is the only data row given this brown text colour.
                        data.valueTextColorResource = color.base_text_color_A67B43
                        datas.add(data)
                    }
                }
            }
        }

        // 某些Item需要特殊处理一下
        datas.forEach {
            // 查找配置
            val setting = findSettingForLine(it, panSetting.showItemList)
            // 隐藏就设置不显示线条
            if (setting != null && !setting.isShow) {
                // This pass only sets isHideLine to true and never clears it. A row already hidden
                // by the four-pillars step stays hidden, and each other row with an isShow false
                // setting is hidden here.
                it.isHideLine = true
            }
        }
        // The list always holds at least the title row, even when showItemList is empty or nothing
        // is in the pan.
        return datas
    }

}
