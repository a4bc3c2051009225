/*
 * Builds the da yun and liu nian chart screen of a fragment as Compose content, switched by a
 * two-tab menu. refreshContent sends two repository requests for the current archive. The da yun
 * result goes into daYunPanData, and that callback also hides the loading indicator. The liu nian
 * result goes into the Compose state totalPanState. addContentItems adds one list item,
 * LiuNianDaYunContent, which draws either the da yun table with its xiao yun grid or the liu nian
 * year grid. Compact layout scales most heights and cell widths by getHalfScreenHeight() and makes
 * the da yun table scroll sideways; the grid cells come from XiaoYunGridContent and
 * LiuNianPanYearContentItems.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.base.R
import com.velviria.base.ext.toColor
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.R as BaziR
import com.velviria.bazi.bazipan.bean.VellaVexDaYunPanData
import com.velviria.bazi.bazipan.bean.VellaVexLiuNianPanSingleYearBean
import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean
import com.velviria.bazi.bazipan.manager.PanSettingManager
import com.velviria.bazi.bazipan.repository.BaZiSuanFaRepository
import oms.mmc.compose.fast.ext.click
import kotlin.jvm.internal.Ref

/**
 大运 & 流年排盘
 */
class PanLiuNianFragment : PanVellaVexCommonFragment() {
    /**
     * Filled separately by the liu nian and da yun requests in getVellaVexData().
     */
    private var totalPanState by mutableStateOf<VellaVexTotalDataBean?>(null)
    /**
     * Holds the da yun response set in refreshContent. DaYunPanView reads its current value during
     * composition instead of observing it, and draws nothing while it is null.
     */
    private val daYunPanData = MutableLiveData<VellaVexDaYunPanData>()

    /**
     * Full-width 0.5dp divider in base_color_ccc, used between table rows and, in compact layout,
     * along the bottom of each cell.
     */
    @Composable
    private fun CommonLine(modifier: Modifier = Modifier) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colorResource(id = R.color.base_color_ccc))
        )
    }

    /**
     * Draws one labelled table row: a 40dp title cell, a vertical divider, then one cell per entry
     * of value with dividers between them. valueColor is matched to value by index, and
     * clickExplainType is passed to the click handler only when isNeedClick is true.
     */
    @Composable
    private fun DaYunPanCommonLineView(
        modifier: Modifier,
        title: String,
        value: List<String>,
        valueColor: List<String?>?,
        valueTextSize: TextUnit = 15.sp,
        isNeedClick: Boolean = false,
        lineHeightScale: Float = 1f,
        clickExplainType: Int = -1,
    ) {
        // Base height is 44dp times lineHeightScale, and compact layout also multiplies by
        // getHalfScreenHeight(). For example, a scale of 1.3 outside compact layout gives 57.2dp.
        val lineHeight =
            if (isCompactLayout()) 44.dp * getHalfScreenHeight() * lineHeightScale else 44.dp * lineHeightScale
        Row(
            modifier = modifier.then(Modifier.height(lineHeight)),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = title,
                    color = colorResource(id = R.color.base_text_color_666),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                )
                // In compact layout every cell draws its own bottom divider, in addition to the
                // CommonLine the caller places after the row.
                if (isCompactLayout()) {
                    CommonLine(modifier = Modifier.align(Alignment.BottomCenter))
                }
            }

            Box(
                Modifier
                    .fillMaxHeight()
                    .width(0.5.dp)
                    .background(colorResource(id = R.color.base_color_ccc))
            )

            value.forEachIndexed { index, s ->

                // value 的字体颜色
                var valueTextColor = colorResource(id = R.color.base_text_color_333)
                // A null or empty color list, a list shorter than value, or a null entry all keep
                // the default 333 color. For example, three values with two colors leave the third
                // value in the default color.
                if (!valueColor.isNullOrEmpty() && index in valueColor.indices) {
                    valueColor[index]?.let { valueTextColor = toColor(it) }
                }

                // Compact cells have a fixed width of 40dp times getHalfScreenHeight(), so the row
                // can be wider than the screen. Otherwise weight(1f) splits the remaining width
                // evenly.
                var m = Modifier.fillMaxHeight()
                m = if (isCompactLayout()) {
                    m.width(40.dp * getHalfScreenHeight())
                } else {
                    m.weight(1f)
                }

                // A click passes the cell's own text and this row's clickExplainType to
                // daYunPanCommonLineClick.
                if (isNeedClick) {
                    m = m.click { daYunPanCommonLineClick(s, clickExplainType) }
                }

                Box(
                    modifier = m,
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = s,
                        color = valueTextColor,
                        fontSize = valueTextSize,
                        textAlign = TextAlign.Center
                    )

                    if (isCompactLayout()) {
                        CommonLine(modifier = Modifier.align(Alignment.BottomCenter))
                    }
                }

                // Dividers go only between cells, so three values get two dividers and none after
                // the last cell.
                if (index < value.size - 1) {
                    Box(
                        Modifier
                            .fillMaxHeight()
                            .width(0.5.dp)
                            .background(colorResource(id = R.color.base_color_ccc))
                    )
                }
            }
        }
    }

    /**
     * Draws a header with qiDaYun, then six rows built from panData.daYun. Each row maps one field
     * over the same list, so the cells of all rows line up column by column.
     */
    @Composable
    private fun ColumnScope.DaYunPanDaYunContent(panData: VellaVexDaYunPanData) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (isCompactLayout()) 48.dp * getHalfScreenHeight() else 48.dp)
                .background(
                    colorResource(id = R.color.base_page_bg_color),
                    RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = panData.qiDaYun,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center,
            )
        }

        CommonLine()

        // Only compact layout scrolls sideways, which matches the fixed-width cells of
        // DaYunPanCommonLineView.
        var m: Modifier = Modifier
        if (isCompactLayout()) {
            m = m.horizontalScroll(rememberScrollState())
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Outside compact layout the rows fill the width so their weighted cells can share it.
            // In compact layout the rows take the width of their fixed cells.
            var m2: Modifier = Modifier
            if (!isCompactLayout()) {
                m2 = m2.fillMaxWidth()
            }

            val daYunList = panData.daYun

            // Each age cell holds two lines, the age and then the year, which is why this row uses
            // a height scale of 1.3.
            val ageList = daYunList.map { "${it.age}\n${it.year}" }
            DaYunPanCommonLineView(
                modifier = m2,
                title = stringResource(id = BaziR.string.dayun_pan_pan_title_age),
                value = ageList,
                valueColor = null,
                valueTextSize = 13.sp,
                lineHeightScale = 1.3f
            )
            CommonLine()

            // The shi shen and zhi shen rows use explain type 0, the chang sheng row uses type 1,
            // and the tian gan and di zhi rows cannot be clicked.
            DaYunPanCommonLineView(
                modifier = m2,
                title = stringResource(id = BaziR.string.dayun_pan_pan_title_shishen),
                value = daYunList.map { it.shiShen },
                valueColor = null,
                isNeedClick = true,
                clickExplainType = 0,
            )
            CommonLine()

            val tianGanList = daYunList.map { it.tg }
            val tianGanColorList = daYunList.map { it.tgColor }
            // Per-value colors for tian gan, and for di zhi below, are applied only when the
            // isShowSiZhuColor setting is on. Otherwise every value is drawn in the default color.
            DaYunPanCommonLineView(
                modifier = m2,
                title = stringResource(id = BaziR.string.dayun_pan_pan_title_tiangan),
                value = tianGanList,
                valueColor = if (PanSettingManager.getLazyInstance()
                        .isShowSiZhuColor()
                ) tianGanColorList else null
            )
            CommonLine()

            val diZhiList = daYunList.map { it.dz }
            val diZhiColorList = daYunList.map { it.dzColor }
            DaYunPanCommonLineView(
                modifier = m2,
                title = stringResource(id = BaziR.string.dayun_pan_pan_title_dizhi),
                value = diZhiList,
                valueColor = if (PanSettingManager.getLazyInstance()
                        .isShowSiZhuColor()
                ) diZhiColorList else null
            )
            CommonLine()

            // zhiShen is joined into several lines for each entry, so this row uses a height scale
            // of 1.7 and 14sp text.
            val zhiShenList = daYunList.map { it.zhiShen.joinLines() }
            DaYunPanCommonLineView(
                modifier = m2,
                title = stringResource(id = BaziR.string.dayun_pan_pan_title_zhishen),
                value = zhiShenList,
                valueColor = null,
                valueTextSize = 14.sp,
                isNeedClick = true,
                lineHeightScale = 1.7f,
                clickExplainType = 0,
            )
            CommonLine()

            DaYunPanCommonLineView(
                modifier = m2,
                title = stringResource(id = BaziR.string.dayun_pan_pan_title_xingyun),
                value = daYunList.map { it.changSheng },
                valueColor = null,
                isNeedClick = true,
                clickExplainType = 1,
            )
        }

    }

    @Composable
    private fun DaYunPanView(modifier: Modifier) {

        // Nothing is drawn until the da yun request has stored its data.
        val data = daYunPanData.value ?: return

        // The border is drawn first and the 0.5dp padding follows, so the white rounded background
        // sits inside the border line.
        Column(
            modifier = modifier.then(
                Modifier
                    .border(
                        0.5.dp,
                        colorResource(id = BaziR.color.bazi_color_ccc),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(0.5.dp)
                    .background(colorResource(id = BaziR.color.white), RoundedCornerShape(8.dp))
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The da yun table and the xiao yun grid are drawn one after the other in the same
            // bordered column.
            DaYunPanDaYunContent(data)

            DaYunPanXiaoYunContent(data)
        }

    }

    /**
     * Draws a title bar and then the xiao yun cells in a fixed-column lazy grid. The grid gets an
     * explicit height because it sits inside an item of the outer lazy list.
     */
    @Composable
    private fun ColumnScope.DaYunPanXiaoYunContent(panData: VellaVexDaYunPanData) {

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(colorResource(id = R.color.base_page_bg_color)),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(id = BaziR.string.dayun_pan_xiaoyun_title),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Center,
            )
        }

        val columns = if (isCompactLayout()) 5 else 10

        // The row count uses integer division, and the height is based on it. For example, 10
        // entries in 5 columns give 2 rows, and a remainder adds no extra row.
        val rows = panData.xiaoYun.size / columns

        // Outside compact layout each row is 50dp, so 10 entries in 10 columns give a total height
        // of 50dp.
        val itemHeight = if (isCompactLayout()) 50.dp * getHalfScreenHeight() else 50.dp
        val totalHeight = itemHeight * rows

        val borderColor = colorResource(id = R.color.base_color_ccc)
        val pm = PanSettingManager.getLazyInstance()
        // Color for this grid follows isDayunPanGanzhiColor, a different setting from the
        // isShowSiZhuColor check used in the da yun rows.
        val isShowGanZhiColor = pm.isDayunPanGanzhiColor()

        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier
                .fillMaxWidth()
                .height(totalHeight)
        ) {
            // The cell height is passed on to the grid builder as a plain float value inside a
            // FloatRef.
            daYunPanXiaoYunItems(
                daYunPanData = panData,
                itemHeight = itemHeight,
                borderColor = borderColor,
                isShowGanZhiColor = isShowGanZhiColor
            )
        }
    }

    /**
     * 流年 & 大运排盘
     */
    @Composable
    private fun LiuNianDaYunContent(modifier: Modifier) {

        // true: 大运
        // false: 流年
        var isDaYun by remember { mutableStateOf(true) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The menu reports the chosen tab, and the choice is kept in isDaYun. Its initial
            // value is true, so the da yun panel is shown first.
            MenuView(isDaYun) {
                isDaYun = it
            }

            if (isDaYun) {
                DaYunPanView(Modifier.fillMaxWidth())
            } else {
                LiuNianPanView(Modifier.fillMaxWidth())
            }
        }
    }

    @Composable
    private fun LiuNianPanView(modifier: Modifier) {
        // totalPanState is Compose state, so when the liu nian callback sets it this view
        // recomposes. Until then the view draws nothing.
        val data = totalPanState ?: return

        Column(
            modifier = modifier.then(
                Modifier
                    .border(
                        0.5.dp,
                        colorResource(id = BaziR.color.bazi_color_ccc),
                        RoundedCornerShape(8.dp)
                    )
                    .padding(0.5.dp)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        colorResource(id = BaziR.color.white),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = BaziR.string.liunian_pan_title),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = BaziR.color.black),
                    textAlign = TextAlign.Center,
                )
            }

            CommonLine()

            // If liuNianPan is null, only the title bar and its divider are shown.
            data.liuNianPan?.let {
                LiuNianPanYearContent(Modifier.fillMaxWidth(), it)
            }
        }

    }

    /**
     * Lays out the year cells in a fixed-column lazy grid whose height is computed from the number
     * of rows.
     */
    @Composable
    private fun LiuNianPanYearContent(
        modifier: Modifier,
        yearList: List<VellaVexLiuNianPanSingleYearBean>
    ) {
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Unlike the other cells, the 140dp cell height is scaled by getHalfScreenHeight() in
            // both layouts.
            val itemHeight = 140.dp * getHalfScreenHeight()
            val columns = if (isCompactLayout()) 6 else 10

            val rows = yearList.size / columns
            // The row count is rounded up so a partly filled last row still gets space. For
            // example, 25 years in 10 columns give 2 full rows plus a remainder of 5, so 3 rows of
            // itemHeight.
            val totalHeight = itemHeight * (if (yearList.size % columns == 0) rows else (rows + 1))

            val borderColor = colorResource(id = R.color.base_color_ccc)

            // The ming gua background and text colors are handed to the year item builder together
            // with the fragment.
            val mingGuaBg = Color(0xfff5f5f5)
            val mingGuaTextColor = colorResource(id = R.color.base_text_color_333)

            val pm = PanSettingManager.getLazyInstance()
            val isShowGanZhiColor = pm.isLiunianPanGanzhiColor()

            LazyVerticalGrid(
                columns = GridCells.Fixed(columns),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(totalHeight)
            ) {
                liuNianPanYearItems(
                    list = yearList,
                    itemHeight = itemHeight,
                    borderColor = borderColor,
                    mingGuaBgColor = mingGuaBg,
                    mingGuaTextColor = mingGuaTextColor,
                    isShowGanZhiColor = isShowGanZhiColor,
                )
            }
        }

    }

    /**
     * Draws one menu tab. The selected tab uses selectedModifier and bold text, and the other tab
     * uses normalModifier and normal weight.
     */
    @Composable
    private fun MenuItemView(
        selectedModifier: Modifier,
        normalModifier: Modifier,
        title: String,
        isSelected: Boolean,
        clickCallback: () -> Unit
    ) {
        val boxModifier = if (isSelected) selectedModifier else normalModifier
        val textFontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal

        // The click lambda is remembered with isSelected and clickCallback as keys, so it is
        // rebuilt only when either of them changes.
        Box(
            modifier = Modifier.then(boxModifier).click(remember(isSelected, clickCallback) {
                {
                    // A click on the tab that is already selected does nothing, so the callback
                    // fires only on a real change of tab.
                    if (!isSelected) {
                        clickCallback()
                    }
                }
            }), contentAlignment = Alignment.TopStart
        ) {

            Text(
                modifier = Modifier.align(Alignment.Center),
                text = title,
                color = colorResource(id = BaziR.color.bazi_theme_color),
                fontSize = 17.sp,
                fontWeight = textFontWeight,
            )
        }
    }

    @Composable
    private fun MenuView(isCurrentSelectedDaYun: Boolean, changeCallback: (Boolean) -> Unit) {

        // The menu bar is 50dp tall in compact layout and 40dp otherwise.
        val boxHeight = if (isCompactLayout()) 50.dp else 40.dp

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(boxHeight),
            contentAlignment = Alignment.TopStart
        ) {

            // 背景
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 5.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(Color(0xfff7ecdf), Color(0xfff5f5f5))
                        ), RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
                    )
            )

            // 大运 & 流年
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(boxHeight),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                // The selected tab gets a white background with rounded top corners over its full
                // height. Both tabs take equal width through weight(1f).
                val section1BgModifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .background(Color.White, RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
                // The unselected tab is pushed down by the same 5dp as the gradient, so it sits
                // level with it.
                val section1TextModifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .padding(top = 5.dp)

                // remember(changeCallback) keeps the same lambda while the callback is unchanged,
                // which keeps the remember key inside MenuItemView stable.
                MenuItemView(
                    selectedModifier = section1BgModifier,
                    normalModifier = section1TextModifier,
                    title = stringResource(id = BaziR.string.pan_total_tab_dayun),
                    isSelected = isCurrentSelectedDaYun,
                    clickCallback = remember(changeCallback) { { changeCallback(true) } },
                )

                MenuItemView(
                    selectedModifier = section1BgModifier,
                    normalModifier = section1TextModifier,
                    title = stringResource(id = BaziR.string.pan_total_tab_liunian_paid),
                    isSelected = !isCurrentSelectedDaYun,
                    clickCallback = remember(changeCallback) { { changeCallback(false) } },
                )
            }

        }
    }

    /**
     * Does nothing when there is no current archive. Otherwise it shows the loading indicator and
     * sends both requests back to back with the same archive name, birthday, gender and region
     * fields.
     */
    override fun refreshContent() {
        super.refreshContent()

        val archive = getCurrentArchive() ?: return

        showLoading()

        val repository = BaZiSuanFaRepository
        repository.requestProfessionalPanDaYunPanData(
            archive.name,
            archive.professionalPanApiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            archive.apiRequestAppRegionId,
        ) { data ->
            if (isDetached || !isAdded) return@requestProfessionalPanDaYunPanData

            // Only the da yun callback hides the loading indicator and records the scroll time.
            // The liu nian result does not affect loading.
            daYunPanData.value = data
            dismissLoading()
            recordScrollTime()
        }

        repository.requestProfessionalPanLiuNianPanData(
            archive.name,
            archive.professionalPanApiRequestBirthdayStr,
            archive.apiRequestGenderStr,
            archive.apiRequestAppRegionId,
        ) { data ->
            if (isDetached) return@requestProfessionalPanLiuNianPanData

            totalPanState = data
        }
    }

    /**
     * The whole chart is one item of the parent list, and both panels are drawn inside it.
     */
    override fun LazyListScope.addContentItems() {
        item {
            LiuNianDaYunContent(modifier = Modifier.fillMaxWidth())
        }
    }

    /** 单元格之间的分隔线（供年份格子使用） */
    @Composable
    fun commonLine() = CommonLine()

    /** 点击排盘行中的某个值：按行展示解释 */
    private fun daYunPanCommonLineClick(content: String, clickExplainType: Int) =
        DaYunPanCommonLineViewExplainClick(content, this, clickExplainType).invoke()

    /** 小运格子 */
    private fun LazyGridScope.daYunPanXiaoYunItems(
        daYunPanData: VellaVexDaYunPanData,
        itemHeight: Dp,
        borderColor: Color,
        isShowGanZhiColor: Boolean,
    ) = XiaoYunGridContent(
        daYunPanData,
        Ref.FloatRef().also { it.element = itemHeight.value },
        borderColor,
        isShowGanZhiColor
    ).invoke(this)

    /** 流年年份格子 */
    private fun LazyGridScope.liuNianPanYearItems(
        list: List<VellaVexLiuNianPanSingleYearBean>,
        itemHeight: Dp,
        borderColor: Color,
        mingGuaBgColor: Color,
        mingGuaTextColor: Color,
        isShowGanZhiColor: Boolean,
    ) = LiuNianPanYearContentItems(
        list, itemHeight, borderColor, mingGuaBgColor, this@PanLiuNianFragment, mingGuaTextColor, isShowGanZhiColor
    ).invoke(this)

    /**
     * setDaYunSelected only writes isSelected into the given state; nothing in this file calls it.
     */
    companion object {
        /** 切换 大运 / 流年 选中状态 */
        fun setDaYunSelected(isCurrentSelectedDaYun: MutableState<Boolean>, isSelected: Boolean) {
            isCurrentSelectedDaYun.value = isSelected
        }
    }
}
