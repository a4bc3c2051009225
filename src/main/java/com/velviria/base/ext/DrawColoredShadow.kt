/*
 * Draw-scope function that paints a blurred, offset, colored shadow behind content. It builds a
 * paint whose fill is transparent but which carries a shadow layer, then draws a rounded rectangle
 * covering the whole draw area, so only the shadow shows. Corners use either half the height or
 * the given border radius.
 */
package com.velviria.base.ext

import android.os.Build
import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 *  绘制晕染的背景阴影  API 最低支持 26
 */
internal class DrawColoredShadow(
    private val color: Color,//阴影颜色
    private val alpha: Float,//阴影颜色透明度
    private val shadowRadius: Dp,//阴影模糊度
    private val offsetX: Dp,//阴影x轴方向偏移量
    private val offsetY: Dp,//阴影y轴方向偏移量
    private val roundedRect: Boolean,//裁剪区域是否优先匹配轮廓
    private val borderRadius: Dp,//圆角
) : (DrawScope) -> Unit {
    override fun invoke(draw: DrawScope): Unit = with(draw) {
        @ColorInt
        val transparent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            // On API 26 and up, the given color with alpha 0 is packed and converted to an ARGB
            // int for the invisible fill.
            android.graphics.Color.toArgb(color
                .copy(alpha = .0f).value.toLong())
        } else {
            android.graphics.Color.parseColor("#00CCCCCC")
        }

        @ColorInt
        val shadowColor = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            android.graphics.Color.toArgb(color.copy(alpha = alpha).value.toLong())//颜色带上透明度值
        } else {
            // Below API 26, a fixed color literal is used, so the given color and alpha are
            // ignored.
            android.graphics.Color.parseColor("#FFCCCCCC")
        }

        // With roundedRect, the corner radius is half the height, e.g. a 40px-tall area gets 20px
        // corners and pill-shaped ends.
        drawContext.canvas.apply {
            Paint().apply {
                this.color = Color.Transparent
                this.asFrameworkPaint().apply {
                    // The fill is transparent, so the shadow layer is the only visible output.
                    this.color = transparent
                    // Blur radius and offsets are converted from dp to pixels for the current
                    // density.
                    setShadowLayer(
                        shadowRadius.toPx(),
                        offsetX.toPx(),
                        offsetY.toPx(),
                        shadowColor
                    )
                }
            }.also { paint ->
                this.drawRoundRect(
                    0f,
                    0f,
                    this@with.size.width,
                    this@with.size.height,
                    if (roundedRect) this@with.size.height / 2 else borderRadius.toPx(),
                    if (roundedRect) this@with.size.height / 2 else borderRadius.toPx(),
                    paint
                )
            }
        }
    }
}
