/*
 * Builds a scrollable Compose page for the gongWei data of the chart, inside a fragment that
 * extends GanZhiRelationBaseFragment and reads its state from that fragment's viewModel. InitView
 * stacks one pillar card from SiZhuView above four cards drawn by TypesItemView, one each for the
 * shiJian, kongJian, shenTi and renJi lists. SiZhuView and InitView each read
 * getSiZhuTuShiLiveData on their own, and when its gongWei part is null, the content from that
 * point on is not drawn. SiZhuView also reads getPanInfoLiveData for the stem and branch rows.
 * Entering the page records one analytics event after the base class has handled the entry.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.bazi.bazipan.R
import com.velviria.base.ext.parseColor

import oms.mmc.compose.fast.ext.collectAsStateValue

import analytics.EventTracker

/**
 * 天干地支关系-宫位
 */
class GanZhiRelationGongWeiFragment : GanZhiRelationBaseFragment() {
    /**
     * The base class's entry handling runs first, and then the event string is recorded once per
     * call.
     */
    override fun onPageEnter() {
        super.onPageEnter()
        EventTracker.recordEvent("V106_vellavex_gongwei_enter|进入宫位页面")
    }

    @Composable
    private fun SiZhuView(modifier: Modifier) {
        // pan may be null here, and it is only used for the pillar rows further down.
        val pan = viewModel.getPanInfoLiveData().collectAsStateValue()
        // If the tuShi data or its gongWei is null, the whole card is skipped, including the
        // pillar rows, even when pan is present.
        val gongWei = viewModel.getSiZhuTuShiLiveData().collectAsStateValue()?.gongWei ?: return

        Column(
            modifier = modifier
                .background(colorResource(R.color.white), RoundedCornerShape(6.dp))
                .padding(15.dp),
        ) {
            // Each entry of gongWei.gongWei gets a column of equal width, with its strings stacked
            // top to bottom. Bottom alignment keeps columns of different heights level at their
            // base, so a two-line column ends on the same line as a three-line one.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom
            ) {
                for (content in gongWei.gongWei) {
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        for (c in content) {
                            Text(
                                text = c,
                                color = colorResource(com.velviria.base.R.color.black),
                                fontSize = 15.sp,
                                modifier = Modifier.padding(top = 2.dp)
                            )
                        }
                    }
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // titleArr is read by pillar position through index. siZhu must not hold more
                // entries than the title array, or the lookup at titleArr[index] goes out of
                // range.
                val titleArr = stringArrayResource(R.array.mingpan_title_array)
                var index = 0

                // When pan or its siZhu is null, this row stays empty while the gongWei row above
                // it still shows.
                pan?.siZhu?.let {
                    for (bean in it) {
                        val title = titleArr[index]
                        index++
                        Column(
                            modifier = Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = title,
                                modifier = Modifier,
                                color = colorResource(com.velviria.base.R.color.base_text_color_999),
                                fontSize = 15.sp,
                            )
                            // A null stem value is shown as empty text. The colour comes from the
                            // bean's colour string through parseColor.
                            Text(
                                text = bean.tianGan.value ?: "",
                                color = bean.tianGan.color.parseColor(),
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier.padding(top = 5.dp),
                            )
                            // The branch sits under the stem in the same column, with the same
                            // size and weight.
                            Text(
                                text = bean.diZhi.value ?: "",
                                color = bean.diZhi.color.parseColor(),
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold,
                                modifier = Modifier.padding(top = 5.dp),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a white rounded card with a centred icon and title header. Below the header, each
     * inner list of data becomes one column of equal weight, so four lists give four columns, each
     * a quarter of the width. An empty data list leaves only the header.
     */
    @Composable
    private fun TypesItemView(
        modifier: Modifier,
        title: String,
        @DrawableRes iconResId: Int,
        data: List<List<String>>
    ) {
        Column(
            modifier = modifier
                .background(colorResource(R.color.white), RoundedCornerShape(6.dp))
                .padding(15.dp)
        ) {
            Row(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The empty contentDescription means the icon carries no spoken label of its own,
                // and the title text next to it names the card.
                Image(
                    painter = painterResource(iconResId),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    contentScale = ContentScale.FillBounds
                )
                Text(
                    text = title,
                    color = colorResource(com.velviria.base.R.color.black),
                    fontWeight = FontWeight.Bold,
                    fontSize = 15.sp,
                    modifier = Modifier.padding(start = 3.dp),
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                verticalAlignment = Alignment.Top
            ) {
                for (datum in data) {
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        for (c in datum) {
                            Text(
                                text = c,
                                color = colorResource(com.velviria.base.R.color.black),
                                fontSize = 15.sp,
                                modifier = Modifier.padding(top = 5.dp)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the page with the base background, adds 12dp padding and scrolls vertically, so the
     * five cards can run past the screen height.
     */
    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.velviria.base.R.color.base_page_bg_color))
                .padding(12.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // Drawn first so the pillar card always sits on top. It makes its own null check and
            // may render nothing.
            SiZhuView(modifier = Modifier.fillMaxWidth())

            // Column is an inline call, so this return leaves InitView itself. When gongWei is
            // null, none of the four cards is drawn.
            val data = viewModel.getSiZhuTuShiLiveData().collectAsStateValue()?.gongWei ?: return
            // One shared modifier gives each of the four cards full width and a 12dp gap above it.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
            TypesItemView(
                modifier = modifier,
                title = stringResource(R.string.pan_ganzhi_relation_gongwei_time),
                iconResId = R.drawable.pan_relation_gongwei_time,
                data = data.shiJian
            )
            TypesItemView(
                modifier = modifier,
                title = stringResource(R.string.pan_ganzhi_relation_gongwei_space),
                iconResId = R.drawable.pan_relation_gongwei_space,
                data = data.kongJian
            )
            TypesItemView(
                modifier = modifier,
                title = stringResource(R.string.pan_ganzhi_relation_gongwei_body),
                iconResId = R.drawable.pan_relation_gongwei_body,
                data = data.shenTi
            )
            TypesItemView(
                modifier = modifier,
                title = stringResource(R.string.pan_ganzhi_relation_gongwei_people),
                iconResId = R.drawable.pan_relation_gongwei_people,
                data = data.renJi
            )
        }
    }
}
