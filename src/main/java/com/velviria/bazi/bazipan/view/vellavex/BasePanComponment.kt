/*
 * Builds the Compose sections of a basic-info page from a VellaVexDataBaseInfoBean: a bordered
 * list of info lines, a chengGu card, a card of pattern values with a two-colour ratio bar and a
 * five-entry wuShen strip, and three wuXing proportion cards. Each public function lays out one
 * section and hands repeated pieces to private composables. Those pieces share PanDataParseUtil to
 * turn element text into colour resources. Widths are split with weighted Row children, and
 * fractions taken from the data become weights, which Compose requires to be above zero. Some
 * cards open dialogs on click, each built from the FragmentActivity passed in.
 */
package com.velviria.bazi.bazipan.view.vellavex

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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.velviria.base.ext.joinLines
import com.velviria.base.ext.join
import com.velviria.base.ext.scaleDp
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.bean.VellaVexBaseInfoSingleLineData
import com.velviria.bazi.bazipan.bean.VellaVexDataBaseInfoBean
import com.velviria.bazi.bazipan.bean.VellaVexDataBaseInfoWuXingInfoBean
import com.velviria.bazi.bazipan.bean.VellaVexDataBaseInfoWuXingSingleItemInfoBean
import com.velviria.bazi.bazipan.ui.component.baZiCommonTextViewWithCopy
import com.velviria.bazi.bazipan.ui.dialog.PanAnalysisChengGuDialog
import com.velviria.bazi.bazipan.ui.dialog.PanAnalysisYinYangDialog
import com.velviria.bazi.bazipan.ui.dialog.PanAnalysisZhiZhuDialog
import com.velviria.bazi.bazipan.util.PanDataParseUtil

import oms.mmc.compose.fast.ext.click

/**
 * 五行百分比视图
 */
@Composable
fun baseInfoWuXingPercentView(modifier: Modifier, baseData: VellaVexDataBaseInfoBean) {
    // Stacks three identical part views for wuXingBiZhong, wuXingCount and zanGanCount, each 20 dp
    // below the one before. All three receive the same wangXiangXiuQiuSi list for their footer
    // strip.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        BaseInfoWuXingSinglePartView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            baseData.wuXingBiZhong,
            baseData.wangXiangXiuQiuSi
        )
        BaseInfoWuXingSinglePartView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            baseData.wuXingCount,
            baseData.wangXiangXiuQiuSi
        )
        BaseInfoWuXingSinglePartView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp),
            baseData.zanGanCount,
            baseData.wangXiangXiuQiuSi
        )
    }

}

/**
 * Shows a centred bold heading and then a bordered card. The card's white header gives the chenGu
 * title with a go-to-analysis hint, and its grey body lists the chenGu description with copy
 * support.
 */
@Composable
fun baseInfoChengGuView(
    modifier: Modifier,
    data: VellaVexDataBaseInfoBean,
    activity: FragmentActivity,
    archive: BaZiArchive?
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.base_pan_chenggu_tip),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 20.dp),
            color = colorResource(R.color.black),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )

        // The border and the click handler sit on the outer column, so the header and the body
        // together form one tappable, 8 dp rounded card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .border(
                    1.dp, colorResource(R.color.base_color_ccc),
                    RoundedCornerShape(8.dp)
                )
                .click {
                    // With a null archive the tap does nothing. Otherwise a
                    // PanAnalysisChengGuDialog, built from the activity and this archive, is shown
                    // with showNow.
                    archive?.run {
                        PanAnalysisChengGuDialog(activity, this).showNow()
                    }
                }
        ) {
            // The header rounds only its top corners and the body only its bottom ones, so stacked
            // together they fill the rounded border of the outer column.
            Box(
                modifier = Modifier
                    .height(45.dp)
                    .fillMaxWidth()
                    .background(
                        colorResource(R.color.white),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    )
                    .padding(start = 10.dp, end = 10.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = stringResource(R.string.base_pan_chenggu_value) + data.chenGu.title,
                    color = colorResource(R.color.black),
                    fontSize = 17.sp
                )

                // The hint row is pinned to CenterEnd inside the same Box as the start-aligned
                // title, so both share the 45 dp header line.
                Row(modifier = Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.base_pan_chenggu_go_analysis),
                        color = colorResource(R.color.base_theme_yellow),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Image(
                        painter = painterResource(R.drawable.base_pan_arrow),
                        contentDescription = "",
                        modifier = Modifier.size(14.dp),
                        contentScale = ContentScale.FillBounds
                    )
                }

            }

            // heightIn(min) rather than height lets the body grow with a long multi-line
            // description while staying at least as tall as the 45 dp header.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 45.dp)
                    .background(
                        colorResource(R.color.base_page_bg_color),
                        RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                    )
                    .padding(start = 10.dp, end = 10.dp, top = 12.dp, bottom = 12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The chenGu.dec list is passed through joinLines and prefixed with the comment
                // label, so it reaches the copyable text view as one string.
                baZiCommonTextViewWithCopy(
                    Modifier,
                    stringResource(R.string.base_pan_chenggu_comment) + joinLines(data.chenGu.dec),
                    valueColor = colorResource(R.color.black),
                    valueTextSize = 17.sp
                )
            }
        }
    }
}

/**
 * 匹配与强弱的组建
 */
@Composable
fun baseYinYangWangShuaiView(modifier: Modifier, data: VellaVexDataBaseInfoBean, activity: FragmentActivity) {
    // Builds one white bordered card with three bands: a two-by-two grid of labelled values, a
    // ratio bar from tongDangYiDang, and the grey wuShen strip that closes the card's bottom
    // corners.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.base_pan_pipei_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 10.dp),
            color = colorResource(R.color.black),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
                .border(1.dp, colorResource(R.color.base_color_ccc), RoundedCornerShape(8.dp))
        ) {
            //阴阳强弱格局
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, end = 8.dp, top = 12.dp, bottom = 5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each grid row holds two cells with weight 1f, so each cell takes half the width.
                // Only the riZhuShuXing and yinYangCanKao cells open a dialog when tapped.
                Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
                    // Passing true here makes this the only cell that colours each character of
                    // its value separately. The other three cells keep plain yellow value text.
                    BaseInfoYinYangSingleValueView(
                        Modifier.weight(1f),
                        stringResource(R.string.base_pan_pipei_title_mingzhu),
                        data.riZhuShuXing.value,
                        true
                    ) {
                        PanAnalysisZhiZhuDialog(activity, data.riZhuShuXing).showNow()
                    }
                    BaseInfoYinYangSingleValueView(
                        Modifier.weight(1f),
                        stringResource(R.string.base_pan_pipei_title_yinyang),
                        data.yinYangCanKao.value
                    ) {
                        PanAnalysisYinYangDialog(activity, data.yinYangCanKao).showNow()
                    }
                }

                Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.Top) {
                    BaseInfoYinYangSingleValueView(
                        Modifier.weight(1f),
                        stringResource(R.string.base_pan_pipei_title_wangshuai),
                        join(data.wangShuai.value, "")
                    ) {

                    }
                    BaseInfoYinYangSingleValueView(
                        Modifier.weight(1f),
                        stringResource(R.string.base_pan_pipei_title_geju),
                        join(data.geJu.value, "")
                    ) {

                    }
                }

                // The tongdang label, the weighted bar and the yidang label sit in one row, so the
                // bar takes whatever width the two labels leave.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        stringResource(R.string.base_pan_pipei_tongdang),
                        color = colorResource(R.color.black),
                        fontSize = 13.sp
                    )

                    // halfValue sets both the bar height and the corner radius of its outer ends.
                    // Under a large font scale it grows with fontScale: for example, 16 dp at
                    // scale 1.3 becomes 20.8 dp.
                    val halfValue =
                        if (FontScaleUtil.instance.isLargeFontScale()) 16.dp * FontScaleUtil.instance.fontScale else 16.dp
                    // 当前同党比，这里的当前为火(fire)
                    val tongDangValue = data.tongDangYiDang.getOrNull(0) ?: 0
                    // Modifier.weight rejects zero, so the share is clamped to 0.01..0.99, which
                    // leaves both halves a positive weight. A value of 0, or an empty list, gives
                    // weights 0.01 and 0.99; a value of 37 gives 0.37 and 0.63.
                    val tongDangWeight =
                        (tongDangValue / 100f).coerceAtLeast(0.01f).coerceAtMost(0.99f)

                    // The bar row takes weight 1f between the two labels and is inset 5 dp on each
                    // side.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 5.dp, end = 5.dp)
                            .height(halfValue),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // 火（当前方）
                        Box(
                            modifier = Modifier
                                .weight(tongDangWeight)
                                .fillMaxHeight()
                                .background(
                                    colorResource(R.color.bazi_wuxing_color_fire),
                                    RoundedCornerShape(
                                        topStart = halfValue,
                                        bottomStart = halfValue
                                    )
                                )
                        ) {
                            // The label uses the unclamped value, so 0 still reads "0%" here and
                            // "100%" on the right, even though each side keeps a sliver of width.
                            Text(
                                text = "${tongDangValue}%",
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(R.color.white),
                                fontSize = 10.sp
                            )
                        }

                        // 水（对冲方）
                        Box(
                            modifier = Modifier
                                .weight(1f - tongDangWeight)
                                .fillMaxHeight()
                                .background(
                                    colorResource(R.color.bazi_wuxing_color_water),
                                    RoundedCornerShape(
                                        topEnd = halfValue,
                                        bottomEnd = halfValue
                                    )
                                )
                        ) {
                            // The right half shows the complement of the same raw value. The two
                            // labels add up to 100 for any value, even one outside 0..100, while
                            // the widths stay clamped.
                            Text(
                                text = "${100 - tongDangValue}%",
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(R.color.white),
                                fontSize = 10.sp
                            )
                        }
                    }

                    Text(
                        stringResource(R.string.base_pan_pipei_yidang),
                        color = colorResource(R.color.black),
                        fontSize = 13.sp
                    )
                }

            }


            // 忌喜神
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
                    .background(
                        colorResource(R.color.base_color_eee),
                        RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                    )
                    .padding(top = 5.dp, bottom = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Five fixed label/value pairs are laid out in columns of weight 1f, so each
                // column takes a fifth of the row width.
                val wuShen = data.wuShen

                listOf(
                    Pair(stringResource(R.string.base_pan_wushen_xi), wuShen.xiShenText),
                    Pair(stringResource(R.string.base_pan_wushen_yong), wuShen.yongShenText),
                    Pair(stringResource(R.string.base_pan_wushen_xian), wuShen.xianShenText),
                    Pair(stringResource(R.string.base_pan_wushen_ji), wuShen.jiShenText),
                    Pair(stringResource(R.string.base_pan_wushen_chou), wuShen.chouShenText),
                ).forEach {
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = it.first,
                            color = colorResource(R.color.black),
                            fontSize = 14.sp
                        )

                        // The colour comes from the value string, not the label. getWuXingColor
                        // gets the whole text, unlike the per-character lookup used elsewhere.
                        Text(
                            text = it.second,
                            modifier = Modifier
                                .padding(top = 4.dp),
                            color = colorResource(PanDataParseUtil.getWuXingColor(it.second)),
                            fontSize = 15.sp
                        )
                    }

                }
            }
        }
    }
}

/**
 * The left title/value pair always takes weight 1f. An optional second pair takes the same weight,
 * and an optional right pair has a fixed 100 dp. With neither optional part present, the left pair
 * fills the row; with the second pair present, the two split the width evenly.
 */
@Composable
private fun BaseInfoLineView(modifier: Modifier, data: VellaVexBaseInfoSingleLineData) {
    val textSize = 15.sp
    Row(
        modifier = modifier.padding(top = 7.dp, bottom = 7.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .click {
                    // The tap hands the callback the value's string form. With no callback set,
                    // the tap is taken but does nothing.
                    data.valueClickCallback?.invoke(data.valueContent.toString())
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = data.title,
                color = colorResource(R.color.base_text_color_666),
                fontSize = textSize
            )

            val content = data.valueContent
            // Only String and AnnotatedString values are drawn; a value of any other type leaves
            // just the title. A String goes through BasePanLineValueView so it can get
            // per-character colours, while an AnnotatedString keeps its own spans over black text.
            when (content) {
                is String -> {
                    BasePanLineValueView(
                        content,
                        data.isValueNeedWuXingColor,
                        textSize
                    )
                }

                is AnnotatedString -> {
                    Text(
                        text = content,
                        color = colorResource(R.color.black),
                        fontSize = textSize
                    )
                }
            }
        }

        // The second pair shows only when both its title and its value are non-null; either one
        // alone hides it.
        if (data.otherTitle != null && data.otherValue != null) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .click {
                        data.otherValueClickCallback?.invoke(data.otherValue.toString())
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = data.otherTitle,
                    color = colorResource(R.color.base_text_color_666),
                    fontSize = textSize
                )

                BasePanLineValueView(
                    data.otherValue,
                    data.isOtherValueNeedWuXingColor,
                    textSize
                )
            }
        }

        // The right pair sits in a fixed 100 dp end-aligned box, so its width is reserved before
        // the weighted pairs share the rest.
        if (data.rightTitle != null && data.rightValue != null) {
            Row(
                modifier = Modifier.width(100.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = data.rightTitle,
                    color = colorResource(R.color.base_text_color_666),
                    fontSize = textSize
                )
                Text(
                    text = data.rightValue,
                    color = colorResource(R.color.black),
                    fontSize = textSize
                )
            }
        }
    }
}

/**
 * Draws one element row: the element name, a proportion bar, then qiangRuo and remark. Heights and
 * the fixed widths go through scaleDp.
 */
@Composable
private fun BaseInfoWuXingSinglePartItemValueView(
    modifier: Modifier,
    bean: VellaVexDataBaseInfoWuXingSingleItemInfoBean,
) {
    Row(
        modifier = modifier
            .padding(top = 10.dp)
            .height(scaleDp(30.dp)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = bean.wuXing,
            color = colorResource(R.color.black),
            fontSize = 17.sp,
        )

        // Under a large font scale the bar padding shrinks from 10 dp to 3 dp on each side,
        // leaving more width for the bar next to the larger text.
        val barPadding = if (FontScaleUtil.instance.isLargeFontScale()) 3.dp else 10.dp
        Box(
            modifier = Modifier
                .padding(start = barPadding, end = barPadding)
                .weight(1f)
                .height(scaleDp(18.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The grey box fills the whole track first, so the coloured fill drawn after it lies
            // on top and the unfilled part shows grey.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        colorResource(R.color.base_color_eee),
                        RoundedCornerShape(scaleDp(9.dp))
                    )
            )

            val wuXingColor = PanDataParseUtil.getWuXingColor(bean.wuXing)
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // biZhong is parsed as a whole number. Empty, non-numeric or decimal text such as
                // "35.5" becomes 0, and a value of 0 or below draws no fill, which also keeps a
                // zero or negative weight away from Modifier.weight.
                val biZhong = bean.biZhong.toIntOrNull() ?: 0
                if (biZhong > 0) {
                    // The fill and an empty spacer split the track by weight, so "35" gives 0.35
                    // against 0.65, a 35% fill. At 100 or more the spacer is skipped because its
                    // weight would not be positive. The fill is then the only weighted child and
                    // takes the whole track, so "150" also shows full.
                    val totalWeight = biZhong / 100f
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(totalWeight)
                            .background(
                                colorResource(wuXingColor),
                                RoundedCornerShape(scaleDp(9.dp))
                            )
                    )

                    // 剩余部分留空
                    if (1 - totalWeight > 0) {
                        Box(
                            modifier = Modifier.weight(1 - totalWeight),
                        )
                    }
                }
            }

        }

        // qiangRuo and remark sit in boxes of fixed scaled width, 40 and 38 dp. The bar gets all
        // the width left after the name, its padding and these two boxes.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(scaleDp(40.dp)),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = bean.qiangRuo,
                color = colorResource(R.color.black),
                fontSize = 15.sp
            )
        }

        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(scaleDp(38.dp)),
            contentAlignment = Alignment.CenterEnd
        ) {
            Text(
                text = bean.remark,
                color = colorResource(R.color.black),
                fontSize = 15.sp
            )
        }
    }
}

/**
 * 旺相休囚死
 */
@Composable
private fun WangXiangXiuQiuSiView(modifier: Modifier, list: List<String>) {
    // Gives each string one cell of weight 1f: five strings give five cells of a fifth each, and
    // an empty list leaves an empty 40 dp grey strip. Only the bottom corners are rounded, to
    // match the card this strip closes.
    Row(
        modifier = modifier
            .height(40.dp)
            .background(
                colorResource(R.color.base_color_eee),
                RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        list.forEach {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = it,
                    color = colorResource(R.color.black),
                    fontSize = 17.sp
                )
            }
        }
    }
}

/**
 * 展示基础信息行
 */
@Composable
fun baseInfoView(modifier: Modifier, lineDataList: List<VellaVexBaseInfoSingleLineData>) {
    // One 8 dp rounded border wraps all lines, and each line's background is shaped to fit its
    // position inside it.
    Column(
        modifier = modifier
            .border(1.dp, colorResource(R.color.base_color_ccc), RoundedCornerShape(8.dp)),
        horizontalAlignment = Alignment.Start
    ) {
        // setColorByIndex is called on each item during composition, before the item's lineBgColor
        // is read in the branches below.
        lineDataList.forEachIndexed { index, data ->
            data.setColorByIndex(index)
            // The first branch wins for index 0, so a one-line list rounds only its top corners.
            // With two or more lines, the first is rounded at the top, the last at the bottom, and
            // the rest are square. An empty list draws only the border.
            val lineModifier = when (index) {
                0 -> Modifier
                    .fillMaxWidth()
                    .background(
                        data.lineBgColor,
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    )
                lineDataList.size - 1 -> Modifier
                    .fillMaxWidth()
                    .background(
                        data.lineBgColor,
                        RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                    )
                else -> Modifier
                    .fillMaxWidth()
                    .background(data.lineBgColor)
            }
            // The padding is added after the background, so the colour spans the full width while
            // the text is inset 8 dp on each side.
            BaseInfoLineView(lineModifier.padding(start = 8.dp, end = 8.dp), data)
        }
    }
}

/**
 * Lays out a bold title above a white bordered card. The card holds one element row per entry of
 * bean.dec and then the given list as a strip of cells.
 */
@Composable
private fun BaseInfoWuXingSinglePartView(
    modifier: Modifier,
    bean: VellaVexDataBaseInfoWuXingInfoBean,
    list: List<String>
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = bean.title,
            color = colorResource(R.color.base_text_color_333),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
                .border(
                    1.dp, colorResource(R.color.base_color_ccc),
                    RoundedCornerShape(8.dp)
                )
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, top = 5.dp, bottom = 10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each entry of bean.dec becomes one full-width row. An empty dec leaves only the
                // column padding above the footer strip.
                bean.dec.forEach {
                    BaseInfoWuXingSinglePartItemValueView(Modifier.fillMaxWidth(), it)
                }
            }

            // The strip is added last so that its bottom-rounded background lines up with the
            // card's rounded border.
            WangXiangXiuQiuSiView(Modifier.fillMaxWidth(), list)
        }
    }
}

/**
 * Shows a title and a value in two halves of weight 1f each. The click modifier comes after the 7
 * dp vertical padding, so only the area inside that padding calls clickCallback.
 */
@Composable
private fun BaseInfoYinYangSingleValueView(
    modifier: Modifier,
    title: String,
    value: String,
    isNeedSetValueColor: Boolean = false,
    clickCallback: () -> Unit
) {
    val textSize = 15.sp
    Row(
        modifier = modifier
            .padding(top = 7.dp, bottom = 7.dp)
            .click(clickCallback),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterStart),
                color = colorResource(R.color.base_text_color_666),
                fontSize = textSize
            )
        }

        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            // With colouring on, each character is looked up on its own through resolveWuXingColor
            // and wrapped in a span of that colour. A two-character value such as "AB" therefore
            // yields two separately coloured spans, which take precedence over the yellow given to
            // Text.
            if (isNeedSetValueColor) {
                val text = buildAnnotatedString {
                    value.forEach {
                        val wuXing = it.toString()
                        val colorInt = PanDataParseUtil.resolveWuXingColor(wuXing)
                        withStyle(style = SpanStyle(color = colorResource(colorInt))) {
                            append(wuXing)
                        }
                    }
                }

                Text(
                    text = text,
                    color = colorResource(R.color.base_theme_yellow),
                    fontSize = textSize
                )
            } else {
                Text(
                    text = value,
                    color = colorResource(R.color.base_theme_yellow),
                    fontSize = textSize
                )
            }
        }
    }
}

/**
 * Draws a line value in black. When colouring is asked for, each character before the first
 * full-width opening parenthesis is coloured by its own lookup.
 */
@Composable
private fun BasePanLineValueView(
    content: String,
    isNeedShowWuXingColor: Boolean,
    textSize: TextUnit
) {
    if (!isNeedShowWuXingColor) {
        Text(
            text = content,
            modifier = Modifier,
            color = colorResource(R.color.black),
            fontSize = textSize
        )
    } else {
        // 只给全角括号之前的字符上五行颜色
        val l = content.indexOf("（").takeIf { it != -1 } ?: Int.MAX_VALUE
        // If no full-width parenthesis is found, the cut-off becomes Int.MAX_VALUE and every
        // character is coloured. In "AB（C）" the cut-off is 2, so only A and B get colour spans.
        val text = buildAnnotatedString {
            content.forEachIndexed { index, c ->
                if (index < l) {
                    val wuXing = c.toString()
                    val colorInt = PanDataParseUtil.resolveWuXingColor(wuXing)
                    withStyle(style = SpanStyle(color = colorResource(colorInt))) {
                        append(c.toString())
                    }
                } else {
                    // Characters from the parenthesis onward are appended without a span, so they
                    // take the Text's black colour.
                    append(c.toString())
                }
            }
        }

        Text(
            text = text,
            color = colorResource(R.color.black),
            fontSize = textSize
        )
    }
}
