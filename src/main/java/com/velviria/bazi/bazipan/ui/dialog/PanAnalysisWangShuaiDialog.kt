/*
 * A fixed-size centred popup shows a bazi strength analysis built from a PanAnalysisQiangRuoBean.
 * InitView always draws a four-pillar table of stems and branches at the top. Below it, isXiJiMode
 * picks either a 0–100 score bar (WangShuaiScoreView) or a favourable/unfavourable breakdown
 * (BaZiXiJiView). Pillar lists flow through SingleZhuGanZhiView into SingleZhuSingleGanItemView,
 * while shengKe entries flow through BaZiXiJiTypeView into BaZiXiJiSingleWuXing. Every composable
 * reads the three class fields during composition, so those fields must be set before the popup is
 * first composed.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.PanAnalysisQiangRuoBean
import com.velviria.bazi.bazipan.bean.QiangRuoSingleShengKeBean
import com.velviria.bazi.bazipan.bean.QiangRuoSingleYearBean
import com.velviria.bazi.bazipan.util.PanDataParseUtil
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.compose.fast.ext.clickNoRepeat

/**
 * Subclass of CCenterPopupView whose overridden InitView composable supplies the whole popup body;
 * every other method here is a helper composable called from InitView or from each other.
 */
class PanAnalysisWangShuaiDialog(context: Context) : CCenterPopupView(context) {
    /**
     * Read unconditionally by InitView for the title and the pillar table. It must be assigned
     * before the first composition, otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var qiangRuoBean:PanAnalysisQiangRuoBean
    /**
     * Defaults to false, which shows the score bar and the "八字"+scoreTip title. True switches both
     * the title and the lower section to the favourable/unfavourable view.
     */
    private var isXiJiMode = false
    /**
     * Read only when isXiJiMode is true, so in score mode it can stay unassigned without failing.
     */
    private lateinit var analysisTitle:String
    /**
     * Lays out a white 315x425dp card with rounded corners: a 40dp title bar, then a body that
     * fills the rest of the height.
     */
    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier
                .size(315.dp, 425.dp)
                .background(colorResource(R.color.white), RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Dark title strip rounded only at the top corners so it matches the card's 8dp
            // outline. The title text and close icon are stacked inside it with separate
            // alignments.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(40.dp)
                    .background(
                        colorResource(com.velviria.base.R.color.base_text_color_2b3043),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // In score mode the title is built from the bean, for example scoreTip "偏强" gives
                // "八字偏强"; in xi/ji mode it is analysisTitle.
                Text(
                    text = if(isXiJiMode)analysisTitle else "八字"+qiangRuoBean.scoreTip,
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.bazi_theme_color),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                // The close icon is aligned to the strip's end, and tapping it calls dismiss()
                // through clickNoRepeat.
                Image(
                    painter = painterResource(R.drawable.pan_info_analysis_dialog_close),
                    contentDescription = "",
                    modifier = Modifier.padding(end = 13.dp).size(25.dp).padding(6.dp)
                        .align(Alignment.CenterEnd).clickNoRepeat { dismiss() }
                )
            }

            // weight(1f) gives the body whatever height the 40dp title leaves inside the fixed
            // 425dp card. verticalScroll lets content taller than that, such as long xi/ji lists,
            // still be reached.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Pillar table frame, 125dp high (155 minus 30) with a 1dp grey border. Every
                // column below must fit its title, label slot and two items into this height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp)
                        .height(height = 155.dp - 30.dp)
                        .border(1.dp, colorResource(R.color.bazi_color_ccc), RoundedCornerShape(5.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Drawn before the Row so it sits underneath it. It forms a 30dp
                    // theme-coloured header band that lines up with each column's 30dp title box.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .height(height = 30.dp)
                            .background(
                                colorResource(R.color.bazi_theme_color),
                                RoundedCornerShape(
                                    topStart = 5.dp,
                                    topEnd = 5.dp
                                )
                            )
                    )
                    // Four equal-weight columns separated by 1dp dividers. fillMaxHeight on each
                    // child makes both the columns and the dividers span the full 125dp frame.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),

                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Each pillar list is read at indices 0 and 1 by SingleZhuGanZhiView, so
                        // year, month, day and hour must each hold at least two entries.
                        SingleZhuGanZhiView(
                            Modifier.weight(1f).fillMaxHeight(),
                            stringResource(R.string.pan_info_analysis_dialog_title_year),
                            qiangRuoBean.content.year
                        )
                        Divider(
                            modifier = Modifier.fillMaxHeight()
                                .width(1.dp),
                            color = colorResource(R.color.bazi_color_ccc)
                        )
                        SingleZhuGanZhiView(
                            Modifier.weight(1f).fillMaxHeight(),
                            stringResource(R.string.pan_info_analysis_dialog_title_month),
                            qiangRuoBean.content.month
                        )
                        Divider(
                            modifier = Modifier.fillMaxHeight()
                                .width(1.dp),
                            color = colorResource(R.color.bazi_color_ccc)
                        )
                        // Only the day pillar passes isRiZhu = true, which fills its otherwise
                        // empty label slot with the day-master caption.
                        SingleZhuGanZhiView(
                            Modifier.weight(1f).fillMaxHeight(),
                            stringResource(R.string.pan_info_analysis_dialog_title_day),
                            qiangRuoBean.content.day,
                            isRiZhu = true
                        )
                        Divider(
                            modifier = Modifier.fillMaxHeight()
                                .width(1.dp),
                            color = colorResource(R.color.bazi_color_ccc)
                        )
                        SingleZhuGanZhiView(
                            Modifier.weight(1f).fillMaxHeight(),
                            stringResource(R.string.pan_info_analysis_dialog_title_hour),
                            qiangRuoBean.content.hour
                        )
                    }
                }
                // Chooses the lower section. Both branches get the same 15dp top gap below the
                // table.
                if (isXiJiMode) {
                    BaZiXiJiView(
                        Modifier.fillMaxWidth()
                            .padding(top = 15.dp), qiangRuoBean
                    )
                } else {
                    // Only the score and its tip are passed here; the pillar data has already been
                    // drawn above.
                    WangShuaiScoreView(
                        Modifier.fillMaxWidth()
                            .padding(top = 15.dp),
                        qiangRuoBean.zengQiangScore,qiangRuoBean.scoreTip
                    )
                }
            }

        }

    }

    /**
     * Draws one entry as a row: its type label, a short grey rule, then the five-element name in
     * that element's colour.
     */
    @Composable
    fun BaZiXiJiSingleWuXing(modifier: Modifier, shengKeBean: QiangRuoSingleShengKeBean) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label comes from the bean's getTypeStr, not from a field of this class.
            val typeStr = shengKeBean.getTypeStr()
            // Returns a colour resource id, which is later resolved with colorResource.
            val wuXingColor = PanDataParseUtil.getWuXingColor(shengKeBean.wuXing)
            Text(
                text = typeStr,

                modifier = Modifier,
                color = colorResource(R.color.bazi_text_color_333),
                fontSize = 14.sp
            )
            // The 5dp paddings come before width, so a 20dp line is drawn with a 5dp gap on each
            // side.
            Divider(
                modifier = Modifier.height(1.dp)
                    .padding(start = 5.dp, end = 5.dp).width(20.dp),
                color = colorResource(R.color.bazi_text_color_333)
            )
            Text(
                text = shengKeBean.wuXing,

                modifier = Modifier,
                color = colorResource(wuXingColor),
                fontSize = 14.sp
            )
        }
    }

    /**
     * Renders one favourable (isXi true) or unfavourable (isXi false) block: an explanatory
     * sentence, a vertical rule image, and a column listing the matching entries.
     */
    @Composable
    fun BaZiXiJiTypeView(
        modifier: Modifier, qiangRuo: String, isXi: Boolean, beanList: List<QiangRuoSingleShengKeBean>
    ) {
        // Both tip strings are formatted with qiangRuo, so one template serves both strong ("强")
        // and weak ("弱") charts.
        val tipStart = stringResource(
            R.string.pan_info_analysis_dialog_xiyongshen_tip_1, qiangRuo

        )
        val tipEnd = stringResource(
            R.string.pan_info_analysis_dialog_xiyongshen_tip_2, qiangRuo

        )
        // The sentence is assembled as tipStart, then the xi or ji word in the fire colour, then
        // tipEnd. For example, isXi false inserts the ji string highlighted between the two plain
        // parts.
        val tipText = buildAnnotatedString {
            append(tipStart)
            withStyle(SpanStyle(color = colorResource(R.color.bazi_wuxing_color_fire))) {
                if (isXi) {
                    append(stringResource(R.string.pan_info_analysis_dialog_xiyongshen_xi))
                } else {
                    append(stringResource(R.string.pan_info_analysis_dialog_xiyongshen_ji))
                }
            }
            append(tipEnd)
        }
        // The block has a fixed 65dp height, and the 55dp rule image plus the entry column live
        // inside it.
        Row(
            modifier = modifier.height(65.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = tipText,

                modifier = Modifier,
                color = colorResource(R.color.bazi_text_color_333),
                fontSize = 14.sp
            )
            Image(
                painter = painterResource(R.drawable.pan_analysis_dialog_xiji_line),
                contentDescription = "",
                modifier = Modifier.padding(start = 20.dp, end = 20.dp).size(9.dp, 55.dp),
                contentScale = ContentScale.FillBounds
            )
            // The entry column takes all width left after the text and the 9dp image with its 20dp
            // side paddings.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each entry gets weight 1, so the entries split the 65dp height equally; three
                // entries get about 21.7dp each. An empty list leaves the column blank, while the
                // sentence and rule still show.
                beanList.forEach { bean ->
                    BaZiXiJiSingleWuXing(Modifier.weight(1f), bean)
                }

            }
        }

    }

    /**
     * Shows the strong/weak conclusion and then the favourable and unfavourable element lists.
     * Every branch depends on whether zengQiangScore is above or below 50.
     */
    @Composable
    fun BaZiXiJiView(modifier: Modifier, bean: PanAnalysisQiangRuoBean) {
        // Nothing is shown for a score of exactly 50
        if (bean.zengQiangScore == 50) return
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val scoreTip = bean.scoreTip
            // Scores above 50 get the kezhi suffix and scores below 50 get the bangfu suffix. For
            // example, 72 picks kezhi and 30 picks bangfu.
            val tipSuffix = if (bean.zengQiangScore > 50)
                stringResource(R.string.pan_info_analysis_dialog_sheng_qiangruo_tip_kezhi)
            else stringResource(R.string.pan_info_analysis_dialog_sheng_qiangruo_tip_bangfu)
            // The heading is one formatted string that combines scoreTip with the chosen suffix.
            val tip = stringResource(
                R.string.pan_info_analysis_dialog_sheng_qiangruo_tip,scoreTip,tipSuffix

            )
            Text(
                text = tip,

                modifier = Modifier,
                color = colorResource(R.color.bazi_text_color_333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            // The same above/below-50 test supplies the "强"/"弱" word passed into both type blocks,
            // so the heading and the blocks always agree.
            val qiangRuo = if (bean.zengQiangScore > 50) "强" else "弱"
            // Entries are partitioned by xiJi: 1 goes to the favourable list and 0 to the
            // unfavourable list. Any other value appears in neither list.
            val xiList = bean.shengKe.filter { it.xiJi == 1 }
            val jiList = bean.shengKe.filter { it.xiJi == 0 }
            // The favourable block is placed first with a 15dp gap and the unfavourable block
            // follows with a 10dp gap. Both are drawn even when their list is empty.
            BaZiXiJiTypeView(
                Modifier.fillMaxWidth().padding(top = 15.dp), qiangRuo, true, xiList
            )
            BaZiXiJiTypeView(
                Modifier.fillMaxWidth().padding(top = 10.dp), qiangRuo, false, jiList
            )

        }
    }

    /**
     * Draws one pillar column: a 30dp title over the header band, a 22dp label slot, then the stem
     * and branch items.
     */
    @Composable
    fun SingleZhuGanZhiView(
        modifier: Modifier,
        title: String,
        sinZhuBeanInfo: List<QiangRuoSingleYearBean>,
        isRiZhu: Boolean = false,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(height = 30.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = title,

                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.bazi_text_color_333),
                    fontSize = 13.sp
                )
            }
            // The 22dp slot is reserved in every column, not only the day column. This keeps the
            // items of all four pillars at the same vertical position.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .height(height = 22.dp),
                contentAlignment = Alignment.TopStart
            ) {
                if (isRiZhu) {
                    Text(
                        text = stringResource(R.string.pan_info_analysis_dialog_rizhu),

                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(R.color.bazi_text_color_333),
                        fontSize = 12.sp
                    )
                }
            }

            // Only the first two list entries are shown, and any extra entries are ignored. A list
            // with fewer than two entries throws IndexOutOfBoundsException here.
            val theFirst = sinZhuBeanInfo[0]
            val theSecond = sinZhuBeanInfo[1]
            // Both items use weight 1, so they split the height left after the 52dp of title and
            // slot equally. needDirection is converted to a Boolean by comparing it with 1.
            SingleZhuSingleGanItemView(
                Modifier.padding(top = 2.dp).weight(1f),
                theFirst.bazi,
                theFirst.wuXing,
                theFirst.needDirection == 1,
                theFirst.direction
            )
            SingleZhuSingleGanItemView(
                Modifier.padding(top = 2.dp).weight(1f),
                theSecond.bazi,
                theSecond.wuXing,
                theSecond.needDirection == 1,
                theSecond.direction
            )
        }
    }

    /**
     * Draws a stem or branch character in its five-element colour, optionally followed by a small
     * arrow in the same colour.
     */
    @Composable
    fun SingleZhuSingleGanItemView(
        modifier: Modifier,
        ganZhi: String,
        wuXing: String,
        isNeedDirection: Boolean,
        direction: String
    ) {
        // The colour is looked up once and used for both the text and the arrow tint, so the two
        // always match.
        val wuXingColor = PanDataParseUtil.getWuXingColor(wuXing)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = ganZhi,

                modifier = Modifier,
                color = colorResource(wuXingColor),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            if (isNeedDirection) {
                // Only the exact string "up" rotates the arrow drawable by 180 degrees. Any other
                // direction value, including an empty one, draws it unrotated.
                val degrees = if (direction == "up") 180f else 0f
                Image(
                    painter = painterResource(R.drawable.pan_analysis_dialog_bazi_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 1.dp)
                        .graphicsLayer(rotationZ = degrees),
                    colorFilter = ColorFilter.tint(colorResource(wuXingColor))
                )
            }


        }
    }

    /**
     * Draws the strength score as a gradient bar with a position marker and a score bubble, then
     * tick and category labels, then a summary row.
     */
    @Composable
    fun WangShuaiScoreView(
        modifier: Modifier, score: Int,scoreTip:String
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 255 matches the 255dp width of the bar below, so gap is a distance in dp from the
            // bar's left edge.
            val maxWidth = 255f
            // Converts a 0–100 score to a fraction; a score of 60 gives 0.6.
            val scale = score / 100f
            // Keep the score marker inside the bar
            var gap = maxWidth * scale
            // Worked values: a score of 60 gives a gap of 153; a score of 2 gives 5.1, raised to
            // 8; a score of 100 gives 255, lowered to 247. The clamps are checked in this order,
            // so the result always lies between 8 and 247.
            if (gap <= 8f) gap = 8f
            if (gap >= maxWidth - 8f) gap = maxWidth - 8f
            // Top band where the "衰"/"旺" end labels and the score bubble overlap in one Box.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "衰",

                        modifier = Modifier,
                        color = colorResource(R.color.bazi_text_color_333),
                        fontSize = 12.sp
                    )
                    Text(
                        text = "旺",

                        modifier = Modifier.align(Alignment.CenterEnd),
                        color = colorResource(R.color.bazi_text_color_333),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // The bubble's start padding equals gap, so its left edge, not its centre, sits at
                // the score position. It is measured from this full-width Box, not from the 255dp
                // bar.
                Box(
                    modifier = Modifier.align(Alignment.CenterStart).padding(start = gap.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(R.drawable.pan_analysis_dialog_score_bg),
                        contentDescription = "",
                        modifier = Modifier.size(32.dp, 26.dp),
                        contentScale = ContentScale.FillBounds
                    )
                    // The score is nudged up 5dp, presumably to sit in the bubble image's body
                    // above its pointer.
                    Text(
                        text = score.toString(),

                        modifier = Modifier.align(Alignment.Center).padding(bottom = 5.dp),
                        color = colorResource(R.color.bazi_theme_color),
                        fontSize = 12.sp
                    )
                }

            }

            // Fixed 255dp track centred in the column, so the gap arithmetic above is measured
            // against this width.
            Box(
                modifier = Modifier.width(255.dp)
                    .padding(top = 5.dp)
                    .height(21.dp)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                val gradient = Brush.horizontalGradient(
                    listOf(
                        colorResource(R.color.bazi_wang_shuai_low), colorResource(R.color.bazi_wang_shuai_high)
                    )
                )
                // The gradient always spans the full track; the Row below hides the part beyond
                // the score.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .fillMaxHeight()
                        .background(gradient, RoundedCornerShape(4.dp))
                )
                // A transparent box weighted by scale leaves the gradient visible, and a
                // page-coloured box weighted by 1 - scale covers the rest. For a score of 60 that
                // means 153dp visible and 102dp covered.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Compose rejects a weight that is not positive, so each box is added only
                    // when its weight is above zero. A score of 0 skips the first box and a score
                    // of 100 skips the second.
                    if (scale > 0) {
                        Box(
                            modifier = Modifier
                                .weight(scale)
                                .fillMaxHeight()
                        )
                    }
                    if (1 - scale > 0) {
                        Box(
                            modifier = Modifier
                                .weight(1 - scale)
                                .fillMaxHeight()
                                .background(
                                    colorResource(R.color.bazi_page_bg_color), RoundedCornerShape(
                                    topStart = 0.dp,
                                    topEnd = 4.dp,
                                    bottomStart = 0.dp,
                                    bottomEnd = 4.dp
                                )
                                )
                        )
                    }
                }
                // The 16dp marker is offset by gap - 8, which puts its centre exactly at gap.
                // Because gap is clamped to 8..247, the offset stays between 0 and 239, which
                // keeps it inside the 255dp track and satisfies Compose's rule that padding must
                // not be negative.
                Box(
                    modifier = Modifier.align(Alignment.CenterStart)
                        .padding(start = (gap - 8).dp).size(16.dp).border(
                            2.dp, gradient, RoundedCornerShape(5.dp)
                        ).padding(1.dp).background(colorResource(R.color.white), RoundedCornerShape(4.dp))
                )
            }
            // Two label rows below the bar: numeric ticks, then strength category names.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Four equal-width boxes hold 0, 40, 60 and 100. The first and last are aligned to
                // the ends with 8dp insets, and the middle two are centred in their quarters.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = "0",

                            modifier = Modifier.padding(start = 8.dp),
                            color = colorResource(R.color.bazi_text_color_333),
                            fontSize = 13.sp
                        )
                    }
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = "40",

                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(R.color.bazi_text_color_333),
                            fontSize = 13.sp
                        )
                    }
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = "60",

                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(R.color.bazi_text_color_333),
                            fontSize = 13.sp
                        )
                    }
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = "100",

                            modifier = Modifier.align(Alignment.CenterEnd).padding(end = 8.dp),
                            color = colorResource(R.color.bazi_text_color_333),
                            fontSize = 13.sp
                        )
                    }
                }
                // Five category labels use weights 0.5, 1, 1.1, 1 and 0.5, which sum to 4.1. The
                // narrow end boxes hold the extreme categories, aligned to the start and end.
                Row(
                    modifier = Modifier.padding(top = 2.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier.weight(0.5f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(R.string.pan_info_analysis_dialog_wangshuai_jiruo),

                            modifier = Modifier,
                            color = colorResource(R.color.bazi_text_color_333),
                            fontSize = 13.sp
                        )
                    }
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(R.string.pan_info_analysis_dialog_wangshuai_pianruo),

                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(R.color.bazi_text_color_333),
                            fontSize = 13.sp
                        )
                    }
                    Box(
                        modifier = Modifier.weight(1.1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(R.string.pan_info_analysis_dialog_wangshuai_junheng),

                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(R.color.bazi_text_color_333),
                            fontSize = 13.sp
                        )
                    }
                    Box(
                        modifier = Modifier.weight(1f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(R.string.pan_info_analysis_dialog_wangshuai_pianqiang),

                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(R.color.bazi_text_color_333),
                            fontSize = 13.sp
                        )
                    }
                    Box(
                        modifier = Modifier.weight(0.5f),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(R.string.pan_info_analysis_dialog_wangshuai_jiqiang),

                            modifier = Modifier.align(Alignment.CenterEnd),
                            color = colorResource(R.color.bazi_text_color_333),
                            fontSize = 13.sp
                        )
                    }
                }
            }
            // 50dp summary row on the page background colour: the bold score with the "分" unit, a
            // 22dp vertical rule, then "八字身" followed by scoreTip, for example "八字身偏强".
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .height(50.dp)
                    .background(colorResource(R.color.bazi_page_bg_color), RoundedCornerShape(5.dp))
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = score.toString(),

                    modifier = Modifier,
                    color = colorResource(R.color.bazi_text_color_333),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = "分",
                    modifier = Modifier.padding(start = 3.dp),
                    color = colorResource(R.color.bazi_text_color_333),
                    fontSize = 13.sp
                )
                Divider(
                    modifier = Modifier.padding(
                        start = 20.dp, end = 20.dp
                    ).width(1.dp).height(22.dp), color = colorResource(R.color.bazi_text_color_999)
                )
                Text(
                    text = "八字身"+scoreTip,
                    modifier = Modifier,
                    color = colorResource(R.color.bazi_text_color_333),
                    fontSize = 15.sp
                )
            }

        }
    }
}
