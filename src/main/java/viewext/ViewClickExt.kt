/*
 * The functions differ only in name and in the interval they pass: 0 for the plain names and
 * REPEAT_INTERVAL, 500 ms, for the no-repeat ones.
 */
package viewext

import android.view.View
import viewutils.ViewClickHelper

/*
 * Click shorthands for Views; every name callers use goes to ViewClickHelper.setOnClick.
 * The "no repeat" / "safe" names ignore a click that comes within REPEAT_INTERVAL of the last one.
 */

private const val REPEAT_INTERVAL = 500L

fun View.click(action: (View) -> Unit) = ViewClickHelper.setOnClick(this, 0, action)

fun View.onClick(action: (View) -> Unit) = ViewClickHelper.setOnClick(this, 0, action)

fun View.setClickAction(action: (View) -> Unit) = ViewClickHelper.setOnClick(this, 0, action)

fun View.setOnViewClick(action: (View) -> Unit) = ViewClickHelper.setOnClick(this, 0, action)

fun View.setOnClick(action: (View) -> Unit) = ViewClickHelper.setOnClick(this, 0, action)

fun View.setOnClickCallback(action: (View) -> Unit) = ViewClickHelper.setOnClick(this, 0, action)

fun View.setOnClickEvent(action: (View) -> Unit) = ViewClickHelper.setOnClick(this, 0, action)

fun View.setClickListener(action: (View) -> Unit) = ViewClickHelper.setOnClick(this, 0, action)

/**
 * Wraps a classic OnClickListener in a lambda so it goes through the same helper.
 */
fun View.setClickListener(listener: View.OnClickListener) = ViewClickHelper.setOnClick(this, 0) { listener.onClick(it) }

@JvmName("setClickListenerOn")
fun setClickListener(view: View?, action: (View) -> Unit) = ViewClickHelper.setOnClick(view, 0, action)

fun View.clickNoRepeat(action: (View) -> Unit) = ViewClickHelper.setOnClick(this, REPEAT_INTERVAL, action)

fun View.setSafeClickListener(action: (View) -> Unit) = ViewClickHelper.setOnClick(this, REPEAT_INTERVAL, action)
