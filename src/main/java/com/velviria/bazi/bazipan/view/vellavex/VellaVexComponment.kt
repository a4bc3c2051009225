/*
 * Renders a chart table as Compose rows. VellaVexTableView gives each row data its background by
 * index and hands it to VellaVexLineView. VellaVexLineView picks a layout by the data's runtime
 * type: text columns (plain, hidden-stem or shen sha) go to VellaVexCommonLine, and stem-branch
 * columns go to VellaVexGanZhiLine. Both lines share one layout: an optional title column and
 * equal-weight value columns, or fixed-width columns under large font. They also measure the row
 * height once and reuse it for the dividers and the mask, and can add a 60dp trailing slot.
 * Private helpers at the end turn a column's bean list into one String or AnnotatedString.
 */
package com.velviria.bazi.bazipan.view.vellavex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import environment.AppEnvironment
import com.velviria.base.R
import com.velviria.base.ext.joinLines
import com.velviria.base.ext.parseColor
import com.velviria.base.ext.scaleDp
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R as BaziR
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineCommonData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineGanZhiLineData
import com.velviria.bazi.bazipan.bean.VellaVexSingleLineZangGanShenShaData
import com.velviria.bazi.bazipan.bean.SingleValueBean
import com.velviria.bazi.bazipan.constant.enum_.VellaVexLineInfoEnum
import com.velviria.bazi.bazipan.util.PanDataParseUtil

import oms.mmc.compose.fast.ext.fastClickable
import oms.mmc.util.DensityUtil

// ==================== 通用排盘行 ====================

/**
 * 通用排盘行：左侧标题 + 若干数值列
 *
 * @param title 左侧标题，为 null 时不显示
 * @param isHideLine 是否在行上覆盖半透明遮罩
 * @param dataList 数据列表（String 或 AnnotatedString）
 * @param valueColor 文字颜色
 * @param valueTextSize 文字大小
 * @param topPadding 顶部内边距
 * @param bottomPadding 底部内边距
 * @param isNeedSplitLine 是否在列之间显示分隔线
 * @param itemClickCallback 条目点击回调
 * @param splitLineIndex 在该列右侧显示加粗分隔线，-1 表示不显示
 * @param isNeedHandleLargeFontScroll 大字体时是否按固定列宽排列
 * @param extraLineContent 行右侧的额外内容
 */
@Composable
fun VellaVexCommonLine(
    modifier: Modifier,
    title: String?,
    isHideLine: Boolean,
    dataList: List<Any>,
    valueColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.res.colorResource(R.color.base_text_color_333),
    valueTextSize: TextUnit = 13.sp,
    topPadding: Dp = 7.dp,
    bottomPadding: Dp = 7.dp,
    isNeedSplitLine: Boolean = false,
    itemClickCallback: ((index: Int, item: Any) -> Unit)? = null,
    splitLineIndex: Int = -1,
    isNeedHandleLargeFontScroll: Boolean = false,
    extraLineContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // The fixed-width path is taken only when the font scale counts as large and the caller asks
    // for it; otherwise the columns share the width by weight.
    val isLargeFont = FontScaleUtil.isLargeFontScale()
    // totalWidth below counts a title column even when title is null, so 4 values give 5 ×
    // itemWidth.
    val itemWidth = scaleDp(45.dp)
    // 标题列 + 数值列的总宽度
    val totalWidth = (itemWidth * (dataList.size + 1))
    // 大字体时按固定列宽排列，否则占满宽度
    val isNeedWrap = isLargeFont && isNeedHandleLargeFontScroll

    // The caller's modifier is not applied here but to the inner Box, so a background passed in
    // (as VellaVexTableView does) covers the title and value columns, not the trailing
    // extraLineContent.
    Row(
        modifier = Modifier
            .then(if (isNeedWrap) Modifier.wrapContentWidth() else Modifier.fillMaxWidth()),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 行高(dp)，用于分隔线和遮罩的高度
        var rowHeight by remember { mutableIntStateOf(0) }

        // 主区域
        Box(
            modifier = Modifier
                .then(modifier)
                .then(if (isNeedWrap) Modifier.width(totalWidth) else Modifier.weight(1f)),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only this inner Row is measured, so a taller extraLineContent does not change the
            // divider or mask height.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        // 只记录首次测量到的行高
                        if (rowHeight == 0) {
                            // The height is stored in dp as an Int and is taken only while it is
                            // still 0. On the first frame the dividers and mask are therefore 0dp
                            // tall; setting the state recomposes them at full height. Later size
                            // changes are not picked up.
                            rowHeight = DensityUtil.px2dp(AppEnvironment.getInstance().getContext(), size.height)
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 左侧标题列
                if (title != null) {
                    // In weight mode the title gets the same weight as each value, so a title and
                    // 4 values each take one fifth of the Box width.
                    Box(
                        modifier = Modifier
                            .then(if (isNeedWrap) Modifier.width(itemWidth) else Modifier.weight(1f))
                            .padding(top = topPadding, bottom = bottomPadding),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The title colour and 13sp size are fixed; valueColor and valueTextSize
                        // apply only to the value columns.
                        Text(
                            text = title,
                            color = androidx.compose.ui.res.colorResource(R.color.base_text_color_888),
                            fontSize = 13.sp,
                        )
                    }
                }

                // 数值列
                dataList.forEachIndexed { index, item ->
                    val onClick = itemClickCallback
                    // The whole column is clickable even when itemClickCallback is null; the tap
                    // then does nothing. The callback receives the column index and the original
                    // item.
                    Box(
                        modifier = Modifier
                            .then(if (isNeedWrap) Modifier.width(itemWidth) else Modifier.weight(1f))
                            .fastClickable { onClick?.invoke(index, item) },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // 内容区居中
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = topPadding, bottom = bottomPadding),
                            contentAlignment = Alignment.TopCenter,
                        ) {
                            // Only String and AnnotatedString are drawn. An item of any other type
                            // leaves an empty column that still takes its width and is still
                            // clickable.
                            when (item) {
                                is String -> Text(
                                    text = item,
                                    color = valueColor,
                                    fontSize = valueTextSize,
                                    textAlign = TextAlign.Center,
                                )

                                is AnnotatedString -> Text(
                                    text = item,
                                    color = valueColor,
                                    fontSize = valueTextSize,
                                    textAlign = TextAlign.Center,
                                )
                            }
                        }
                        // 右侧分隔线(非最后一列)
                        if (isNeedSplitLine && index != dataList.size - 1) {
                            // The divider overlays the column's right edge inside the column Box,
                            // so it takes no width. With 4 columns, dividers appear after indexes
                            // 0, 1 and 2.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .width(0.5.dp)
                                    .height(rowHeight.dp)
                                    .background(androidx.compose.ui.res.colorResource(BaziR.color.bazi_color_ccc)),
                            )
                        }
                        // 指定列右侧的加粗分隔线
                        if (splitLineIndex != -1 && splitLineIndex == index) {
                            // This 1dp line sits at the same right edge as the 0.5dp divider and
                            // is drawn after it, so at splitLineIndex it covers the thin line. An
                            // index outside the data range draws nothing.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .width(1.dp)
                                    .height(rowHeight.dp)
                                    .background(androidx.compose.ui.res.colorResource(BaziR.color.bazi_color_ccc)),
                            )
                        }
                    }
                }
            }

            // 半透明遮罩
            if (isHideLine) {
                // Drawn after the Row inside the same TopStart Box, so it lies on top of the title
                // and value columns. It does not reach the trailing slot, which lies outside this
                // Box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(rowHeight.dp)
                        .background(androidx.compose.ui.res.colorResource(R.color.white_alpha_50)),
                )
            }
        }

        // 行右侧的额外内容
        if (extraLineContent != null) {
            // The trailing slot has a fixed 60dp width. In weight mode the main Box's weight takes
            // whatever width is left after it.
            Row(
                modifier = Modifier.width(60.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The lambda runs in RowScope, so callers may use weight or align within the 60dp
                // slot.
                extraLineContent()
            }
        }
    }
}

// ==================== 干支排盘行 ====================

/**
 * 干支排盘行 Composable
 *
 * @param title 左侧标题，为 null 时不显示
 * @param isHideLine 是否在行上覆盖半透明遮罩
 * @param dataList 干支数据列表(SingleValueBean)
 * @param shiShenList 每列对应的十神文字列表
 * @param isWithIcon 是否显示五行图标
 * @param isWithShiShen 是否显示十神
 * @param isShowSiZhuColor 是否按数据颜色显示干支
 * @param isYinGanItalic 阴干是否斜体
 * @param valueTextSize 文字大小
 * @param topPadding 顶部内边距
 * @param bottomPadding 底部内边距
 * @param itemClickCallback 条目点击回调
 * @param splitLineIndex 在该列右侧显示加粗分隔线，-1 表示不显示
 * @param isNeedHandleLargeFontScroll 大字体时是否按固定列宽排列
 * @param extraLineContent 行右侧的额外内容
 */
@Composable
fun VellaVexGanZhiLine(
    modifier: Modifier,
    title: String?,
    isHideLine: Boolean,
    dataList: List<SingleValueBean>,
    shiShenList: List<List<String>>? = null,
    isWithIcon: Boolean = false,
    isWithShiShen: Boolean = false,
    isShowSiZhuColor: Boolean = true,
    isYinGanItalic: Boolean = true,
    valueTextSize: TextUnit = 20.sp,
    topPadding: Dp = 3.dp,
    bottomPadding: Dp = 3.dp,
    itemClickCallback: ((index: Int, item: Any) -> Unit)? = null,
    splitLineIndex: Int = -1,
    isNeedHandleLargeFontScroll: Boolean = false,
    extraLineContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // 行高(dp)，用于分隔线和遮罩的高度
    var rowHeight by remember { mutableIntStateOf(0) }

    // The large-font check and the column math match VellaVexCommonLine. A title column is counted
    // even when title is null, e.g. 4 columns give 5 × itemWidth.
    val isLargeFont = FontScaleUtil.isLargeFontScale()
    // itemWidth goes through scaleDp here too, so both line kinds line up when stacked in one
    // table.
    val itemWidth = scaleDp(45.dp)
    val totalWidth = (itemWidth * (dataList.size + 1))
    val isNeedWrap = isLargeFont && isNeedHandleLargeFontScroll

    // rowHeight is kept at the function level here because the outer Row is the one measured. The
    // dividers and mask below read it from inside the nested scopes.
    Row(
        modifier = Modifier
            .then(if (isNeedWrap) Modifier.wrapContentWidth() else Modifier.fillMaxWidth())
            .onSizeChanged { size ->
                if (rowHeight == 0) {
                    // Unlike VellaVexCommonLine, this measures the outer Row, so a taller
                    // extraLineContent also sets the divider and mask height.
                    rowHeight = DensityUtil.px2dp(AppEnvironment.getInstance().getContext(), size.height)
                }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // As in VellaVexCommonLine, the caller's modifier (and its background) applies only to
        // this Box, not to the trailing slot.
        Box(
            modifier = Modifier
                .then(modifier)
                .then(if (isNeedWrap) Modifier.width(totalWidth) else Modifier.weight(1f)),
            contentAlignment = Alignment.TopStart,
        ) {
            // This Row has no size listener of its own; the height comes from the outer Row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 左侧标题
                if (title != null) {
                    // The title column uses the same weight or fixed width as each stem-branch
                    // column.
                    Box(
                        modifier = Modifier
                            .then(if (isNeedWrap) Modifier.width(itemWidth) else Modifier.weight(1f))
                            .padding(top = topPadding, bottom = bottomPadding),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The title keeps its own 13sp size and grey colour, separate from
                        // valueTextSize, which defaults to 20sp here.
                        Text(
                            text = title,
                            color = androidx.compose.ui.res.colorResource(R.color.base_text_color_888),
                            fontSize = 13.sp,
                        )
                    }
                }

                // 干支列表
                dataList.forEachIndexed { index, bean ->
                    val shiShen = shiShenList?.get(index)
                    // 开关打开时使用数据自带颜色
                    val textColor = if (isShowSiZhuColor) bean.color.parseColor() else androidx.compose.ui.res.colorResource(R.color.base_text_color_333)

                    // 阴干斜体判断
                    val isItalic = PanDataParseUtil.shouldItalicizeYinGan(isYinGanItalic, bean.value ?: "")

                    // The click passes the SingleValueBean itself as the item. When shiShenList is
                    // given, it must have an entry for every index of dataList, because it is read
                    // with get(index).
                    Box(
                        modifier = Modifier
                            .then(if (isNeedWrap) Modifier.width(itemWidth) else Modifier.weight(1f))
                            .fastClickable { itemClickCallback?.invoke(index, bean) },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // 干支文字 + 可选的五行图标/十神
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = topPadding, bottom = bottomPadding),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A null value shows as empty text. The same empty string is what the
                            // italic check above receives.
                            Text(
                                text = bean.value ?: "",
                                color = textColor,
                                fontSize = valueTextSize,
                                fontStyle = if (isItalic) FontStyle.Italic else FontStyle.Normal,
                                fontWeight = FontWeight.Bold,
                            )
                            // 五行图标
                            if (isWithIcon) {
                                // The icon wins over the ten-gods text: with both isWithIcon and
                                // isWithShiShen on, only the icon shows. A null wuxing becomes ""
                                // and falls through to the default icon.
                                Image(
                                    painter = painterResource(getWuXingIconRes(bean.wuxing ?: "")),
                                    contentDescription = "",
                                    modifier = Modifier.padding(top = 5.dp).size(20.dp),
                                )
                            }
                            // 十神
                            else if (isWithShiShen && shiShen != null) {
                                // The ten-gods strings stack top to bottom beside the stem-branch
                                // text, one Text per string, each at 12sp.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start,
                                ) {
                                    // An empty inner list still adds an empty Column, so nothing
                                    // visible is drawn.
                                    shiShen.forEach { zs ->
                                        Text(
                                            text = zs,
                                            color = androidx.compose.ui.res.colorResource(R.color.base_text_color_333),
                                            fontSize = 12.sp,
                                        )
                                    }
                                }
                            }
                        }

                        // 指定列右侧的加粗分隔线
                        if (splitLineIndex != -1 && splitLineIndex == index) {
                            // This line has no thin per-column divider: only the splitLineIndex
                            // column gets a line, 1dp wide and rowHeight tall.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .width(1.dp)
                                    .height(rowHeight.dp)
                                    .background(androidx.compose.ui.res.colorResource(BaziR.color.bazi_color_ccc)),
                            )
                        }
                    }
                }
            }

            // 半透明遮罩
            if (isHideLine) {
                // Its height comes from the outer Row measurement, so the mask is as tall as the
                // full row, including a taller trailing slot.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(rowHeight.dp)
                        .background(androidx.compose.ui.res.colorResource(R.color.white_alpha_50)),
                )
            }
        }

        // 行右侧的额外内容
        if (extraLineContent != null) {
            // The slot is the same 60dp as in VellaVexCommonLine, so both line kinds leave equal
            // room on the right.
            Row(
                modifier = Modifier.width(60.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // extraLineOperationContent from VellaVexLineView ends up here unchanged.
                extraLineContent()
            }
        }
    }
}

// ==================== 排盘行分发 ====================

/**
 * 排盘行视图统一入口
 * 根据数据类型分发到对应组件
 */
@Composable
fun VellaVexLineView(
    modifier: Modifier,
    lineData: VellaVexSingleLineData,
    extraLineOperationContent: (@Composable RowScope.() -> Unit)? = null,
) {
    // The when is a statement, so row data of any other type renders nothing.
    when (lineData) {
        is VellaVexSingleLineZangGanShenShaData -> {
            // 每列元素是 List<SingleValueBean>
            val splitLineIndex = PanDataParseUtil.getLiuNianIndex(lineData.list.size, lineData)
            // Shen sha is detected by comparing the enum flag values. The check comes before
            // isInXiPan, so a shen sha row always uses joinValues, even in the detailed chart.
            val dataList: List<Any> = if (lineData.typeEnum.flag == VellaVexLineInfoEnum.LINE_SHEN_SHA.flag) {
                // 神煞行: 每列的值按行拼接
                lineData.list.map { col -> joinValues(col) }
            } else if (lineData.isInXiPan) {
                // 细盘: 藏干 + 值
                lineData.list.map { col ->
                    buildZangGanAndValueText(col, lineData.isShowZangGanColor)
                }
            } else {
                // 藏干 + 五行
                lineData.list.map { col ->
                    buildColoredZangGanText(col, lineData.isShowZangGanColor)
                }
            }
            // Every branch feeds the same common line; only the text shape differs. The large-font
            // fixed-width layout is turned on only in the detailed chart, through isInXiPan.
            VellaVexCommonLine(
                modifier = modifier,
                title = lineData.getLeftShowTitle(),
                isHideLine = lineData.isHideLine,
                dataList = dataList,
                valueColor = androidx.compose.ui.res.colorResource(lineData.valueTextColorResource),
                valueTextSize = lineData.valueTextSize,
                topPadding = lineData.topPadding,
                bottomPadding = lineData.bottomPadding,
                isNeedSplitLine = lineData.isNeedSplitLine,
                itemClickCallback = lineData.clickItemCallback,
                splitLineIndex = splitLineIndex,
                isNeedHandleLargeFontScroll = lineData.isInXiPan,
                extraLineContent = extraLineOperationContent,
            )
        }

        is VellaVexSingleLineCommonData -> {
            // The thick divider index comes from the list size and the row data, as in the branch
            // above; -1 means no thick line.
            val splitLineIndex = PanDataParseUtil.getLiuNianIndex(lineData.list.size, lineData)
            // The list is passed as-is, so its items must be String or AnnotatedString to be
            // drawn.
            VellaVexCommonLine(
                modifier = modifier,
                title = lineData.getLeftShowTitle(),
                isHideLine = lineData.isHideLine,
                dataList = lineData.list,
                valueColor = androidx.compose.ui.res.colorResource(lineData.valueTextColorResource),
                valueTextSize = lineData.valueTextSize,
                topPadding = lineData.topPadding,
                bottomPadding = lineData.bottomPadding,
                isNeedSplitLine = lineData.isNeedSplitLine,
                itemClickCallback = lineData.clickItemCallback,
                splitLineIndex = splitLineIndex,
                isNeedHandleLargeFontScroll = lineData.isInXiPan,
                extraLineContent = extraLineOperationContent,
            )
        }

        is VellaVexSingleLineGanZhiLineData -> {
            // Here the size passed in is that of ganZhiList, not of a list field.
            val splitLineIndex = PanDataParseUtil.getLiuNianIndex(lineData.ganZhiList.size, lineData)
            // Each column's beans become their subValue strings, with null becoming "". A null
            // zhiShenList stays null, so no ten-gods text is shown even when isWithZhiShen is set.
            val zhiShenDataList = lineData.zhiShenList?.map { col ->
                col.map { it.subValue ?: "" }
            }
            // Text colour and italics are not resolved here; each bean's color and value are read
            // inside VellaVexGanZhiLine.
            VellaVexGanZhiLine(
                modifier = modifier,
                title = lineData.getLeftShowTitle(),
                isHideLine = lineData.isHideLine,
                dataList = lineData.ganZhiList,
                shiShenList = zhiShenDataList,
                isWithIcon = lineData.isWithIcon,
                isWithShiShen = lineData.isWithZhiShen,
                isShowSiZhuColor = lineData.isShowSiZhuColor,
                isYinGanItalic = lineData.isShowYinGanItalic,
                valueTextSize = lineData.valueTextSize,
                topPadding = lineData.topPadding,
                bottomPadding = lineData.bottomPadding,
                itemClickCallback = lineData.clickItemCallback,
                splitLineIndex = splitLineIndex,
                isNeedHandleLargeFontScroll = lineData.isInXiPan,
                extraLineContent = extraLineOperationContent,
            )
        }
    }
}

// ==================== 完整排盘表格 ====================

/**
 * 完整排盘表格 Composable
 * 左右 5dp 内边距 + 8dp 圆角边框
 *
 * @param modifier 外部修饰符
 * @param lineDataList 排盘行数据列表
 */
@Composable
fun VellaVexTableView(
    modifier: Modifier,
    lineDataList: List<VellaVexSingleLineData>,
) {
    // Modifier order matters. The 5dp side padding comes before the border, so the border is
    // inset. The 1dp padding after the border keeps row backgrounds from painting over the 1dp
    // line.
    Column(
        modifier = Modifier
            .then(modifier)
            .padding(start = 5.dp, end = 5.dp)
            .border(
                width = 1.dp,
                color = androidx.compose.ui.res.colorResource(BaziR.color.bazi_color_ccc),
                shape = RoundedCornerShape(8.dp),
            )
            .padding(1.dp), // 边框内边距
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows are laid out top to bottom in list order; an empty list draws only the bordered
        // frame.
        lineDataList.forEachIndexed { index, lineData ->
            // 按行号设置背景色，首尾行使用圆角背景
            lineData.setColorByIndex(index)
            // setColorByIndex runs before lineBgColor is read, so the colour reflects this row's
            // index. It runs again on every recomposition.
            val bgColor = lineData.lineBgColor

            // No extraLineOperationContent is passed, so table rows never show the trailing slot.
            VellaVexLineView(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        when {
                            // The first row gets top corners that match the border's 8dp radius.
                            // For a one-row list this branch wins, so only its top corners are
                            // rounded.
                            index == 0 -> Modifier.background(
                                color = bgColor,
                                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
                            )

                            // The last row mirrors the first with bottom corners. Middle rows use
                            // a square background.
                            index == lineDataList.size - 1 -> Modifier.background(
                                color = bgColor,
                                shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp),
                            )

                            else -> Modifier.background(bgColor)
                        },
                    ),
                lineData = lineData,
            )
        }
    }
}

/**
 * 拼接值列表(用于神煞行)
 */
private fun joinValues(list: List<SingleValueBean>?): String {
    // A null list gives "", and a null value gives an empty entry. For example, values A, null, B
    // are joined by joinLines as A, empty and B.
    return list?.map { it.value ?: "" }?.joinLines() ?: ""
}

/**
 * 构建藏干 + 五行文本，每个元素一行
 *
 * @param list 某列的藏干列表
 * @param showColor 为 true 时按 color 字段着色
 */
private fun buildColoredZangGanText(list: List<SingleValueBean>?, showColor: Boolean): AnnotatedString {
    // Each bean adds one line of text. Column text size and colour come from the Text in
    // VellaVexCommonLine; the spans here only override colour.
    return androidx.compose.ui.text.buildAnnotatedString {
        // A null list yields an empty AnnotatedString.
        list?.forEachIndexed { index, bean ->
            if (showColor) {
                // The colour span wraps both the stem and its element, so a line takes one colour
                // from that bean's color field.
                withStyle(
                    SpanStyle(
                        color = bean.color.parseColor(),
                    ),
                ) {
                    // The stem and its element are appended with no separator.
                    append(bean.zangGan)
                    append(bean.wuxing)
                }
            } else {
                // Without colour the line uses the Text's valueColor.
                append(bean.zangGan)
                append(bean.wuxing)
            }
            // 每行之间换行
            if (index < (list.size - 1)) {
                // The newline goes only between entries, so 3 beans give 2 newlines and no
                // trailing blank line.
                append("\n")
            }
        }
    }
}

/**
 * 构建细盘藏干 + 值的显示文本，每个元素一行
 * 藏干固定 12sp
 *
 * @param list 某列的藏干列表
 * @param showZangGanColor 为 true 时藏干按 color 字段着色
 */
private fun buildZangGanAndValueText(list: List<SingleValueBean>?, showZangGanColor: Boolean): AnnotatedString {
    // Each bean adds its hidden stem at a fixed 12sp and then its value at the column's own text
    // size.
    return androidx.compose.ui.text.buildAnnotatedString {
        // A null list yields an empty AnnotatedString.
        list?.forEachIndexed { index, bean ->
            if (showZangGanColor) {
                // The colour and the 12sp size share one span, so with colour on, only the stem is
                // tinted; the value keeps valueColor.
                withStyle(
                    SpanStyle(
                        color = bean.color.parseColor(),
                        fontSize = 12.sp,
                    ),
                ) {
                    // Only the stem sits inside the span.
                    append(bean.zangGan)
                }
            } else {
                withStyle(SpanStyle(fontSize = 12.sp)) {
                    // The 12sp size is applied in both branches, so turning colour off changes
                    // only the stem's colour, not its size.
                    append(bean.zangGan)
                }
            }
            // A null value appends nothing, so that line shows only the stem.
            append(bean.value ?: "")
            // 每行之间换行
            if (index < (list.size - 1)) {
                // As in buildColoredZangGanText, the newline goes only between entries: 2 beans
                // give one line break.
                append("\n")
            }
        }
    }
}

/**
 * 获取五行图标资源Id，未知时返回金的图标
 */
private fun getWuXingIconRes(wuxing: String): Int {
    // The match is on exact one-character strings. Any other input, including the "" passed for a
    // null wuxing, returns the same icon as the first case.
    return when (wuxing) {
        "金" -> BaziR.drawable.bazi_pan_tip_jin
        "木" -> BaziR.drawable.bazi_pan_tip_mu
        "水" -> BaziR.drawable.bazi_pan_tip_shui
        "火" -> BaziR.drawable.bazi_pan_tip_huo
        "土" -> BaziR.drawable.bazi_pan_tip_tu
        else -> BaziR.drawable.bazi_pan_tip_jin
    }
}
