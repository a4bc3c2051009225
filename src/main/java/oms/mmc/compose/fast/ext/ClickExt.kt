package oms.mmc.compose.fast.ext

import android.os.SystemClock
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable as foundationClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Window in which a repeated tap on a debounced click is ignored. */
const val CLICK_DEBOUNCE_MILLIS = 500L

/**
 * The one click of this package. With [ripple] the press shows the theme's indication, without it
 * nothing is drawn. With [debounceMillis] > 0 a tap within that time of the last accepted tap is
 * ignored.
 */
fun Modifier.clickOf(ripple: Boolean, debounceMillis: Long, onClick: () -> Unit): Modifier = composed {
    val lastClick = remember { longArrayOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    foundationClickable(
        interactionSource = interactionSource,
        indication = if (ripple) LocalIndication.current else null,
        onClick = {
            val now = SystemClock.uptimeMillis()
            if (debounceMillis <= 0 || lastClick[0] == 0L || now - lastClick[0] >= debounceMillis) {
                lastClick[0] = now
                onClick()
            }
        }
    )
}

/* Plain click with the press ripple. */

fun Modifier.click(onClick: () -> Unit): Modifier = clickOf(true, 0, onClick)

fun Modifier.onClick(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.clickable(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.cClickable(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.clickAction(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.onClickAction(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.onTap(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.onViewClick(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.markClick(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.simpleClickable(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.roundClick(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.clickShadow(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.clickViewNoScale(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.fastClick(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.fastClickable(onClick: () -> Unit): Modifier = click(onClick)

@Suppress("FunctionName")
fun Modifier.fast_clickable(onClick: () -> Unit): Modifier = click(onClick)

fun Modifier.onFastClick(onClick: () -> Unit): Modifier = click(onClick)

/* Click with the press ripple that ignores repeated taps within CLICK_DEBOUNCE_MILLIS. */

fun Modifier.clickNoRepeat(onClick: () -> Unit): Modifier = clickOf(true, CLICK_DEBOUNCE_MILLIS, onClick)

fun Modifier.noRepeatClick(onClick: () -> Unit): Modifier = clickNoRepeat(onClick)

fun Modifier.singleClick(onClick: () -> Unit): Modifier = clickNoRepeat(onClick)

fun Modifier.clickableDebounced(onClick: () -> Unit): Modifier = clickNoRepeat(onClick)

fun Modifier.clickThrottle(onClick: () -> Unit): Modifier = clickNoRepeat(onClick)

/* Click without the press ripple. */

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickOf(false, 0, onClick)

fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

fun Modifier.clickableNoRipper(onClick: () -> Unit): Modifier = noRippleClickable(onClick)

/* Click without the press ripple that ignores repeated taps within CLICK_DEBOUNCE_MILLIS. */

fun Modifier.noRippleSingleClick(onClick: () -> Unit): Modifier = clickOf(false, CLICK_DEBOUNCE_MILLIS, onClick)
