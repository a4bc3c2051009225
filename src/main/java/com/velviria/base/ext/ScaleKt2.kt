package com.velviria.base.ext

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.velviria.base.util.FontScaleUtil

// 文字：大字体时按字体缩放比例调整
fun TextUnit.scaleTextUnit(loadingBaseApp: Boolean = true): TextUnit {
    val util = FontScaleUtil
    val isLarge = util.isLargeFontScale()
    val base = if (loadingBaseApp) 1.2f else 1f
    // The 1.2 base is divided out first. A font scale of 1.5 gives eff 1.25, so 24.sp becomes
    // 19.2.sp.
    val eff = util.fontScale / base
    return if (isLarge) this / eff else this
}

// 间距/图片：大字体时按字体缩放比例调整
fun scaleDp(loaded: Dp): Dp {
    val util = FontScaleUtil
    val isLarge = util.isLargeFontScale()
    val base = 1.2f
    val eff = util.fontScale / base
    return if (isLarge) loaded * eff else loaded
}

@JvmName("scaleDpOf")
fun Dp.scaleDp(): Dp = scaleDp(this)
