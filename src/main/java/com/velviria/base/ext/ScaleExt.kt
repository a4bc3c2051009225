/*
 * Adjusts Compose text sizes and Dp values when FontScaleUtil reports a large font scale. Both use
 * fontScale divided by 1.2 as the factor: text is divided by it, and Dp values are multiplied by
 * it.
 */
package com.velviria.base.ext

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.velviria.base.util.FontScaleUtil

// 文字：大字体时按字体缩放比例调整
fun TextUnit.scaleTextUnit(divideOutBaseScale: Boolean = true): TextUnit {
    val isLarge = FontScaleUtil.isLargeFontScale()
    val base = if (divideOutBaseScale) 1.2f else 1f
    // With fontScale 1.5, eff is 1.25, so 16sp becomes 12.8sp. Passing false uses 1.5 directly,
    // giving about 10.7sp.
    val eff = FontScaleUtil.fontScale / base
    return if (isLarge) this / eff else this
}

// 间距/图片：大字体时按字体缩放比例调整
fun scaleDp(value: Dp): Dp {
    val isLarge = FontScaleUtil.isLargeFontScale()
    val base = 1.2f
    val eff = FontScaleUtil.fontScale / base
    return if (isLarge) value * eff else value
}

@JvmName("scaleDpOf")
fun Dp.scaleDp(): Dp = scaleDp(this)
