/*
 * Lets the user pick a text scale on a five-step slider, shows a sample paragraph at that size,
 * and applies the scale on confirm. InitView holds the slider position as remembered state and
 * passes it to FontSizeSlider, which reports changes back through a callback, so the sample text
 * and the confirm handler read the same value. Confirming turns the position into a scale, passes
 * it to FontScaleUtil and FontScaleStore, then shows a dialog whose callback restarts the activity
 * through ActivityRestarter.
 */
package com.privira.tianmingbazi.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.base.ext.scaleTextUnit
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.base.util.FontScaleUtil
import com.privira.tianmingbazi.ui.dialog.SaveFontScaleRestartTipDialog
import com.privira.tianmingbazi.util.ActivityRestarter
import com.wanzong.bazi.gm.R

import g8.FontScaleStore

import kotlin.math.roundToInt

import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.compose.fast.ext.fastClick

class ChangeFontSizeActivity : BaseComposeActivity() {
    /**
     * Preview entry point that renders the same screen as InitView for the layout tool.
     */
    @Preview(showBackground = true)
    @Composable
    fun DefaultPreview() {
        InitView()
    }

    @Composable
    override fun InitView() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bazi_page_bg_color)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题栏
            ComposeTopBar(
                Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.setting_font_title),
            )
            // 字体设置项：滑块位置 0..4 对应字体缩放 1.0..1.8
            var selectedIndex by remember {
                // Turns the current scale into a slider position with (scale - 1.0) / 2 * 10, so
                // 1.0 gives 0, 1.4 gives 2 and 1.8 gives 4; remember keeps the value across
                // recompositions, so after this only the slider changes it.
                mutableFloatStateOf(
                    (FontScaleUtil.instance.getFontScale() - 1.0f) / 2.0f * 10
                )
            }
            // Takes the height left under the top bar through weight, so the slider panel aligned
            // to BottomEnd sits at the bottom of the screen while the sample text and button stay
            // near the top.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1.0f),
                contentAlignment = Alignment.TopStart
            ) {
                // Sample text whose size follows the slider while it is dragged; the position is
                // rounded first, so the size jumps between steps. For example, position 2.6 rounds
                // to 3, which gives 3 / 10 * 2 + 1 = 1.6 and 1.6 * 14 = 22.4 sp.
                Text(
                    text = stringResource(id = R.string.setting_font_tips),
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .width(255.dp)
                        .padding(top = 35.dp),
                    color = colorResource(id = R.color.black),
                    fontSize = (selectedIndex.roundToInt() / 10.0f * 2 + 1.0f).times(14).sp,
                    textAlign = TextAlign.Center,
                )
                // Confirm button placed by a fixed 300 dp top padding inside the same Box as the
                // sample text, not stacked after it, so a large sample text can reach under it.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = 300.dp)
                        .size(width = 200.dp, height = 44.dp)
                        .background(
                            color = colorResource(id = R.color.base_theme_color),
                            shape = RoundedCornerShape(6.dp)
                        )
                        .fastClick {
                            // Uses the raw, unrounded position with the same mapping as the sample
                            // text; once a drag has ended the position is already a whole step, so
                            // position 1 becomes 1.2.
                            val persistValue = selectedIndex / 10.0f * 2 + 1.0f
                            // 1. 动态更改字体大小
                            FontScaleUtil.instance.setFontScale(persistValue)
                            // 2. 保存字体大小
                            FontScaleStore.save(persistValue)
                            // 3. 弹框提示重启
                            SaveFontScaleRestartTipDialog(this@ChangeFontSizeActivity) {
                                // 重启应用
                                ActivityRestarter.restart(this@ChangeFontSizeActivity)
                            }.showNow()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Button label at a fixed 16 sp, so it does not follow the slider the way the
                    // sample text does.
                    Text(
                        text = stringResource(id = R.string.setting_font_confirm),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(id = R.color.bazi_theme_color),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // White panel pinned to the bottom that holds the slider.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(start = 20.dp, top = 30.dp, end = 20.dp, bottom = 30.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Passing both the value and a setter keeps FontSizeSlider stateless; this
                    // lambda is the only place that writes selectedIndex, and each write
                    // recomposes the sample text.
                    FontSizeSlider(selectedIndex) { selectedIndex = it }
                }
            }
        }
    }

    /**
     * Draws a slider from 0 to 4 between small and large labels. Each drag movement reports its
     * value through valueChangeCallback, and letting go reports the value rounded to the nearest
     * whole step, so a release at 2.4 settles on 2.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    fun FontSizeSlider(selectedIndex: Float, valueChangeCallback: (Float) -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding of 10 dp lines the labels up roughly with the ends of the track below.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The small and large markers sit at opposite ends of the same Box, at 14 sp and
                // 18 sp before scaleTextUnit is applied.
                Text(
                    text = "小",
                    modifier = Modifier.align(Alignment.CenterStart),//align 只能在单个Box内(Row、Column、Box)使用
                    color = colorResource(id = R.color.black),
                    fontSize = 14.sp.scaleTextUnit()
                )
                Text(
                    text = "大",
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = colorResource(id = R.color.black),
                    fontSize = 18.sp.scaleTextUnit()
                )
            }
            // No steps argument is given, so the thumb moves smoothly and the only snapping to
            // steps happens in onValueChangeFinished; custom thumb and track images replace the
            // default drawing, and the track is stretched with FillBounds to full width at 4 dp.
            Slider(
                value = selectedIndex,
                onValueChange = { valueChangeCallback(it) },
                modifier = Modifier.fillMaxWidth(),
                valueRange = 0.0f..4.0f,
                onValueChangeFinished = {
                    // 松手后吸附到最近的整数档位
                    valueChangeCallback(selectedIndex.roundToInt().toFloat())
                },
                thumb = {
                    Image(
                        painter = painterResource(R.drawable.bazi_slider_thumb),
                        contentDescription = "empty",
                        modifier = Modifier.size(24.dp)
                    )
                },
                track = {
                    Image(
                        painter = painterResource(R.drawable.bazi_slider_divider),
                        contentDescription = "empty",
                        modifier = Modifier.fillMaxWidth().height(4.dp),
                        contentScale = ContentScale.FillBounds
                    )
                }
            )
        }
    }
}
