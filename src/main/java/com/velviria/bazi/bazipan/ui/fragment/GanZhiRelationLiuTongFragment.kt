/*
 * Draws a Compose chart of stems and branches with relation markers between neighbouring cells,
 * using data read from the view model's live data. GanZhiItemView splits the liuTong list into two
 * halves: the first half forms the stem row and the second half forms the branch row. Each cell is
 * drawn by GanZhiRelationView, which shows the colored character, a vertical marker above it and a
 * horizontal marker to its right. The horizontal and vertical marker views turn a relation code
 * into a label, a color and arrow drawables. InitView wraps the chart in a card with two legend
 * rows, and onPageEnter logs an analytics event after the base class handles page entry.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import analytics.EventTracker

import com.velviria.base.R
import com.velviria.base.ext.scaleSp
import com.velviria.bazi.bazipan.R.drawable
import com.velviria.bazi.bazipan.R.string
import com.velviria.bazi.bazipan.bean.VellaVexDataMingPanPanInfoData
import com.velviria.bazi.bazipan.bean.VellaVexRelationSiZhuTuShiBean
import com.velviria.bazi.bazipan.bean.PanRelationLiuTongBean
import com.velviria.bazi.bazipan.util.PanDataParseUtil

import oms.mmc.compose.fast.ext.observeValue

/**
 * InitView and onPageEnter override base-class hooks; viewModel, getShiShenValues and
 * getZhiShenValues are not defined in this class and come from elsewhere.
 */
class GanZhiRelationLiuTongFragment : GanZhiRelationBaseFragment() {

    @Composable
    private fun GanZhiItemView(modifier: Modifier) {
        // Both live-data values are read on each composition of this item, so the chart is rebuilt
        // from whatever the view model currently holds.
        val vellavexData = observeValue<VellaVexDataMingPanPanInfoData>(viewModel.getPanInfoLiveData())
        val shiShenText = getShiShenValues(vellavexData)
        val zhiShenText = getZhiShenValues(vellavexData)
        val siZhuTuShi = observeValue<VellaVexRelationSiZhuTuShiBean?>(viewModel.getSiZhuTuShiLiveData())
        // If the chart bean or its liuTong list is null, the function returns before emitting
        // anything, so the shi shen label rows are skipped as well.
        val liuTongList: List<PanRelationLiuTongBean> = siZhuTuShi?.liuTong ?: return
        // The list is split by integer halving, and the branch row takes any extra element. For
        // example, size 8 gives stems 0..3 and branches 4..7, while size 7 gives stems 0..2 and
        // branches 3..6. An empty list gives two empty rows.
        val tianGanList = liuTongList.subList(0, liuTongList.size / 2)
        val diZhiList = liuTongList.subList(liuTongList.size / 2, liuTongList.size)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 十神
            GanZhiShiShenView(
                modifier = Modifier.fillMaxWidth(),
                list = shiShenText
            )

            // 天干
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The last cell gets weight 1 and every other cell gets weight 3. With four cells
                // the total weight is 10, so the first three take 30% of the row each and the last
                // takes 10%.
                tianGanList.forEachIndexed { index, vellaVexRelationSiZhuTuShiBean ->
                    val weight = if (index == tianGanList.size - 1) 1f else 3f
                    GanZhiRelationView(
                        modifier = Modifier.weight(weight),
                        liuTongBean = vellaVexRelationSiZhuTuShiBean,
                        isTianGan = true
                    )
                }
            }

            // 地支
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                diZhiList.forEachIndexed { index, vellaVexRelationSiZhuTuShiBean ->
                    val weight = if (index == diZhiList.size - 1) 1f else 3f
                    GanZhiRelationView(
                        modifier = Modifier.weight(weight),
                        liuTongBean = vellaVexRelationSiZhuTuShiBean,
                        isTianGan = false
                    )
                }
            }

            // The zhiShen labels sit directly under the branch row, in the same kind of label row
            // as the shiShen labels above the stems.
            GanZhiShiShenView(
                modifier = Modifier.fillMaxWidth(),
                list = zhiShenText
            )

            // Each branch's keText becomes one label. A null keText becomes an empty string, so
            // the label count still matches the branch count and the columns stay in step.
            GanZhiShiShenView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                list = diZhiList.map { it.keText ?: "" },
                valueColor = colorResource(id = R.color.base_theme_yellow)
            )
        }
    }

    @Composable
    private fun GanZhiRelationHorizontalView(modifier: Modifier, relationRight: Int, directionRight: Int) {
        // A relation code of -1 means there is no marker. Nothing is emitted, and the caller's
        // 35dp-tall box stays empty.
        if (relationRight == -1) {
            return
        }
        Box(
            modifier = modifier.size(65.dp, 20.dp)
        ) {
            val name = getRelationName(relationRight)
            // Only code 3 is drawn in red. Every other code, including unexpected ones, is drawn
            // in green.
            val lineColor =
                if (relationRight == 3) colorResource(id = R.color.base_color_shengke_red) else colorResource(
                    id = R.color.base_color_shengke_green
                )
            // For code 3 the marker is just the center badge, with no border lines and no side
            // arrows.
            val hasDiv = relationRight != 3
            if (hasDiv) {
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0.5f)
                        .align(Alignment.TopCenter),
                    color = lineColor,
                    thickness = 0.5.dp,
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0.5f)
                        .align(Alignment.BottomCenter),
                    color = lineColor,
                    thickness = 0.5.dp,
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 1.dp, bottom = 1.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 左侧
                Box(
                    modifier = Modifier.weight(1F),
                    contentAlignment = Alignment.Center
                ) {
                    // The left arrow is chosen in order: code 0 points right (inward), code 1 is
                    // aligned, otherwise directionRight 2 points left and any other value points
                    // right. For example, code 2 with direction 2 gives two left-pointing arrows.
                    if (hasDiv) {
                        Image(
                            painter = painterResource(
                                id = when {
                                    relationRight == 0 -> drawable.pan_relation_liutong_right
                                    relationRight == 1 -> drawable.pan_relation_liutong_align
                                    directionRight == 2 -> drawable.pan_relation_liutong_left
                                    else -> drawable.pan_relation_liutong_right
                                }
                            ),
                            contentDescription = "",
                        )
                    }
                }

                // 中心
                Box(
                    modifier = Modifier.weight(1F),
                    contentAlignment = Alignment.Center
                ) {
                    // The badge's height fills the 20dp box minus 1dp padding at the top and
                    // bottom, so it is an 18dp square. Its 18dp corner radius is more than half
                    // the side, which makes it a circle.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(1F)
                            .background(lineColor, shape = RoundedCornerShape(18.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = name,
                            modifier = Modifier,
                            color = colorResource(id = R.color.white),
                            fontSize = 12.sp.scaleSp()
                        )
                    }
                }

                // 右侧
                Box(
                    modifier = Modifier.weight(1F),
                    contentAlignment = Alignment.Center
                ) {
                    if (hasDiv) {
                        Image(
                            painter = painterResource(
                                id = when {
                                    // The right arrow mirrors the left one: code 0 points left
                                    // toward the center, code 1 is aligned, and the other codes
                                    // use the same direction rule, so both arrows point the same
                                    // way.
                                    relationRight == 0 -> drawable.pan_relation_liutong_left
                                    relationRight == 1 -> drawable.pan_relation_liutong_align
                                    directionRight == 2 -> drawable.pan_relation_liutong_left
                                    else -> drawable.pan_relation_liutong_right
                                }
                            ),
                            contentDescription = "",
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun GanZhiRelationVerticalView(modifier: Modifier, relation: Int, direction: Int) {
        // A relation code of -1 emits nothing here, so the character cell in GanZhiRelationView
        // moves up with no 65dp gap above it.
        if (relation == -1) {
            return
        }
        // This is the vertical twin of the horizontal marker, 20dp wide and 65dp tall, with the
        // same color and border rules but swapped axes.
        Box(
            modifier = modifier.size(20.dp, 65.dp)
        ) {
            val name = getRelationName(relation)
            val lineColor =
                if (relation == 3) colorResource(id = R.color.base_color_shengke_red) else colorResource(
                    id = R.color.base_color_shengke_green
                )
            val hasDiv = relation != 3
            if (hasDiv) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterStart)
                        .width(0.5.dp)
                        .background(lineColor)
                        .alpha(0.5f)
                )
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.CenterEnd)
                        .width(0.5.dp)
                        .background(lineColor)
                        .alpha(0.5f)
                )
            }

            // The 1dp start and end padding leaves an 18dp-wide column, so the center badge is
            // again an 18dp circle.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 1.dp, end = 1.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 上
                Box(
                    modifier = Modifier.weight(1F),
                    contentAlignment = Alignment.Center
                ) {
                    // The top arrow for code 0 points down toward the center, and code 1 uses the
                    // vertical aligned drawable. For other codes, direction 0 points up and any
                    // other value points down, so the vertical view tests for 0 where the
                    // horizontal view tests for 2.
                    if (hasDiv) {
                        Image(
                            painter = painterResource(
                                id = when {
                                    relation == 0 -> drawable.pan_relation_liutong_down
                                    relation == 1 -> drawable.pan_relation_liutong_align_vertical
                                    direction == 0 -> drawable.pan_relation_liutong_up
                                    else -> drawable.pan_relation_liutong_down
                                }
                            ),
                            contentDescription = "",
                        )
                    }
                }

                // 中心
                Box(
                    modifier = Modifier.weight(1F),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .aspectRatio(1F)
                            .background(lineColor, shape = RoundedCornerShape(18.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = name,
                            modifier = Modifier,
                            color = colorResource(id = R.color.white),
                            fontSize = 12.sp.scaleSp()
                        )
                    }
                }

                // 下
                Box(
                    modifier = Modifier.weight(1F),
                    contentAlignment = Alignment.Center
                ) {
                    if (hasDiv) {
                        Image(
                            painter = painterResource(
                                id = when {
                                    // The bottom arrow for code 0 points up toward the center. For
                                    // other codes it follows the same direction rule as the top
                                    // arrow, so both arrows point the same way.
                                    relation == 0 -> drawable.pan_relation_liutong_up
                                    relation == 1 -> drawable.pan_relation_liutong_align_vertical
                                    direction == 0 -> drawable.pan_relation_liutong_up
                                    else -> drawable.pan_relation_liutong_down
                                }
                            ),
                            contentDescription = "",
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun GanZhiRelationView(
        modifier: Modifier,
        liuTongBean: PanRelationLiuTongBean,
        isTianGan: Boolean
    ) {
        // This 35dp is both the width of the character column and the height of the box holding
        // the horizontal marker. Because of the aspectRatio below, the character cell is a 35dp
        // square.
        val targetDpSize = 35.dp

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 上方关系与干支
            Column(
                modifier = Modifier.width(targetDpSize),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The vertical marker is drawn above every cell, in both the stem row and the
                // branch row, whenever relationUp is not -1.
                GanZhiRelationVerticalView(
                    modifier = Modifier,
                    relation = liuTongBean.relationUp,
                    direction = liuTongBean.directionUp
                )

                // PanDataParseUtil.getZhuColor returns a color resource id for the character,
                // which colorResource then resolves.
                val color = PanDataParseUtil.getZhuColor(liuTongBean.ganZhi)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(1F),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = liuTongBean.ganZhi,
                        modifier = Modifier,
                        color = colorResource(id = color),
                        fontSize = 21.sp.scaleSp(),
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // 右侧关系
            Box(
                modifier = Modifier
                    .then(if (isTianGan) Modifier else Modifier.align(Alignment.Bottom))
                    .height(targetDpSize),
                contentAlignment = Alignment.TopStart
            ) {
                // The 65dp by 20dp horizontal marker is placed at the start edge of the 35dp-tall
                // box and centred vertically within it.
                GanZhiRelationHorizontalView(
                    modifier = Modifier.align(Alignment.CenterStart),
                    relationRight = liuTongBean.relationRight,
                    directionRight = liuTongBean.directionRight
                )
            }
        }
    }

    /**
     * This renders a row of equal-weight text labels. A null list emits nothing, and the size and
     * color defaults are used unless a caller overrides them.
     */
    @Composable
    private fun GanZhiShiShenView(
        modifier: Modifier,
        list: List<String>?,
        valueSize: TextUnit = 15.sp,
        valueColor: Color = colorResource(id = R.color.base_text_color_999)
    ) {
        list ?: return
        Row(
            modifier = modifier.padding(top = 5.dp, bottom = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each label gets weight 1 in the row.
            list.forEachIndexed { index, s ->
                Box(
                    modifier = Modifier.weight(1F),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = s,
                        modifier = Modifier,
                        color = valueColor,
                        fontSize = valueSize.scaleSp()
                    )
                }

                // A 65dp spacer, the width of a horizontal marker, goes between labels but not
                // after the last one. For example, four labels get three spacers, 195dp in total,
                // and the remaining width is split equally among the four labels.
                if (index < list.size - 1) {
                    Box(modifier = Modifier.width(65.dp))
                }
            }
        }
    }

    /**
     * Codes 0, 1 and 2 each have their own label, while 3 and any other value fall through to the
     * last label. Callers have already returned for -1, so it never reaches this function.
     */
    private fun getRelationName(relation: Int): String = when (relation) {
        0 -> "合"
        1 -> "助"
        2 -> "生"
        else -> "克"
    }

    /**
     * The card is built from a modifier chain whose order matters. The first 12dp padding is
     * applied before the white background, so it acts as an outer margin. The padding after the
     * background indents the content inside the rounded card.
     */
    @Composable
    override fun InitView() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.base_page_bg_color)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp)
                    .background(
                        colorResource(id = com.velviria.bazi.bazipan.R.color.white),
                        RoundedCornerShape(6.dp)
                    )
                    .padding(start = 15.dp, end = 15.dp, bottom = 45.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The chart sits 60dp below the card's top edge, since the card's inner padding
                // has no top value.
                GanZhiItemView(Modifier.fillMaxWidth().padding(top = 60.dp))

                // The two legend rows each pair an 18dp icon, stretched with FillBounds, with a
                // string resource. They come after the chart in the same column.
                Row(
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = drawable.pan_relation_liutong_tips_sheng),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                        contentScale = ContentScale.FillBounds,
                    )
                    Text(
                        text = stringResource(id = string.pan_ganzhi_relation_liutong_liutong),
                        modifier = Modifier.padding(start = 3.dp),
                        color = colorResource(id = R.color.black),
                        fontSize = 15.sp
                    )
                }

                Row(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = drawable.pan_relation_liutong_tips_ke),
                        contentDescription = "",
                        modifier = Modifier.size(18.dp),
                        contentScale = ContentScale.FillBounds,
                    )
                    Text(
                        text = stringResource(id = string.pan_ganzhi_relation_liutong_zuse),
                        modifier = Modifier.padding(start = 3.dp),
                        color = colorResource(id = R.color.black),
                        fontSize = 15.sp
                    )
                }
            }
        }
    }

    /**
     * super.onPageEnter runs first, and then the event string is passed unchanged to
     * EventTracker.onEvent.
     */
    override fun onPageEnter() {
        super.onPageEnter()
        EventTracker.onEvent("V106_vellavex_liutong_enter|进入流通页面")
    }

}
