/*
 * Builds two Compose views for the chart screen. The first is an entry block: a centered hint row
 * framed by two arrow images, then a row of equal-width tappable buttons that open the analysis
 * page for the current archive. The second is a selectable item view that turns a bean's stem,
 * branch and sub-values into arguments for a shared text view. Both buttons pass the activity and
 * the archive to ActivityManager, and only the second adds the "shensha" argument.
 */
package com.velviria.bazi.bazipan.view.vellavex

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.velviria.base.R as BaseR
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.archive.ArchiveManager
import com.velviria.bazi.bazipan.bean.VellaVexDataDaYunXiaoYunBean
import com.velviria.bazi.bazipan.manager.ActivityManager
import oms.mmc.compose.fast.ext.click

/**
 * The hint row sits above the button row. Each button is a background-painted Row holding a small
 * icon and the title from its pair.
 */
@Composable
fun mingPanShenShaEnterView(modifier: Modifier, activity: FragmentActivity) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Aligning this child to CenterHorizontally overrides the column's Start alignment, so
        // only the hint row is centered.
        Row(modifier = Modifier.align(Alignment.CenterHorizontally), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = R.drawable.pan_shensha_click_tip_arrow),
                contentDescription = ""
            )
            Text(
                text = stringResource(id = R.string.pan_shensha_total_shensha_click_tip),
                modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                color = colorResource(BaseR.color.base_text_color_999),
                fontSize = 11.sp
            )
            Image(
                painter = painterResource(id = R.drawable.pan_shensha_click_tip_arrow),
                contentDescription = ""
            )
        }
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 5.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            // The archive is read during composition and captured by both click lambdas, so a tap
            // uses the value from the latest composition.
            val archiveBean = ArchiveManager.getInstance().currentArchive
            // Entry buttons: title paired with the action that opens the matching analysis page
            val enterPairList = listOf(
                Pair(stringResource(id = R.string.pan_shensha_total_shishen), {
                    // This call omits the extra argument that the second button passes.
                    ActivityManager.goPanShenShaAnalysisTotal(activity, archiveBean)
                }),
                Pair(stringResource(id = R.string.pan_shensha_total_shensha), {
                    ActivityManager.goPanShenShaAnalysisTotal(activity, archiveBean, "shensha")
                })
            )
            // Each entry gets weight(1F), so the available width is split evenly; with two entries
            // each button takes half of the row.
            enterPairList.forEach { pair ->
                Row(modifier = Modifier
                    .weight(1F)
                    .height(45.dp)
                    .paint(painterResource(id = R.drawable.pan_shensha_analysis_enter_bg), contentScale = ContentScale.FillBounds)
                    .click { pair.second() },
                    horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.pan_shensha_analysis_enter_tip),
                        contentDescription = "", modifier = Modifier.size(16.dp), contentScale = ContentScale.FillBounds
                    )
                    Text(text = pair.first, modifier = Modifier.padding(start = 2.dp), color = colorResource(id = BaseR.color.black), fontSize = 15.sp)
                }
            }
        }
    }
}

@Composable
internal fun selectItemCommonSingleItemView(modifier: Modifier, titleStr: String, bean: VellaVexDataDaYunXiaoYunBean, isSelected: Boolean) {
    // The subtitle joins the shiShen sub-value with the first zhiShen sub-value. zhiShen must hold
    // at least one element, because indexing an empty one throws.
    val subTitle =
        bean.shiShen.subValue + bean.zhiShen[0].subValue
    // The tianGan and diZhi are combined by buildValueSequence into the main value, and isSelected
    // is passed through unchanged.
    selectItemCommonTextView(
        modifier,
        titleStr,
        buildValueSequence(
            bean.tianGan,
            bean.diZhi
        ),
        subTitle,
        isSelected
    )
}
