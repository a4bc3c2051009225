/*
 * Compose modifier extensions. One draws a drawable behind the element, stretched to its size. One
 * ignores repeat clicks for a delay. One copies text on long press and forwards short clicks. The
 * two click modifiers show no press indication.
 */
package com.velviria.base.ext

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds
import com.velviria.base.util.ClipboardUtil
import kotlinx.coroutines.delay

/**
 * 添加9图背景
 */
fun Modifier.add9PatchImgBg(@DrawableRes drawableResId: Int) = composed {
    val drawable = ContextCompat.getDrawable(LocalContext.current, drawableResId)
    Modifier.drawBehind {
        // Bounds are reset to the current size on each draw, so the drawable scales with the
        // element; a missing resource draws nothing.
        drawable?.updateBounds(0, 0, size.width.toInt(), size.height.toInt())
        drawable?.draw(drawContext.canvas.nativeCanvas)
    }
}

/**
 * 防抖点击事件
 */
fun Modifier.debouncedClickable(delay: Long = 400, onClick: () -> Unit) = composed {
    // True from a click until the delay ends; while true, the clickable is disabled.
    var clicked by remember {
        mutableStateOf(false)
    }

    // Keyed on clicked, so each flip restarts this effect. After a click, it waits delay ms (400
    // by default) and sets clicked back to false; that rerun does nothing.
    LaunchedEffect(key1 = clicked) {
        if (clicked) {
            delay(delay)
            clicked = !clicked
        }
    }
    val interactionSource = MutableInteractionSource()
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = !clicked,
        onClick = {
            clicked = !clicked
            onClick.invoke()
        }
    )
}

/**
 * 添加复制长按 复制传入的content
 * @param extraCopyTitleContent：复制时，粘贴出来的额外内容
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun Modifier.withLongClickCopy(
    content: String,
    extraCopyTitleContent: String? = null,
    clickCallback: (() -> Unit)? = null
): Modifier {
    // On long press, a non-empty title goes before the content with a full-width colon and a
    // newline, e.g. title 地址 and content X give 地址：\nX. A null or empty title copies the content
    // alone.
    return this.combinedClickable(
        interactionSource = MutableInteractionSource(),
        indication = null,
        onLongClick = {
            var copyContent = if (extraCopyTitleContent.isNullOrEmpty()) {
                content
            } else {
                "$extraCopyTitleContent：\n$content"
            }
            ClipboardUtil.instance.copyWithSource(copyContent)
        },
        onClick = {
            clickCallback?.invoke()
        }
    )
}
