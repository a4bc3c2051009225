/*
 * Provides Compose widgets for a birth-time editor: a text block with an optional long-press copy,
 * and a row of steppers that adjust a birth timestamp by year, month, day and hour.
 * vellaVexJudgeHourView keeps the edited time in Compose state and builds a Calendar from it on
 * each composition. Each JudgeTimeItemView shows one Calendar field and reports a bounds-checked
 * new value. The parent writes that value into the Calendar through setKeepingDay or set, stores
 * the resulting millis, and reports it through judgeCallback with false. The save button reports
 * the stored time with true.
 */
package com.velviria.bazi.bazipan.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.base.R as BaseR
import com.velviria.base.ext.copyToClipboard
import com.velviria.base.ext.debouncedClickable
import com.velviria.base.ext.scaleTextUnit
import com.velviria.base.ext.withLongClickCopy
import com.velviria.bazi.bazipan.R
import resource.ResourceHelper
import java.util.Calendar

/**
 * Shows content at full width with a fixed 23sp line height whatever valueTextSize is; only the
 * modifier differs between the two branches.
 */
@Composable
fun baZiCommonTextViewWithCopy(
    modifier: Modifier,
    content: String,
    isNeedAppendCopyBtn: Boolean = true,
    extraCopyTitleContent: String? = null,
    valueColor: Color = colorResource(BaseR.color.base_text_color_333),
    valueTextSize: TextUnit = 13.sp,
    clickCallback: (() -> Unit)? = null
) {
    Box(modifier = modifier) {
        if (isNeedAppendCopyBtn) {
            // withLongClickCopy gets the content, the optional extra title and clickCallback, so
            // clickCallback is only wired in this branch.
            Text(
                text = content,
                color = valueColor,
                fontSize = valueTextSize,
                lineHeight = 23.sp,
                modifier = Modifier.fillMaxWidth().withLongClickCopy(content, extraCopyTitleContent, clickCallback)
            )
        } else {
            Text(
                text = content,
                color = valueColor,
                fontSize = valueTextSize,
                lineHeight = 23.sp,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Stepper for one integer field: up arrow, boxed current value, down arrow. It never changes the
 * value itself; it only calls changeCallback with a value inside minValue..maxValue.
 */
@Composable
private fun JudgeTimeItemView(
    modifier: Modifier,
    originValue: Int,
    maxValue: Int,
    minValue: Int,
    isExampleArchive: Boolean,
    textSize: TextUnit,
    changeCallback: (changeValue: Int) -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(id = R.drawable.pan_judge_hour_up), contentDescription = "",
            modifier = Modifier
                .size(19.dp)
                .debouncedClickable {
                    if (isExampleArchive) {
                        // When isExampleArchive is true, both arrows pass the not-supported string
                        // to copyToClipboard instead of changing anything.
                        this@Column.copyToClipboard(ResourceHelper.getString(R.string.pan_total_piduan_not_support))
                    } else {
                        // Computed from the value shown at the last composition; e.g. with
                        // maxValue 23 and originValue 23, the result 24 is rejected and the
                        // callback is not called.
                        val updateValue = originValue + 1
                        if (updateValue > maxValue) {
                            this@Column.copyToClipboard(ResourceHelper.getString(R.string.pan_common_judge_hour_max))
                        } else {
                            changeCallback(updateValue)
                        }
                    }
                }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
                .background(Color.White, RoundedCornerShape(5.dp))
                .border(0.5.dp, colorResource(id = R.color.bazi_theme_color), RoundedCornerShape(5.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = originValue.toString(),
                color = colorResource(id = R.color.black),
                fontSize = textSize,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        Image(painter = painterResource(id = R.drawable.pan_judge_hour_down), contentDescription = "",
            modifier = Modifier
                .size(19.dp)
                .debouncedClickable {
                    if (isExampleArchive) {
                        this@Column.copyToClipboard(ResourceHelper.getString(R.string.pan_total_piduan_not_support))
                    } else {
                        val updateValue = originValue - 1
                        // The lower bound is inclusive: with minValue 1 and originValue 1, the
                        // result 0 is rejected with the minimum message.
                        if (updateValue < minValue) {
                            this@Column.copyToClipboard(ResourceHelper.getString(R.string.pan_common_judge_hour_min))
                        } else {
                            changeCallback(updateValue)
                        }
                    }
                }
        )
    }
}

/**
 * Edits a copy of originBirth; judgeCallback gets false after each step or reset and true, with
 * the current value, when the save box is tapped.
 */
@Composable
fun vellaVexJudgeHourView(
    modifier: Modifier,
    isExampleArchive: Boolean,
    originBirth: Long,
    judgeCallback: (judgeTime: Long, isForceUpdateUserData: Boolean) -> Unit
) {
    // Keyed on originBirth, so a new originBirth from the caller drops local edits, while
    // recompositions with the same originBirth keep them.
    var currentBirth by remember(originBirth) { mutableLongStateOf(originBirth) }
    // Rebuilt on every composition from currentBirth with the default time zone, so the step
    // callbacks mutate this instance, and minutes and seconds carry over unchanged.
    val dataCalendar = Calendar.getInstance().apply {
        timeInMillis = currentBirth
    }
    // Updates local state first so the row recomposes with the new time, then reports it as not
    // forced.
    val updateBirthBlock: (Long) -> Unit = { newBirth: Long ->
        currentBirth = newBirth
        judgeCallback(newBirth, false)
    }

    Row(
        modifier = modifier
            .background(colorResource(BaseR.color.base_color_eee), RoundedCornerShape(6.dp))
            .padding(horizontal = 5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Text sizes pass through scaleTextUnit; the smaller size labels the reset and save boxes,
        // the larger one the stepper values.
        val bottomTextSize = 13.sp.scaleTextUnit()
        val topTextSize = 14.sp.scaleTextUnit()
        // 重置为原始出生时间
        Box(
            modifier = Modifier
                .size(40.dp)
                .paint(painterResource(id = R.drawable.pan_judge_time_btn_bg), contentScale = ContentScale.FillBounds)
                .debouncedClickable {
                    if (isExampleArchive) {
                        this@Row.copyToClipboard(ResourceHelper.getString(R.string.pan_total_piduan_not_support))
                    } else {
                        // Reset restores originBirth and reports it like any other step.
                        updateBirthBlock(originBirth)
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(id = R.string.pan_common_judge_hour_reset),
                color = colorResource(id = R.color.bazi_theme_color),
                fontSize = bottomTextSize,
                modifier = Modifier.align(Alignment.Center)
            )
        }

        // Years are limited to 1925..2100 inclusive.
        JudgeTimeItemView(
            Modifier.weight(1f),
            dataCalendar.get(Calendar.YEAR),
            2100,
            1925,
            isExampleArchive,
            topTextSize
        ) { changeValue ->
            dataCalendar.setKeepingDay(Calendar.YEAR, changeValue)
            // setKeepingDay clamps the day, so 29 February 2024 stepped to 2025 becomes 28
            // February 2025.
            updateBirthBlock(dataCalendar.timeInMillis)
        }
        // Calendar.MONTH is zero-based, so January shows as 1 and the callback subtracts 1 before
        // writing.
        JudgeTimeItemView(
            Modifier.weight(1f),
            dataCalendar.get(Calendar.MONTH) + 1,
            12,
            1,
            isExampleArchive,
            topTextSize
        ) { changeValue ->
            dataCalendar.setKeepingDay(Calendar.MONTH, changeValue - 1)
            updateBirthBlock(dataCalendar.timeInMillis)
        }
        // The upper bound is the length of the shown month, e.g. 30 for April, so day steps never
        // roll into the next month.
        JudgeTimeItemView(
            Modifier.weight(1f),
            dataCalendar.get(Calendar.DAY_OF_MONTH),
            dataCalendar.getActualMaximum(Calendar.DAY_OF_MONTH),
            1,
            isExampleArchive,
            topTextSize
        ) { changeValue ->
            dataCalendar.set(Calendar.DAY_OF_MONTH, changeValue)
            updateBirthBlock(dataCalendar.timeInMillis)
        }
        // Hours run 0..23 with no wrap; stepping past 23 or below 0 shows a message instead of
        // changing the date.
        JudgeTimeItemView(
            Modifier.weight(1f),
            dataCalendar.get(Calendar.HOUR_OF_DAY),
            23,
            0,
            isExampleArchive,
            topTextSize
        ) { changeValue ->
            dataCalendar.set(Calendar.HOUR_OF_DAY, changeValue)
            updateBirthBlock(dataCalendar.timeInMillis)
        }

        // Reports currentBirth as forced; unlike the other controls, this click handler does not
        // check isExampleArchive.
        Box(
            modifier = Modifier
                .size(40.dp)
                .paint(painterResource(id = R.drawable.pan_judge_time_btn_bg), contentScale = ContentScale.FillBounds)
                .debouncedClickable {
                    judgeCallback(currentBirth, true)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(id = R.string.pan_common_judge_hour_save),
                color = colorResource(id = R.color.bazi_theme_color),
                fontSize = bottomTextSize,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * Sets the year or month, keeping the day of month where the new month has it, else its last day
 * (31 January moved to February gives 28 or 29 February).
 */
private fun Calendar.setKeepingDay(field: Int, value: Int) {
    // Moving to day 1 before changing the field keeps the lenient Calendar from rolling over, e.g.
    // 31 January set to February would otherwise become early March, so getActualMaximum measures
    // the intended month.
    val day = get(Calendar.DAY_OF_MONTH)
    set(Calendar.DAY_OF_MONTH, 1)
    set(field, value)
    set(Calendar.DAY_OF_MONTH, minOf(day, getActualMaximum(Calendar.DAY_OF_MONTH)))
}
