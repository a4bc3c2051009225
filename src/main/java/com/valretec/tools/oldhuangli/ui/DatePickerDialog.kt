/*
 * Shows a centered popup where the user picks a date on a wheel, switches between solar and lunar
 * display, and then gets the result back. InitView keeps two pieces of state: whether lunar mode
 * is on, and the last solar Calendar read from the wheel. The title bar's toggle writes the mode
 * flag, and DatePicker pushes that flag into the wrapped DatePickerView on recomposition. Each
 * wheel change writes the date state. The bottom bar closes the popup and, only on confirm, passes
 * the mode flag and the date to the constructor's callback.
 */
package com.valretec.tools.oldhuangli.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.velviria.composedialog.core.CCenterPopupView
import com.valretec.tools.R
import com.valretec.tools.oldhuangli.ui.view.DatePickerView
import com.valretec.tools.theme.WenXinTheme as AppTheme
import com.valretec.tools.theme.ThemeColors
import java.util.Calendar
import oms.mmc.widget.WheelView

/**
 * The callback's first argument is true when lunar mode was selected. The Calendar is the one the
 * wheel last reported, or the moment the dialog was first composed if the wheel never moved.
 */
@SuppressLint("ViewConstructor")
class DatePickerDialog(
    context: Context,
    val callback: (Boolean, Calendar) -> Unit
) : CCenterPopupView(context) {
    /**
     * Overrides the base popup's corner value so the popup uses a 10 dp rounding.
     */
    override val backGroundCorner: Dp get() {
        return 10.dp
    }

    @Composable
    override fun InitView() {
        // remember keeps both values across recompositions of this dialog; without it, every
        // toggle would reset both mode and date.
        val isSelectLunar = remember { mutableStateOf(false) }
        // Starts as the current moment, so confirming without touching the wheel reports now.
        val dateCalendar = remember { mutableStateOf(Calendar.getInstance()) }
        AppTheme {
            Column(
                modifier = Modifier.background(ThemeColors.backgroundColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // One shared 290 dp width keeps the title bar, wheel and buttons aligned in the
                // same column.
                val mainWidth = Modifier.width(290.dp)
                // The toggle only reports the chosen mode; this state write is what recolors the
                // buttons and switches the wheel's mode.
                TitleBarView(mainWidth, isSelectLunar.value) {
                    isSelectLunar.value = it
                }
                // Receives the wheel's solar date on every change, even in lunar mode.
                DatePicker(mainWidth, isSelectLunar.value) {
                    dateCalendar.value = it
                }
                BottomBarView(mainWidth) {
                    // Both buttons dismiss the popup first; the state is read after that, so
                    // confirm passes the values held at click time.
                    dismiss()
                    if (it) callback(isSelectLunar.value, dateCalendar.value)
                }
            }
        }
    }

    /**
     * Two full-size boxes are stacked in the same 45 dp box, so the title sits at the start and
     * the toggle at the end without measuring each other.
     */
    @Composable
    fun TitleBarView(modifier: Modifier, isSelectLunar: Boolean, callback: (Boolean) -> Unit) {
        Box(
            modifier = modifier
                .height(45.dp)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 10.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = "选择日期",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(end = 10.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // 公历按钮
                    val gongBGColor =
                        if (isSelectLunar) ThemeColors.onPrimaryColor else ThemeColors.secondaryColor
                    // This button rounds only its left corners and the lunar button only its right
                    // corners, so the two bordered boxes read as one segmented control.
                    val gongShape = RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp)
                    // Background and text colors swap between secondaryColor and onPrimaryColor,
                    // so the selected side is filled and the other outlined. For example, with
                    // isSelectLunar false this box is filled with secondaryColor and its text uses
                    // onPrimaryColor.
                    Box(
                        modifier = Modifier
                            .size(39.dp, 25.dp)
                            .fillMaxHeight()
                            .background(gongBGColor, gongShape)
                            .border(1.dp, ThemeColors.secondaryColor, gongShape)
                            .clickable {
                                // false selects solar mode; tapping the side that is already
                                // selected still calls back with the same value.
                                callback(false)
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "公历",
                            color = if (!isSelectLunar) ThemeColors.onPrimaryColor else ThemeColors.secondaryColor,
                            fontSize = 14.sp
                        )
                    }
                    // 农历按钮
                    val nongBGColor =
                        if (!isSelectLunar) ThemeColors.onPrimaryColor else ThemeColors.secondaryColor
                    val nongShape = RoundedCornerShape(topEnd = 5.dp, bottomEnd = 5.dp)
                    Box(
                        modifier = Modifier
                            .size(39.dp, 25.dp)
                            .fillMaxHeight()
                            .background(nongBGColor, nongShape)
                            .border(1.dp, ThemeColors.secondaryColor, nongShape)
                            .clickable {
                                // true selects lunar mode, which InitView stores and DatePicker
                                // turns into dateType 2.
                                callback(true)
                            }
                        ,
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "农历",
                            color = if (isSelectLunar) ThemeColors.onPrimaryColor else ThemeColors.secondaryColor,
                            fontSize = 14.sp
                        )
                    }

                }
            }

        }
    }

    /**
     * The factory builds the DatePickerView only once, so the initial date is set only then. Later
     * recompositions go through update, which changes nothing but the mode.
     */
    @Composable
    fun DatePicker(modifier: Modifier, isSelectLunar: Boolean, callback: (Calendar) -> Unit) {
        // Maps the flag to the view's mode code: false gives 1, true gives 2.
        val dateType = if (isSelectLunar) 2 else 1
        // Inside factory, Calendar.MONTH is zero-based, so one is added before setDate; for
        // example, March comes back as 2 and is passed as 3.
        AndroidView(
            modifier = modifier
                .height(120.dp)
                .background(ThemeColors.onPrimaryColor),
            factory = { context ->
                val datePickerView = DatePickerView(context)
                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH) + 1
                val day = c.get(Calendar.DAY_OF_MONTH)
                val hour = c.get(Calendar.HOUR_OF_DAY)
                val minute = c.get(Calendar.MINUTE)
                datePickerView.setDate(year, month, day, hour, minute)
                datePickerView.dateType = dateType
                datePickerView.setOnDateChangedListener(object : WheelView.OnWheelChangedListener {
                    // Any wheel movement, whatever the wheel or values, triggers a read of the
                    // whole date, so the callback gets the combined solarDate rather than the
                    // single changed value.
                    override fun onChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {
                        callback(datePickerView.solarDate)
                    }
                })
                datePickerView
            },
            update = {
                it.dateType = dateType
            }
        )
    }

    /**
     * Each button stacks its label over a 116 by 62 dp image, and the row is centered in a 64 dp
     * bar.
     */
    @Composable
    fun BottomBarView(modifier: Modifier, callback: (Boolean) -> Unit) {
        Box(
            modifier = modifier
                .height(64.dp),
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .clickable {
                            // false means cancel, so InitView dismisses without calling the
                            // dialog's callback.
                            callback(false)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.alc_datapicker_cancel_btn),
                        contentDescription = null,
                        modifier = Modifier.size(116.dp, 62.dp)
                    )
                    Text(
                        text = "取消",
                        color = Color(0xFF999999),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // An 11 dp gap separates the two buttons; with 116 dp each, the row is 243 dp wide
                // and centered inside the 290 dp bar.
                Spacer(Modifier.width(11.dp))
                Box(
                    modifier = Modifier
                        .clickable {
                            // true means confirm, the only path that delivers the date to the
                            // dialog's callback.
                            callback(true)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.alc_datapicker_confirm_btn),
                        contentDescription = null,
                        modifier = Modifier.size(116.dp, 62.dp)
                    )
                    Text(
                        text = "确认",
                        color = ThemeColors.onPrimaryColor,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
