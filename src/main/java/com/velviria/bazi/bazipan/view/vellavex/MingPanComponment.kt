/*
 * Builds three Compose views for a chart screen: a row of four tappable relation entries, a
 * four-column grid of ancient-book tiles with a detail area below it, and two rows of
 * heavenly-stem and earthly-branch relation text. guJiAllContentView does not choose the selected
 * book itself. It highlights whichever tile matches selectedBookFlag and reports taps through
 * clickCallback, so a tile only becomes highlighted after the caller passes the new flag back in.
 * Remembered local state holds the matched book and the chosen sub-item. calculateGridHeight gives
 * the grid a height that fits all of its rows.
 */
package com.velviria.bazi.bazipan.view.vellavex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.velviria.base.R as BaseR
import com.velviria.base.ext.join
import com.velviria.base.ext.scaleDp
import com.velviria.base.ext.scaleTextUnit
import com.velviria.base.ext.toVerticalText
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.GuJiBookBean
import com.velviria.bazi.bazipan.bean.VellaVexDataMingPanBean
import com.velviria.bazi.bazipan.ui.component.baZiCommonTextViewWithCopy
import com.velviria.bazi.bazipan.util.toSpanAnnotatedString

import oms.mmc.compose.fast.ext.click

// ============================================================
// 干支关系（天干地支关联入口）
// ============================================================

@Composable
fun ganZhiRelationEnterView(
    modifier: Modifier,
    clickCallback: (type: String) -> Unit
) {
    // Each of the four entries takes weight(1f), so they share the row width equally whatever the
    // label lengths.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each pair is (label shown, key given to clickCallback). The caller receives the keys
        // "ganzhi", "liutong", "gongwei" and "liuqin", so renaming a key changes what the caller
        // must match.
        for (item in listOf(
            Pair(stringResource(R.string.pan_ganzhi_relation_ganzhi), "ganzhi"),
            Pair(stringResource(R.string.pan_ganzhi_relation_liutong), "liutong"),
            Pair(stringResource(R.string.pan_ganzhi_relation_gongwei), "gongwei"),
            Pair(stringResource(R.string.pan_ganzhi_relation_liuqin), "liuqin")
        )) {
            // The 8dp horizontal padding comes before paint, so the gaps between entries stay
            // unpainted. The 15dp vertical padding comes after paint, so it sits inside the drawn
            // background.
            Column(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .weight(1f)
                    .paint(
                        painterResource(R.drawable.pan_vellavex_ganzhi_relation_bg),
                        contentScale = ContentScale.FillBounds
                    )
                    .padding(top = 15.dp, bottom = 15.dp)
                    .click { clickCallback(item.second) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both sizes pass through scaleTextUnit. The line height is only 2sp larger than
                // the font size, so the stacked characters of the vertical label stay close
                // together.
                Text(
                    text = item.first.toVerticalText(),
                    color = colorResource(id = BaseR.color.base_text_color_333),
                    fontSize = 19.sp.scaleTextUnit(),
                    lineHeight = 21.sp.scaleTextUnit(),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 10.dp)
                )
                // The arrow size goes through scaleDp, so it follows the same scaling as the label
                // above it.
                Image(
                    painter = painterResource(R.drawable.pan_vellavex_ganzhi_relation_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .size(scaleDp(15.dp))
                        .align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}

// ============================================================
// 古籍内容（古籍索引网格 + 详情）
// ============================================================

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun guJiAllContentView(
    modifier: Modifier,
    guJiBooks: List<GuJiBookBean>,
    selectedBookFlag: String,
    clickCallback: (flag: String) -> Unit,
    goUrlCallback: (bean: GuJiBookBean) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This is assigned as a side effect while grid tiles compose, and it starts as null, so
        // the detail area stays empty until the tile whose identifier equals selectedBookFlag has
        // composed. Nothing here sets it back to null, so if the flag matches no book, the last
        // matched book stays on screen.
        var selectedBook by remember { mutableStateOf<GuJiBookBean?>(null) }
        // Holds the index of the chip selected in the detail area. A tile tap resets it to 0, but
        // a flag change made elsewhere does not, so the bounds check further down is what stops an
        // out-of-range index.
        var selectedSubItemIndex by remember { mutableIntStateOf(0) }

        // In large-font mode the tile height scales by fontScale / 1.2. For example, fontScale 1.5
        // gives a factor of 1.25 and a 75dp tile. In normal mode tiles are 60dp.
        val isCurrentLargeMode = FontScaleUtil.isLargeFontScale()
        val currentLargeFontScale = FontScaleUtil.fontScale / 1.2f
        val singleBookHeight = if (isCurrentLargeMode) 60 * currentLargeFontScale else 60f

        // 预计算网格高度
        val gridHeight = calculateGridHeight(guJiBooks.size, 4, singleBookHeight.toInt())

        // The grid height comes from calculateGridHeight with the same column count of 4 used
        // here. If the column count changes, both places must change together.
        LazyVerticalGrid(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 5.5f.dp, end = 5.5f.dp)
                .height(gridHeight),
            columns = GridCells.Fixed(4)
        ) {
            // Items are identified by position only, since no key is given.
            items(guJiBooks) { bean ->
                val isSelected = selectedBookFlag == bean.identifier

                // Only composed tiles can set selectedBook. The full-height grid lets every row
                // lay out, so a matching tile is reached.
                if (isSelected) {
                    selectedBook = bean
                }

                // The selected tile's title is theme yellow and all other titles are white.
                val textColor = colorResource(id = if (isSelected) BaseR.color.base_theme_yellow else R.color.white)
                // The selected tile swaps its own bgImageUrl for one fixed image URL, so every
                // selected tile shares the same background.
                val imageUrl = if (isSelected) {
                    "https://img.example/image/59812d99fde67c965489c1cd64105523-154x118.png"
                } else {
                    bean.bgImageUrl
                }

                // A tap first resets the sub-item index, so a newly chosen book opens at its first
                // entry. It then reports the identifier, and the highlight moves only when the
                // caller updates selectedBookFlag.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(singleBookHeight.dp)
                        .padding(start = 4.5f.dp, end = 4.5f.dp)
                        .click {
                            selectedSubItemIndex = 0
                            clickCallback(bean.identifier)
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The image fills the whole tile, and the title below is drawn centred on top
                    // of it.
                    GlideImage(
                        model = imageUrl,
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds,
                    )
                    Text(
                        text = bean.bookName,
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(start = 10.dp, end = 10.dp)
                    )
                }
            }
        }

        // 信息展示区域
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 10.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The detail area, with its chips and text, appears only once a book has been matched.
            selectedBook?.let { book ->
                @OptIn(ExperimentalLayoutApi::class)
                FlowRow(modifier = Modifier.fillMaxWidth()) {
                    // Each chip records its own index, and a tap on a chip changes only
                    // selectedSubItemIndex. No callback is reported.
                    for ((index, item) in book.items.withIndex()) {
                        val isSubItemSelected = selectedSubItemIndex == index
                        val fontWeight = if (isSubItemSelected) FontWeight.Bold else FontWeight.Normal
                        // Chip height scales with the same factor as the tiles. For example,
                        // factor 1.25 turns 25dp into 31.25dp.
                        val subItemHeight = if (isCurrentLargeMode) 25.dp * currentLargeFontScale else 25.dp

                        // The selected chip gets a filled dark background and the others get a 1dp
                        // yellow outline. Both use the same padding and height, so chips keep
                        // their positions when the selection moves. Padding is placed before the
                        // background, so the gaps between chips stay unfilled.
                        val backgroundModifier = if (isSubItemSelected) {
                            Modifier
                                .padding(end = 8.dp, bottom = 5.dp)
                                .height(subItemHeight)
                                .background(
                                    colorResource(BaseR.color.base_text_color_333),
                                    RoundedCornerShape(13.dp)
                                )
                        } else {
                            Modifier
                                .padding(end = 8.dp, bottom = 5.dp)
                                .height(subItemHeight)
                                .border(
                                    1.dp,
                                    colorResource(BaseR.color.base_theme_yellow),
                                    RoundedCornerShape(13.dp)
                                )
                        }

                        // The 10dp horizontal padding is added after the background or border, so
                        // it sits inside the chip shape.
                        Box(
                            modifier = backgroundModifier
                                .padding(start = 10.dp, end = 10.dp)
                                .click { selectedSubItemIndex = index },
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = item.title,
                                color = colorResource(id = BaseR.color.base_theme_yellow),
                                fontSize = 15.sp,
                                fontWeight = fontWeight
                            )
                        }
                    }
                }

                // 解析当前选中的子项
                val describeSize = book.items.size
                // This stays true when the index is out of range or the chosen item has no text.
                // That includes a book whose items list is empty, because size 0 fails every
                // index.
                var isNoItems = true
                // The index may be left over from another book. For example, index 3 remains after
                // the flag switches to a book with 2 items. That case fails this check and falls
                // through to the "no items" row.
                if (selectedSubItemIndex >= 0 && selectedSubItemIndex < describeSize) {
                    val subDescribeBean = book.items[selectedSubItemIndex]

                    // Either field being non-empty shows the detail block. Only content is
                    // displayed, though; des only takes part in this check.
                    if (subDescribeBean.des.isNotEmpty() || subDescribeBean.content.isNotEmpty()) {
                        isNoItems = false

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 12.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The book-level describeTitle and describe are shown only when
                            // describeTitle is non-empty, and they appear the same way for every
                            // sub-item of that book.
                            if (book.describeTitle.isNotEmpty()) {
                                Text(
                                    text = book.describeTitle,
                                    color = colorResource(id = BaseR.color.base_theme_yellow),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold
                                )

                                // toSpanAnnotatedString is given theme yellow and true. It styles
                                // the describe text, and the black colour set here applies to the
                                // rest.
                                Text(
                                    text = book.describe.toSpanAnnotatedString(
                                        BaseR.color.base_theme_yellow,
                                        true
                                    ),
                                    color = colorResource(id = BaseR.color.black),
                                    fontSize = 15.sp,
                                    modifier = Modifier.padding(top = 5.dp)
                                )
                            }

                            // The original-text heading is always shown once the block is shown,
                            // even when content is empty because only des was set.
                            Text(
                                text = stringResource(id = R.string.ming_pan_guji_yuanwen_title),
                                color = colorResource(id = BaseR.color.base_theme_yellow),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier.padding(top = 5.dp)
                            )

                            // The sub-item content goes through the shared copy-enabled text view.
                            baZiCommonTextViewWithCopy(
                                content = subDescribeBean.content,
                                valueColor = colorResource(id = BaseR.color.black),
                                valueTextSize = 15.sp,
                                modifier = Modifier.padding(top = 5.dp)
                            )
                        }
                    }
                }

                // The whole row is tappable and passes the current book to goUrlCallback.
                if (isNoItems) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 20.dp, bottom = 20.dp)
                            .click { goUrlCallback(book) },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // Two resource strings are joined into one text, with the second one
                        // coloured yellow so it reads as the link part.
                        Text(
                            text = buildAnnotatedString {
                                append(stringResource(id = R.string.ming_pan_no_items))
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = BaseR.color.base_theme_yellow)
                                    )
                                ) {
                                    append(stringResource(id = R.string.ming_pan_go_origin_book))
                                }
                            },
                            color = colorResource(id = BaseR.color.black),
                            fontSize = 15.sp,
                        )
                        // The arrow sits 4dp after the text at a fixed 16dp, not scaled like the
                        // arrow in the relation entries.
                        Image(
                            painter = painterResource(id = R.drawable.bazi_btn_arrow_full),
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(16.dp)
                        )
                    }
                }
            }
        }
    }
}

// ============================================================
// 四柱提示部分
// ============================================================

@Composable
fun siZhuTipsView(
    modifier: Modifier,
    panData: VellaVexDataMingPanBean?,
    isShowTianGan: Boolean = true,
    isShowDiZhi: Boolean = true,
    clickCallback: () -> Unit
) {
    // If panData is null, the view draws nothing. The whole column forwards taps to clickCallback.
    panData?.let { bean ->
        Column(
            modifier = modifier.click(clickCallback),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each relation list is joined with a full-width Chinese comma. Both strings are built
            // even when their row is hidden.
            val tianGanTips = join(bean.pan.tianGanRelation, "，")
            val diZhiTips = join(bean.pan.diZhiRelation, "，")

            // The two rows can be shown or hidden independently.
            if (isShowTianGan) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(R.string.pan_sihzu_tiangan_tip_title),
                        color = colorResource(id = BaseR.color.base_text_color_333),
                        fontSize = 15.sp,
                    )
                    // The text view gets the same callback, so a tap on the text reaches
                    // clickCallback as well as a tap on the column around it.
                    baZiCommonTextViewWithCopy(
                        content = tianGanTips,
                        modifier = Modifier.weight(1f),
                        clickCallback = { clickCallback() },
                    )
                }
            }

            // This row always has 8dp of top padding, including when the stem row above it is
            // hidden.
            if (isShowDiZhi) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Text(
                        text = stringResource(R.string.pan_sihzu_dizhi_tip_title),
                        color = colorResource(id = BaseR.color.base_text_color_333),
                        fontSize = 15.sp,
                    )
                    baZiCommonTextViewWithCopy(
                        content = diZhiTips,
                        modifier = Modifier.weight(1f),
                        clickCallback = { clickCallback() },
                    )
                }
            }
        }
    }
}

// ============================================================
// 私有辅助函数
// ============================================================

private fun calculateGridHeight(itemCount: Int, columns: Int, itemHeight: Int): Dp {
    // This is ceiling division of items by columns. For example, 10 items in 4 columns gives 2
    // full rows plus 1 row for the remainder of 2, so 3 rows. With 60dp items that is 180dp. Zero
    // items gives a height of 0.
    val rows = itemCount / columns
    val totalRows = if (itemCount % columns != 0) rows + 1 else rows
    // itemHeight arrives already truncated to an Int by the caller, so a 62.5dp tile is counted as
    // 62 here.
    return (totalRows * itemHeight).dp
}
