/*
 * Draws one day of a traditional almanac as a fixed 242dp card in Jetpack Compose, reading every
 * value from a single AlmanacData. The holiday flags pick one accent colour, and that colour
 * drives the border, text, dividers, filled label bars and the animal drawable lookup. huangLiView
 * lays out three weighted columns. huangLiYiJiView and todayXingXiuItem are small cells that the
 * middle column reuses. Most multi-line text is shaped by AlmanacDisplayHelper or split on "#",
 * and each cell caps how many pieces it shows.
 */
package com.valretec.tools.oldhuangli.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.ext.scaleTextUnit
import com.velviria.base.ext.toVerticalText
import com.valretec.tools.R
import com.valretec.tools.oldhuangli.module.almanac.data.AlmanacData

/**
 * Design-time preview. limit = 1 makes the preview use only the first AlmanacData that
 * AlmanacProvider yields.
 */
@Preview
@Composable
fun previewHuangLiView(
    @PreviewParameter(AlmanacProvider::class, limit = 1) almanacData: AlmanacData,
    modifier: Modifier = Modifier.width(375.dp),
) {
    // The width is fixed at 375dp while huangLiView supplies the height, so the preview shows the
    // card at a phone-like width.
    huangLiView(modifier, almanacData)
}

/**
 * Builds a two-row cell: title on top, value below, split by a horizontal rule. It is used for the
 * five day-attribute cells in the middle column, and the caller must give it a bounded height so
 * the two weighted halves can share it.
 */
@Composable
fun todayXingXiuItem(modifier: Modifier, bgColor: Color, title: String, value: String) {
    // Every small label in this file uses 11.sp passed through scaleTextUnit(false), so changing
    // it here alone would make these cells differ from the rest of the card.
    val nameTextUnit: TextUnit = 11.sp.scaleTextUnit(false)
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // weight(1f) on both boxes splits the height left over after the 1dp divider equally
        // between the title and the value.
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Text(text = title, modifier = Modifier.align(Alignment.Center), color = bgColor, fontSize = nameTextUnit)
        }
        // The divider uses the accent colour, so the cell matches the card's holiday or normal
        // colour scheme.
        Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = bgColor)
        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Text(text = value, modifier = Modifier.align(Alignment.Center), color = bgColor, fontSize = nameTextUnit)
        }
    }
}

/**
 * 每日黄历View
 */
@Composable
fun huangLiView(modifier: Modifier, almanacData: AlmanacData) {
    // A day counts as a holiday if either flag is set. The result picks the accent colour and is
    // also passed on to choose the animal drawables.
    val isHoliday = almanacData.isHoliday || almanacData.isPublicHoliday
    val huangliRed: Color = colorResource(R.color.huangli_red)
    val huangliGreen: Color = colorResource(R.color.huangli_green)
    val white: Color = colorResource(com.velviria.base.R.color.white)

    // 定义通用的背景色
    val bgColor = if (isHoliday) huangliRed else huangliGreen
    // Width of the filled vertical label bars, and the height of the horizontal ones, so every
    // label strip on the card has the same 19dp thickness.
    val barWith = 19.dp

    // Shared label size for this card, matching the one used in todayXingXiuItem and
    // huangLiYiJiView.
    val nameTextUnit: TextUnit = 11.sp.scaleTextUnit(false)

    // Modifier order matters here: the height and border come before the white background and
    // padding, so the 2dp accent border sits outside and the 2dp padding keeps content off it.
    Box(modifier = modifier.height(242.dp).border(2.dp, bgColor).background(Color.White).padding(2.dp), contentAlignment = Alignment.TopStart) {
        // The three columns take weights 1 : 2.1 : 1. On a 375dp preview, after about 8dp of
        // border and padding and the two 1dp dividers, that gives roughly 89dp, 187dp and 89dp.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {//外层横向排列

            //第一列
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {//生肖
                // The first block of each outer column is 65dp high, so the first rules of the
                // left and right columns line up. The middle column lines up through its own 65dp
                // header row.
                Column(modifier = Modifier.height(65.dp).fillMaxWidth(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(text = AlmanacDisplayHelper.getZodiacText(almanacData), color = bgColor, fontSize = 14.sp.scaleTextUnit(false), fontWeight = FontWeight.Bold)
                    Text(text = stringResource(R.string.huangli_lucky_shengxiao), modifier = Modifier.padding(top = 5.dp), color = bgColor, fontSize = nameTextUnit)
                }
                // This block is also 65dp. Its rule, its 19dp label bar and the row of lines below
                // it must fit inside that height.
                Column(modifier = Modifier.height(65.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {//今日八字
                    Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = bgColor)
                    // The start, top and end padding keep the filled bar from touching the border
                    // and the rule above it.
                    Box(modifier = Modifier.padding(start = 2.dp, top = 1.dp, end = 1.dp).fillMaxWidth().height(barWith).background(bgColor), contentAlignment = Alignment.TopStart) {
                        Text(text = stringResource(R.string.huangli_today_bazi), modifier = Modifier.align(Alignment.Center), color = white, fontSize = nameTextUnit)
                    }
                    Divider(modifier = Modifier.fillMaxWidth().padding(top = 1.dp).height(1.dp), color = bgColor)
                    Row(modifier = Modifier.fillMaxWidth().padding(top = 2.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                        // Each line from the helper becomes its own Text in a centred row, so the
                        // lines sit side by side as separate columns.
                        AlmanacDisplayHelper.getCyclicalLines(almanacData).forEach { line ->
                            Text(text = line, modifier = Modifier.padding(start = 3.dp, end = 3.dp), color = bgColor, fontSize = nameTextUnit)
                        }
                    }
                }
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = bgColor)
                // A fixed 40dp row: a vertical filled bar on the left, then the remaining width.
                // Both are written with toVerticalText, so each text fills the full row height as
                // a column.
                Row(modifier = Modifier.fillMaxWidth().height(40.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {//值日&星神
                    Box(modifier = Modifier.padding(start = 2.dp, top = 1.dp, end = 1.dp, bottom = 1.dp).width(barWith).fillMaxHeight().background(bgColor), contentAlignment = Alignment.TopStart) {
                        // Text on the filled bar is white, which keeps it readable on both the red
                        // and the green background.
                        Text(text = almanacData.huangdaoStr.toVerticalText(), modifier = Modifier.align(Alignment.Center), color = white, fontSize = nameTextUnit)
                    }
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
                    Box(modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.TopStart) {
                        Text(text = almanacData.xingshenStr.toVerticalText(), modifier = Modifier.align(Alignment.Center), color = bgColor, fontSize = nameTextUnit)
                    }
                }
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = bgColor)
                // This block takes weight(1f), so it gets whatever height is left in the first
                // column after the fixed 65 + 65 + 1 + 40 + 1 dp above it.
                Row(modifier = Modifier.fillMaxWidth().weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {//吉神凶煞
                    // jishen is split on "#", and each piece becomes its own vertical text. For
                    // example, "a#b#c#d#e#f#g" gives seven pieces: the first row shows indexes 0
                    // to 2, the second row shows 3 to 5, and index 6 is not drawn.
                    val jiShenList = almanacData.jishen.split("#").map { it.toVerticalText() }
                    Box(modifier = Modifier.padding(start = 2.dp, top = 1.dp, end = 1.dp, bottom = 1.dp).width(barWith).fillMaxHeight().background(bgColor), contentAlignment = Alignment.TopStart) {
                        Text(text = stringResource(R.string.huangli_today_jishen_title), modifier = Modifier.align(Alignment.Center), color = white, fontSize = nameTextUnit)
                    }
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
                    Column(modifier = Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            // Only indexes 0 to 2 are drawn here. The font is 10sp, but lineHeight
                            // uses the 11sp unit, so the vertical characters get slightly looser
                            // spacing.
                            jiShenList.forEachIndexed { index, s ->
                                if (index < 3) Text(text = s, modifier = Modifier.padding(start = 1.dp, end = 1.dp), color = bgColor, fontSize = 10.sp.scaleTextUnit(false), lineHeight = nameTextUnit)
                            }
                        }
                        // The second row is built only when there is a fourth piece. With three or
                        // fewer pieces, the column centres a single row.
                        if (jiShenList.size > 3) {
                            Row(modifier = Modifier.padding(top = 3.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                                jiShenList.forEachIndexed { index, s ->
                                    if (index in 3..5) Text(text = s, modifier = Modifier.padding(start = 1.dp, end = 1.dp), color = bgColor, fontSize = 10.sp.scaleTextUnit(false), lineHeight = nameTextUnit)
                                }
                            }
                        }
                    }
                }
            }
            //第二列
            Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
            // The middle column has weight 2.1. Its three vertical bands are a 65dp date header, a
            // 65dp hours row, and a weighted remainder for the good-and-bad-activity and
            // day-attribute block.
            Column(
                modifier = Modifier.weight(2.1f).fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {//阴历&星期
                // Lunar date and weekday stand side by side with equal weights. Each has a 24dp
                // caption strip above a filled block that takes the rest of the 65dp.
                Row(modifier = Modifier.fillMaxWidth().height(65.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    Column(
                        modifier = Modifier.weight(1f).fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {//阴历
                        Box(modifier = Modifier.fillMaxWidth().height(24.dp), contentAlignment = Alignment.Center) {
                            // The suffix depends on the lunar month length: maxLunarDays 30
                            // appends "大", and any other value, such as 29, appends "小". The year
                            // part comes from a resource string placed after cyclicalYearStr.
                            val monthCN = "${almanacData.cyclicalYearStr}${stringResource(oms.mmc.R.string.oms_mmc_year)} ${almanacData.lunarMonthStr}${if (almanacData.maxLunarDays == 30) "大" else "小"}"
                            Text(text = monthCN, color = bgColor, fontSize = 12.sp.scaleTextUnit(false))
                        }
                        // weight(1f) lets the filled day block take the 41dp left under the 24dp
                        // caption.
                        Box(modifier = Modifier.fillMaxWidth().weight(1f).background(bgColor), contentAlignment = Alignment.TopStart) {
                            Text(text = "${almanacData.lunarDayStr}日", modifier = Modifier.align(Alignment.Center), color = white, fontSize = 25.sp.scaleTextUnit(false), fontWeight = FontWeight.Bold)
                        }
                    }
                    // This divider is only 24dp tall, so it separates the two captions, while the
                    // two filled blocks below meet with no rule between them.
                    Divider(modifier = Modifier.height(24.dp).width(1.dp), color = bgColor)
                    Column(
                        modifier = Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
                    ) {//星期
                        Box(modifier = Modifier.fillMaxWidth().height(24.dp), contentAlignment = Alignment.Center) {
                            // The English weekday is shown in upper case in the caption strip, and
                            // the Chinese weekday is shown in large bold white text below it.
                            Text(text = almanacData.weekENStr.uppercase(), color = bgColor, fontSize = 12.sp.scaleTextUnit(false))
                        }
                        Box(modifier = Modifier.fillMaxWidth().weight(1f).background(bgColor), contentAlignment = Alignment.TopStart) {
                            Text(text = almanacData.weekCNStr, modifier = Modifier.align(Alignment.Center), color = white, fontSize = 25.sp.scaleTextUnit(false), fontWeight = FontWeight.Bold)
                        }
                    }
                }
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = bgColor)
                // Hours row: a filled vertical title bar, then the helper's lines laid side by
                // side and centred. The lineHeight equals the font size, which keeps stacked
                // characters tight inside 65dp.
                Row(modifier = Modifier.fillMaxWidth().height(65.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {// 时冲
                    Box(modifier = Modifier.padding(1.dp).fillMaxHeight().width(barWith).background(bgColor), contentAlignment = Alignment.Center) {
                        Text(text = stringResource(R.string.huangli_today_hours_title), color = white, fontSize = nameTextUnit, lineHeight = nameTextUnit)
                    }
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
                    Row(modifier = Modifier.weight(1f).fillMaxHeight(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                        // Each returned line is a separate Text with 1dp side padding. If the
                        // helper returns many lines, they have to share the row's width.
                        AlmanacDisplayHelper.getShichenLines(almanacData).forEach { line ->
                            Text(text = line, modifier = Modifier.padding(start = 1.dp, end = 1.dp), color = bgColor, fontSize = nameTextUnit, lineHeight = nameTextUnit)
                        }
                    }
                }
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = bgColor)
                // The bottom band has weights 1 : 2 : 1: the good-activity cell, a day-attribute
                // strip of five equal cells, and the bad-activity cell.
                Row(modifier = Modifier.weight(1f).fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {//宜&忌
                    huangLiYiJiView(Modifier.weight(1f).fillMaxHeight(), bgColor, true, almanacData)
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
                    // The five todayXingXiuItem cells each take weight(1f) of the width left after
                    // the 19dp title bar, with 1dp rules between them.
                    Row(modifier = Modifier.weight(2f).fillMaxHeight(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {//今日星宿 天干 地支 纳音 二十八宿 十二神
                        Box(modifier = Modifier.padding(1.dp).fillMaxHeight().width(barWith).background(bgColor), contentAlignment = Alignment.Center) {
                            Text(text = stringResource(R.string.huangli_today_xingxiu_title), color = white, fontSize = nameTextUnit, lineHeight = nameTextUnit)
                        }
                        Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
                        // After every "#" is removed, the first character of cyclicalDayStr is
                        // joined with the second character of tianGanWuXingStr. For example, "A#B"
                        // with "xy" gives "Ay". An empty day string, or a five-element string
                        // shorter than two characters, throws while composing.
                        val tianGan = "${almanacData.cyclicalDayStr.replace("#", "").substring(0, 1)}${almanacData.tianGanWuXingStr[1]}"
                        // Takes everything after the first character of the cleaned day string and
                        // joins it with the second character of diZhiWuXingStr. For example, "A#B"
                        // with "uv" gives "Bv".
                        val diZhi = "${almanacData.cyclicalDayStr.replace("#", "").substring(1)}${almanacData.diZhiWuXingStr[1]}"
                        todayXingXiuItem(Modifier.weight(1f).fillMaxHeight(), bgColor, stringResource(R.string.huangli_today_xingxiu_tiangan), tianGan)
                        Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
                        todayXingXiuItem(Modifier.weight(1f).fillMaxHeight(), bgColor, stringResource(R.string.huangli_today_xingxiu_dizhi), diZhi)
                        Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
                        // The third, fourth and fifth cells show the stored strings unchanged,
                        // with no splitting or trimming.
                        todayXingXiuItem(Modifier.weight(1f).fillMaxHeight(), bgColor, stringResource(R.string.huangli_today_xingxiu_nayin), almanacData.nayinwuxingStr)
                        Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
                        todayXingXiuItem(Modifier.weight(1f).fillMaxHeight(), bgColor, stringResource(R.string.huangli_today_xingxiu_erbaxiu), almanacData.xingXiuStr)
                        Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
                        todayXingXiuItem(Modifier.weight(1f).fillMaxHeight(), bgColor, stringResource(R.string.huangli_today_xingxiu_shiershen), almanacData.jianChuStr)
                    }
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
                    huangLiYiJiView(Modifier.weight(1f).fillMaxHeight(), bgColor, false, almanacData)
                }
            }

            //第三列
            Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
            // The right column's height is not set here, so it relies on the parent Row's height.
            // It holds a 65dp animal header, an 88dp pair of cells, and a weighted remainder for
            // the lucky-direction block.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {//生肖冲煞 胎神 相煞 吉神方位
                Column(modifier = Modifier.fillMaxWidth().height(65.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Both drawables are chosen from isHoliday and an animal value, so the
                        // icons switch colour set together with the text.
                        Image(painterResource(AlmanacDisplayHelper.getAnimalDrawableId(isHoliday, almanacData.animal)), "", Modifier.size(30.dp))
                        // The second animal is drawn smaller at 21dp and mirrored horizontally
                        // with rotationY = 180, so it faces the first one.
                        Image(painterResource(AlmanacDisplayHelper.getAnimalDrawableId(isHoliday, almanacData.animalzc)), "", Modifier.size(21.dp).graphicsLayer(rotationY = 180f))
                    }
                    // Newlines in animalzcStr are removed, so the text stays on a single line
                    // under the icons.
                    Text(text = almanacData.animalzcStr.replace("\n", ""), modifier = Modifier.padding(top = 5.dp), color = bgColor, fontSize = nameTextUnit)
                }
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = bgColor)
                // Two equal cells share this 88dp row. Each has a 19dp filled title, a rule, and a
                // weighted area for up to two text lines placed side by side.
                Row(modifier = Modifier.fillMaxWidth().height(88.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {// 胎神 相煞
                    Column(modifier = Modifier.fillMaxHeight().weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(modifier = Modifier.padding(1.dp).fillMaxWidth().height(barWith).background(bgColor), contentAlignment = Alignment.Center) {
                            Text(text = stringResource(R.string.huangli_today_taishen), color = white, fontSize = nameTextUnit)
                        }
                        Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = bgColor)
                        Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            val taishenLines = AlmanacDisplayHelper.getTaishenLines(almanacData)
                            // Only the first two lines are drawn. Each is limited to 5 lines with
                            // an ellipsis, so long text cannot push past the 88dp row.
                            taishenLines.forEachIndexed { index, s ->
                                if (index < 2) {
                                    Text(
                                        text = s,
                                        modifier = Modifier.padding(start = 1.dp, end = 1.dp),
                                        color = bgColor,
                                        fontSize = nameTextUnit,
                                        lineHeight = nameTextUnit,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 5
                                    )
                                }
                            }
                        }
                    }
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
                    Column(modifier = Modifier.fillMaxHeight().weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                        Box(modifier = Modifier.padding(1.dp).fillMaxWidth().height(barWith).background(bgColor), contentAlignment = Alignment.Center) {
                            Text(text = stringResource(R.string.huangli_today_xiangsha), color = white, fontSize = nameTextUnit)
                        }
                        Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = bgColor)
                        Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            // As in the cell beside it, only indexes 0 and 1 are drawn, but
                            // without a maxLines limit, so long text here is clipped by the row
                            // rather than ended with an ellipsis.
                            val animalLines = AlmanacDisplayHelper.getAnimalFortuneText(almanacData)
                            animalLines.forEachIndexed { index, s -> if (index < 2) Text(text = s, modifier = Modifier.padding(start = 1.dp, end = 1.dp), color = bgColor, fontSize = nameTextUnit) }
                        }
                    }
                }
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = bgColor)
                // This block takes the height left in the right column. The title bar's lineHeight
                // is 12sp passed through scaleTextUnit with no argument, unlike the 11sp labels
                // elsewhere.
                Row(modifier = Modifier.fillMaxWidth().weight(1f), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {//今日吉神方位
                    Box(modifier = Modifier.padding(1.dp).fillMaxHeight().width(barWith).background(bgColor), contentAlignment = Alignment.Center) {
                        Text(text = stringResource(R.string.huangli_today_jishen_location), color = white, fontSize = nameTextUnit, lineHeight = 12.sp.scaleTextUnit())
                    }
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = bgColor)
                    Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                        // Every line from the helper is drawn, with no count limit, each with 2dp
                        // side padding and centred as a group.
                        AlmanacDisplayHelper.getJishenLines(almanacData).forEach { line ->
                            Text(text = line, modifier = Modifier.padding(start = 2.dp, end = 2.dp), color = bgColor, fontSize = nameTextUnit, lineHeight = 12.sp.scaleTextUnit())
                        }
                    }
                }
            }
        }
    }
}

/**
 * 宜忌View
 */
@Composable
fun huangLiYiJiView(modifier: Modifier, bgColor: Color, isYi: Boolean, almanacData: AlmanacData) {
    // Draws the good-activity cell when isYi is true and the bad-activity cell when it is false.
    // Only the label string and the helper's lines change; the layout stays the same.
    val nameTextUnit: TextUnit = 11.sp.scaleTextUnit(false)
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // A 25dp box with a 25dp corner radius gives a filled circle badge. Its label text is
        // white on the accent colour.
        Box(modifier = Modifier.padding(top = 5.dp).size(25.dp).background(bgColor, RoundedCornerShape(25.dp)), contentAlignment = Alignment.Center) {
            Text(text = stringResource(if (isYi) R.string.almanac_huangli_yi else R.string.almanac_huangli_ji), modifier = Modifier, color = Color.White, fontSize = 14.sp.scaleTextUnit(false))
        }
        // The helper receives the isYi flag, so the same call supplies the lines for either the
        // good or the bad list.
        val yiJiLines = AlmanacDisplayHelper.getYiJiLines(almanacData, isYi)
        Row(modifier = Modifier.fillMaxWidth().padding(top = 5.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            // Only the first two lines are placed side by side; any further lines are dropped.
            yiJiLines.forEachIndexed { index, s -> if (index < 2) Text(text = s, modifier = Modifier.padding(start = 2.dp, end = 2.dp), color = bgColor, fontSize = nameTextUnit) }
        }
        // A caret rotated 180 degrees points down and sits below the lines.
        Text(text = "^", modifier = Modifier.padding(top = 5.dp).rotate(180f), color = bgColor, fontSize = nameTextUnit)
    }
}
