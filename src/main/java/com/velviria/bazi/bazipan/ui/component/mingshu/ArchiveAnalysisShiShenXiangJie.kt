/*
 * Builds a white card that stacks a heading over two sections, each listing labelled entries taken
 * from one bean. The public composable passes the same isCanShowContent flag down to both private
 * sections. Each section pairs a string-resource label with a bean value, then loops over the
 * pairs. Every label is drawn in bold yellow. Its value is drawn only when the flag is true;
 * otherwise a renderZalvaVoShadow block takes its place.
 */
package com.velviria.bazi.bazipan.ui.component.mingshu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.ArchiveAnalysisDiShiMiMiBean
import com.velviria.bazi.bazipan.bean.ArchiveAnalysisShiShenXiangJieBean

/**
 * The card is laid out top to bottom in a fixed order: the title, then the ShiShenXiangJiePartView
 * section, then the ShiShenDiShiMiMiView section. The isCanShowContent flag decides, per entry,
 * whether the value or the shadow block is drawn.
 */
@Composable
fun archiveAnalysisShiShenXiangJieView(
    modifier: Modifier,
    data: ArchiveAnalysisShiShenXiangJieBean,
    diShiMiMiBean: ArchiveAnalysisDiShiMiMiBean,
    isCanShowContent: Boolean
) {
    // Modifier order matters here. The first padding(top = 20.dp) runs before background, so it
    // leaves a 20dp gap above the white rounded area. The later padding(10.dp) sits inside the
    // background and insets the content.
    Column(
        modifier = modifier
            .padding(top = 20.dp)
            .background(
                colorResource(R.color.white),
                RoundedCornerShape(8.dp)
            )
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderTitle(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.minggong_shishen_shishen_title)
        )
        ShiShenXiangJiePartView(
            Modifier.fillMaxWidth(),
            data,
            isCanShowContent
        )

        ShiShenDiShiMiMiView(
            Modifier.fillMaxWidth(),
            diShiMiMiBean,
            isCanShowContent
        )
    }
}

/**
 * This section draws an opening text, six labelled entries and a closing text, in that order.
 */
@Composable
private fun ShiShenDiShiMiMiView(
    modifier: Modifier,
    data: ArchiveAnalysisDiShiMiMiBean,
    isCanShowContent: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderSubTitle(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.minggong_shishen_dishi)
        )
        // yinDaoYu is drawn whatever isCanShowContent is, so only the six entries below are hidden
        // when the flag is false.
        renderContentText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
            content = data.yinDaoYu
        )

        // The list order sets the order on screen. There are four time fields first, then
        // kaiYunColor and meiYunColor. Each Pair holds a label in first and a bean value in
        // second.
        val readyShowContentList = listOf(
            Pair(
                stringResource(R.string.minggong_shishen_dishi_younian),
                data.youNianTime
            ),
            Pair(
                stringResource(R.string.minggong_shishen_dishi_qingnian),
                data.qingNianTime
            ),
            Pair(
                stringResource(R.string.minggong_shishen_dishi_zhongnian),
                data.zhongNianTime
            ),
            Pair(
                stringResource(R.string.minggong_shishen_dishi_wannian),
                data.wanNianTime
            ),
            Pair(
                stringResource(R.string.minggong_shishen_dishi_good_luck_color),
                data.kaiYunColor
            ),
            Pair(
                stringResource(R.string.minggong_shishen_dishi_bad_luck_color),
                data.meiYunColor
            )
        )
        // Each pass adds one bold label and then either its content or a shadow. With the flag
        // false, the six labels still show, each followed by a shadow block.
        for (readyShowContent in readyShowContentList) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                text = readyShowContent.first,
                color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            if (isCanShowContent) {
                // The single value is wrapped in listOf because content takes a list here. The
                // label is also passed as title.
                renderAnalysisContentWithCopy(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp),
                    content = listOf(readyShowContent.second),
                    title = readyShowContent.first
                )
            } else {
                renderZalvaVoShadow(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }


        // jieShuYu closes the section and, like yinDaoYu, is not gated by isCanShowContent.
        renderContentText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
            content = data.jieShuYu
        )
    }

}

/**
 * This section draws a subtitle followed by four labelled entries from nianZhu, yueZhu, riZhu and
 * shiZhu. It has no opening or closing text.
 */
@Composable
private fun ShiShenXiangJiePartView(
    modifier: Modifier,
    data: ArchiveAnalysisShiShenXiangJieBean,
    isCanShowContent: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderSubTitle(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.minggong_shishen_shishen_title)
        )
        // Unlike the DiShi section, these values are not wrapped in listOf. They are passed as
        // they are, so each field must already have the type the content parameter takes.
        val readyShowContentList = listOf(
            Pair(
                stringResource(R.string.minggong_shishen_year_zhu),
                data.nianZhu
            ),
            Pair(
                stringResource(R.string.minggong_shishen_month_zhu),
                data.yueZhu
            ),
            Pair(
                stringResource(R.string.minggong_shishen_day_zhu),
                data.riZhu
            ),
            Pair(
                stringResource(R.string.minggong_shishen_hour_zhu),
                data.shiZhu
            )
        )

        for (readyShowContent in readyShowContentList) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                text = readyShowContent.first,
                color = colorResource(id = com.velviria.base.R.color.base_theme_yellow),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            if (isCanShowContent) {
                // The content is readyShowContent.second unchanged. The title is the same label
                // that was drawn just above.
                renderAnalysisContentWithCopy(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp),
                    content = readyShowContent.second,
                    title = readyShowContent.first
                )
            } else {
                renderZalvaVoShadow(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
