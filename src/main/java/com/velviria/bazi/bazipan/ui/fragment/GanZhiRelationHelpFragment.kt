/*
 * Shows a help screen for stem-branch relations: a native title bar, a row of five equal-width
 * tabs, and a square image below. One remembered index, starting at 0, decides which tab is
 * highlighted and bolded and which drawable from relationIcons is painted, so the tab titles and
 * the icon list are read by the same position. Tapping a tab changes that index, which recomposes
 * the row and swaps the image.
 */
package com.velviria.bazi.bazipan.ui.fragment

import android.widget.ImageView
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.velviria.base.ext.scaleDp
import com.velviria.bazi.bazipan.R
import resource.ResourceHelper
import oms.mmc.compose.fast.base.BaseComposeFragment
import oms.mmc.compose.fast.ext.onClick
import oms.mmc.fastlist.view.TopBarView
import analytics.EventTracker
import com.velviria.base.R as BaseR
import oms.mmc.fastlist.R as FastListR

class GanZhiRelationHelpFragment : BaseComposeFragment() {

    @Composable
    private fun TopBar(modifier: Modifier) {
        // The factory lambda runs only when the view is created, so title, back icon, colors and
        // style are set once and are not refreshed on recomposition; applyStyle is called after
        // the other setters.
        AndroidView(
            modifier = modifier,
            factory = { context ->
                TopBarView(context).apply {
                    setTitle(ResourceHelper.getString(R.string.pan_ganzhi_relation_help_title))
                    findViewById<ImageView>(FastListR.id.vTopBarBackIcon)
                        .setImageResource(BaseR.drawable.base_common_back_with_bg)
                    setTitleColor(ResourceHelper.getColor(BaseR.color.black))
                    setBackgroundColor(ResourceHelper.getColor(R.color.white))
                    applyStyle()
                }
            }
        )
    }

    /**
     * Fires a tracking event the first time the fragment becomes visible, after the base class has
     * handled it.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        EventTracker.launch("")
    }

    /**
     * Parallel to the titles built in InitView: entry i is the image for tab i, so both lists must
     * keep the same five-item order; a title added without a matching icon here would make
     * relationIcons[selectedPosition] throw IndexOutOfBoundsException when that tab is chosen.
     */
    private val relationIcons = listOf(
        R.drawable.pan_relation_help_xing,
        R.drawable.pan_relation_help_liuhe,
        R.drawable.pan_relation_help_sanhe,
        R.drawable.pan_relation_help_hai,
        R.drawable.pan_relation_help_po,
    )

    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(Modifier.fillMaxWidth())

            // Held with remember, so it survives recomposition but resets to 0 (the first tab) if
            // this composable leaves and re-enters composition, and it is not saved across
            // configuration changes.
            val selectedPosition = remember { mutableIntStateOf(0) }
            val daYunTitles = listOf(
                stringResource(R.string.pan_ganzhi_relation_help_xing),
                stringResource(R.string.pan_ganzhi_relation_help_liuhe),
                stringResource(R.string.pan_ganzhi_relation_help_sanhe),
                stringResource(R.string.pan_ganzhi_relation_help_hai),
                stringResource(R.string.pan_ganzhi_relation_help_po),
            )
            // Works as a segmented control: the grey rounded track is drawn first, then the inner
            // 2.dp padding leaves a grey rim around the white selected segment.
            Row(
                modifier = Modifier
                    .padding(start = 25.dp, top = 12.dp, end = 25.dp)
                    .fillMaxWidth()
                    .height(scaleDp(30.dp))
                    .background(
                        colorResource(BaseR.color.base_color_eee),
                        RoundedCornerShape(6.dp)
                    )
                    .padding(2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Every Box has weight 1F, so the five tabs split the inner width evenly; on a
                // 360dp-wide screen the row is 310dp after the 25dp side padding, 306dp inside the
                // 2dp padding, so each tab is about 61.2dp.
                daYunTitles.forEachIndexed { index, daYun ->
                    Box(
                        modifier = (if (selectedPosition.intValue == index) {
                            Modifier
                                .weight(1F)
                                .fillMaxHeight()
                                .background(
                                    colorResource(BaseR.color.white),
                                    RoundedCornerShape(6.dp)
                                )
                        } else {
                            Modifier
                                .weight(1F)
                                .fillMaxHeight()
                        }).onClick {
                            // Writes the state only when a different tab is tapped; tapping the
                            // current tab leaves it unchanged.
                            if (selectedPosition.intValue != index) {
                                selectedPosition.intValue = index
                            }
                        },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = daYun,
                            modifier = Modifier,
                            color = colorResource(BaseR.color.black),
                            fontSize = 15.sp,
                            fontWeight = if (selectedPosition.intValue == index) {
                                FontWeight.Bold
                            } else {
                                FontWeight.Normal
                            }
                        )
                    }
                }
            }
            // 显示对应的图片
            Image(
                painter = painterResource(relationIcons[selectedPosition.intValue]),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp)
                    .fillMaxWidth()
                    .aspectRatio(1f),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
