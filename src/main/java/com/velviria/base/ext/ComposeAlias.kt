package com.velviria.base.ext

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/*
 * Other names callers use for the Compose helpers of ComposeExt.kt, ScaleExt.kt and StringExt.kt.
 */

/** Click that ignores repeated taps; see [debouncedClickable]. */
fun Modifier.debounceClick(onClick: () -> Unit): Modifier = debouncedClickable(onClick = onClick)

/** Click that ignores repeated taps; see [debouncedClickable]. */
fun Modifier.throttleClick(onClick: () -> Unit): Modifier = debouncedClickable(onClick = onClick)

/** Long press copies [content]; see [withLongClickCopy]. */
fun Modifier.copyable(content: String): Modifier = withLongClickCopy(content)

/** Long press copies [content]; see [withLongClickCopy]. */
fun Modifier.withCopyOptions(content: String): Modifier = withLongClickCopy(content)

/** Draws a drawable resource (nine-patch or not) stretched behind the content. */
fun Modifier.drawableBackground(@DrawableRes drawableResId: Int): Modifier = add9PatchImgBg(drawableResId)

/** A size scaled for large font settings; see [scaleDp]. */
fun Dp.adaptive(): Dp = scaleDp(this)

/** A text size scaled for large font settings; see [scaleTextUnit]. */
fun TextUnit.scaleSp(): TextUnit = scaleTextUnit()

/** "#RRGGBB" to a Compose Color; see [parseColor]. */
fun toColor(color: String?): Color = color.parseColor()
