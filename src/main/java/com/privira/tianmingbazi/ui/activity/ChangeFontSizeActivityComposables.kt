/*
 * Holds two composable slots for a Material 3 slider that adjusts font size. thumbLambda draws the
 * thumb as a 30 dp image stretched to fill its bounds, and dividerRowLambda draws the track as a
 * gray horizontal line crossed by evenly spaced tick marks. Both take the SliderState but never
 * read it, so neither changes with the slider's value or range.
 */
package com.privira.tianmingbazi.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.wanzong.bazi.gm.R

/**
 * SliderState and the slider slot signatures are experimental in Material 3, so the opt-in covers
 * both lambdas.
 */
@OptIn(ExperimentalMaterial3Api::class)
object ChangeFontSizeActivityComposables {
    val thumbLambda = @Composable { _: SliderState ->
        Image(
            painter = painterResource(id = R.drawable.font_size_change_thumb),
            contentDescription = "",
            modifier = Modifier.size(30.dp),
            contentScale = ContentScale.FillBounds
        )
    }

    /**
     * The Box takes the height of its tallest child, the 5 dp Row, so the 1.5 dp divider centred
     * in it sits midway down the ticks.
     */
    val dividerRowLambda = @Composable { _: SliderState ->
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.fillMaxWidth()
        ) {
            HorizontalDivider(
                color = colorResource(id = R.color.bazi_text_color_999),
                thickness = 1.5.dp,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp)
            ) {
                // Four equal-weight cells each draw a tick at their left edge, and the last also
                // draws one at its right edge. This gives five ticks at 0, 1/4, 1/2, 3/4 and the
                // full width.
                for (i in 0..3) {
                    Box(
                        modifier = Modifier.weight(1f)
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(1.5.dp)
                                .background(colorResource(id = R.color.bazi_text_color_999))
                        )
                        if (i == 3) {
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .align(Alignment.CenterEnd)
                                    .width(1.5.dp)
                                    .background(colorResource(id = R.color.bazi_text_color_999))
                            )
                        }
                    }
                }
            }
        }
    }
}
