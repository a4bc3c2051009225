/*
 * Shows a locked preview of a fortune analysis. Only the first line of the given text is shown,
 * followed by a shadow image with a centred unlock button over it. Tapping the button passes the
 * current context to MingShuAnalysisUtil.handlePayVipClick. The context is kept in remembered
 * state and reassigned on every composition, so the click handler always reads the latest value.
 */
package com.velviria.bazi.bazipan.ui.component

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.R.color
import com.velviria.bazi.bazipan.R.drawable
import com.velviria.bazi.bazipan.R.string
import com.velviria.bazi.bazipan.util.MingShuAnalysisUtil

import oms.mmc.compose.fast.ext.click
import oms.mmc.compose.fast.ext.currentContext

/**
 * The caller's modifier applies only to the outer column, which adds 10dp of top padding on top of
 * it.
 */
@Composable
fun fortuneAnalysisZalvaVoShadowView(modifier: Modifier, fullContent: String){
    // The state starts as null and lives across recompositions. The click lambda reads this
    // delegated property when tapped, not when the lambda is built.
    var context by remember { mutableStateOf<Context?>(null) }
    // This runs on every composition, so the value the click handler sees comes from the most
    // recent composition.
    context = currentContext()

    // maxLines = 1 cuts fullContent to a single line. Below it, the shadow image's height follows
    // from its width and the 1.288 aspect ratio: at 360dp wide it is about 279.5dp tall.
    Column(
        modifier = modifier.padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 显示全部内容
        Text(
            text = fullContent,
            modifier = Modifier
                .fillMaxWidth(),
            color = colorResource(color.base_text_color_333),
            fontSize = 14.sp,
            maxLines = 1
        )

        // 遮罩和按钮区域
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // 底部模糊背景
            Image(
                painter = painterResource(id = drawable.bazi_mingshu_shadow),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.288f),
                contentScale = ContentScale.FillBounds
            )

            // 解锁按钮
            Box(
                modifier = Modifier
                    .size(width = 210.dp, height = 45.dp)
                    .align(Alignment.Center)
                    .background(
                        color = colorResource(id = color.base_theme_color),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .click {
                        // 跳转VIP购买页面
                        MingShuAnalysisUtil.handlePayVipClick(context)
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // The row is centred inside the fixed 210x45dp button, even though the button's
                // own content alignment is TopStart.
                Row(
                    modifier = Modifier.align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The 20dp lock icon has an empty content description.
                    Image(
                        painter = painterResource(id = drawable.bazi_mingshu_lock),
                        contentDescription = "",
                        modifier = Modifier.size(20.dp)
                    )

                    // The pay title sits 8dp after the icon, in bold 16sp theme yellow on the
                    // theme-colour button background.
                    Text(
                        text = stringResource(id = string.bazi_fortune_guide_pay_title),
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(id = color.base_theme_yellow),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }


            }
        }
    }
}
