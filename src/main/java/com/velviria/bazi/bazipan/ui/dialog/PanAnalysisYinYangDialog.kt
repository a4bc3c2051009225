/*
 * Builds a centered popup that shows one yin-yang reference analysis, taken from the bean passed
 * to the constructor. A dark 40dp header shows the bean's value and a close icon. Below it a
 * scrolling body shows a label/value line, a stem-branch method tag with two description blocks
 * around two key/value grids, and a climate method tag with its description. InitView lays out the
 * card and calls AnalysisInfoView for the text blocks and GanZhiYinYangItem for the grids. Every
 * part reads the bean only; the close icon is the one action and it dismisses the popup.
 */
package com.velviria.bazi.bazipan.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.ext.joinLines
import com.velviria.bazi.bazipan.bean.VellaVexDataBaseInfoYinYangCanKaoBean
import com.velviria.bazi.bazipan.bean.VellaVexDataCommonKeyValueBean
import com.velviria.bazi.bazipan.ui.component.baZiCommonTextViewWithCopy
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.compose.fast.ext.clickShadow

/**
 * The bean is held for the popup's lifetime and only read, so each recomposition renders the same
 * data.
 */
class PanAnalysisYinYangDialog(context: Context, private val bean: VellaVexDataBaseInfoYinYangCanKaoBean) :
    CCenterPopupView(context) {

    /**
     * Renders an optional bold heading followed by every line of dec, merged by joinLines into one
     * string handed to the copy-capable text view; the caller's modifier is appended after an
     * empty Modifier, so sizing comes entirely from the caller.
     */
    @Composable
    private fun AnalysisInfoView(modifier: Modifier, title: String, dec: List<String>) {
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // An empty title drops the heading entirely, so the text block starts directly under
            // the previous element; the climate section relies on this by passing "", and null
            // stem-branch titles also arrive here as "".
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(top = 10.dp),
                    color = colorResource(
                        com.velviria.base.R.color.black
                    ),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            baZiCommonTextViewWithCopy(
                modifier = Modifier.padding(top = 8.dp),
                content = dec.joinLines(),
                valueColor = colorResource(id = com.velviria.base.R.color.black),
                valueTextSize = 15.sp,
            )
        }
    }

    /**
     * Draws a fixed 315 by 600 dp white card with 8dp corners; the header takes a fixed 40dp and
     * the body column gets the remaining 560dp through its weight.
     */
    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier
                .size(315.dp, 600.dp)
                .background(
                    colorResource(id = com.velviria.bazi.bazipan.R.color.white),
                    RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // fillMaxWidth runs before size(40.dp), so the width is already pinned to the card's
            // 315dp and size only fixes the height at 40dp; only the top corners are rounded to
            // match the card's outline.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(40.dp)
                    .background(
                        colorResource(id = com.velviria.base.R.color.base_text_color_2b3043),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {

                // The same bean.value appears again in the body's label row, so the header and
                // body always agree.
                Text(
                    text = bean.value,
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(com.velviria.bazi.bazipan.R.color.bazi_theme_color),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )

                // Outer 13dp end padding, then a 25dp box with 6dp inner padding, leaves the icon
                // drawn in 25 - 2×6 = 13dp; clickShadow is chained after both paddings, so it sits
                // on that inner area.
                Image(
                    painter = painterResource(id = com.velviria.bazi.bazipan.R.drawable.pan_info_analysis_dialog_close),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .size(25.dp)
                        .padding(6.dp)
                        .align(Alignment.CenterEnd)
                        .clickShadow {
                            // dismiss comes from CCenterPopupView and is the only way this view
                            // closes itself.
                            dismiss()
                        }
                )
            }

            // Padding is applied before verticalScroll, so the 12dp margin stays fixed around the
            // viewport instead of scrolling with the content.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(12.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The localized label and the bean's value sit side by side, the value in the
                // theme yellow to stand out.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = com.velviria.bazi.bazipan.R.string.base_pan_pipei_title_yinyang),
                        modifier = Modifier,
                        color = colorResource(
                            com.velviria.bazi.bazipan.R.color.black
                        ),
                        fontSize = 15.sp,
                    )

                    Text(
                        text = bean.value,
                        modifier = Modifier,
                        color = colorResource(
                            com.velviria.base.R.color.base_theme_yellow
                        ),
                        fontSize = 15.sp,
                    )
                }


                // Background comes before the inner padding, so the colored pill extends 5dp
                // sideways and 2dp vertically beyond the text.
                Box(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .background(
                            colorResource(
                                id = com.velviria.bazi.bazipan.R.color.bazi_theme_color
                            ),
                            RoundedCornerShape(5.dp)
                        )
                        .padding(start = 5.dp, top = 2.dp, end = 5.dp, bottom = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // A null title becomes "", which still draws an empty pill of padding only.
                    Text(
                        text = bean.ganZhiFa.title ?: "",
                        modifier = Modifier,
                        color = colorResource(
                            com.velviria.bazi.bazipan.R.color.white
                        ),
                        fontSize = 13.sp,
                    )
                }

                // Both dec[0] and dec[1] are read inside, so requiring more than one entry keeps
                // the indexes in range; with zero or one entry the whole block, including both
                // grids, is skipped, and entries past index 1 are never shown.
                if (bean.ganZhiFa.dec.size > 1) {
                    AnalysisInfoView(
                        modifier = Modifier.fillMaxWidth(),
                        title = bean.ganZhiFa.dec[0].title ?: "",
                        dec = bean.ganZhiFa.dec[0].dec,
                    )

                    // The heavenly-stem grid and then the earthly-branch grid sit between the
                    // first and second description blocks.
                    GanZhiYinYangItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        list = bean.tianGan,
                    )

                    GanZhiYinYangItem(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        list = bean.diZhi,
                    )

                    AnalysisInfoView(
                        modifier = Modifier.fillMaxWidth(),
                        title = bean.ganZhiFa.dec[1].title ?: "",
                        dec = bean.ganZhiFa.dec[1].dec,
                    )
                }

                Box(
                    modifier = Modifier
                        .padding(top = 10.dp)
                        .background(
                            colorResource(
                                id = com.velviria.bazi.bazipan.R.color.bazi_theme_color
                            ),
                            RoundedCornerShape(5.dp)
                        )
                        .padding(start = 5.dp, top = 2.dp, end = 5.dp, bottom = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // qiHouFa.title is passed without a null fallback, unlike the stem-branch
                    // title above.
                    Text(
                        text = bean.qiHouFa.title,
                        modifier = Modifier,
                        color = colorResource(
                            com.velviria.bazi.bazipan.R.color.white
                        ),
                        fontSize = 13.sp,
                    )
                }

                // Passing an empty title suppresses the heading, so only the joined description
                // lines appear under the tag.
                AnalysisInfoView(
                    modifier = Modifier.fillMaxWidth(),
                    title = "",
                    dec = bean.qiHouFa.dec,
                )
            }
        }
    }

    /**
     * Lays out the list as equal-width cells in one 60dp row, each with key above and value below.
     * For example, four items in the 291dp body width (315 minus 2×12 padding) lose 3dp to
     * separators and get 72dp each. An empty list leaves an empty 60dp row.
     */
    @Composable
    fun GanZhiYinYangItem(
        modifier: Modifier,
        list: List<VellaVexDataCommonKeyValueBean>,
    ) {
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The index is kept only to decide whether a separator follows this cell.
                list.forEachIndexed { index, item ->
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {

                        // Key half of the cell; its weight shares the column height with the value
                        // half, so each gets (60 - 1) / 2 = 29.5dp once the divider's 1dp is
                        // taken.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .background(colorResource(id = com.velviria.base.R.color.base_color_eee)),
                            contentAlignment = Alignment.Center
                        ) {

                            Text(
                                text = item.key,
                                modifier = Modifier,
                                color = colorResource(
                                    com.velviria.base.R.color.base_theme_yellow
                                ),
                                fontSize = 14.sp,
                            )
                        }

                        // The 1dp white divider has no weight, so it is measured first and the two
                        // weighted halves split what is left.
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(id = com.velviria.bazi.bazipan.R.color.white),
                            thickness = 1.dp
                        )

                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .background(colorResource(id = com.velviria.base.R.color.base_color_eee)),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = item.value,
                                modifier = Modifier,
                                color = colorResource(com.velviria.base.R.color.black),
                                fontSize = 14.sp,
                            )
                        }
                    }

                    // vertical separator between cells, not after the last one
                    if (index < list.size - 1) {
                        // The separator has no weight, so its fixed 1dp is reserved before the
                        // weighted cells share the remaining row width.
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(1.dp)
                                .background(colorResource(id = com.velviria.base.R.color.white))
                        )
                    }

                }
            }
        }
    }
}
