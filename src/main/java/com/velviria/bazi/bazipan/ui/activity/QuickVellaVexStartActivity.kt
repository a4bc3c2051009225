/*
 * Lets the user pick a birth date and time with a lunar date-time popup and then opens the result
 * screen with it. Picking a date fills two pieces of state together: a Calendar used for the
 * launch and a text that the Compose layout shows in its date row. The confirm button reads only
 * the Calendar, so the result screen can open only after the popup has reported a date at least
 * once.
 */
package com.velviria.bazi.bazipan.ui.activity

import android.content.Intent
import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.velviria.base.ext.copyToClipboard
import com.velviria.base.ext.debouncedClickable
import com.velviria.base.ui.component.ComposeTopBar
import com.velviria.bazi.bazipan.R
import helper.RecordValidator
import resource.ResourceHelper
import java.util.Calendar
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.compose.fast.ext.collectValue
import oms.mmc.compose.fast.ext.simpleClickable
import oms.mmc.widget.LunarDateTimePopup
import oms.mmc.widget.LunarDateTimeView

/**
 * Compose screen with a date row that opens the picker and a confirm button that starts the result
 * screen.
 */
class QuickVellaVexStartActivity : BaseComposeActivity() {

    /**
     * Stays null until the picker reports a date, and startResultActivity checks it before
     * launching.
     */
    private var selectedDate: Calendar? = null
    /**
     * Starts with no value, so the date row shows its hint until the picker sets a text.
     */
    private val dateText = MutableLiveData<String>()
    /**
     * Built on the first showDatePicker call and reused for every later one, so it keeps its last
     * state between openings.
     */
    private var lunarPicker: LunarDateTimePopup? = null

    /**
     * With no date picked, the hint text is copied to the clipboard and no screen opens.
     */
    private fun startResultActivity() {
        if (RecordValidator.isNull(selectedDate)) {
            copyToClipboard(this, ResourceHelper.getString(R.string.quick_vellavex_start_date_hint))
            return
        }
        // Sends the date as epoch milliseconds under the "birthday" key, and the null check above
        // makes the !! hold.
        val intent = Intent(this, QuickVellaVexResultActivity::class.java).apply {
            putExtra("birthday", selectedDate!!.timeInMillis)
        }
        startActivity(intent)
    }

    private fun showDatePicker() {
        // Setup and listener wiring happen only on first creation, so the preset below does not
        // reset a date the user picked before.
        if (lunarPicker == null) {
            lunarPicker = LunarDateTimePopup(getActivity(), object : LunarDateTimeView.OnDateSetListener {
                override fun onDateSet(
                    lunarDateTimeView: LunarDateTimeView,
                    type: Int,
                    year: Int,
                    month: Int,
                    day: Int,
                    hour: Int,
                    minute: Int,
                    lunarDate: String?,
                    isNow: Boolean
                ) {
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.YEAR, year)
                    // Calendar.MONTH counts from zero, so the picker's month is shifted down by
                    // one, for example 3 becomes 2.
                    calendar.set(Calendar.MONTH, month - 1)
                    calendar.set(Calendar.DAY_OF_MONTH, day)
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    // Seconds and milliseconds are cleared, so two picks of the same minute give
                    // the same timeInMillis, such as 08:30:00.000.
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    // Stores a separate Calendar that holds the same instant, not the working
                    // instance built above.
                    selectedDate = Calendar.getInstance().apply {
                        timeInMillis = calendar.timeInMillis
                    }
                    // A null lunar text becomes empty, which the date row treats as no selection
                    // and shows the hint again.
                    dateText.value = lunarDate ?: ""
                }
            })
            // Seeds the view's initial values once, when the popup is first built.
            lunarPicker!!.getDateTimeView().setDateTime(0, 1990, 1, 1, 0, 0)
            lunarPicker!!.setDisplayFlags(1048575L)
            lunarPicker!!.setEnabled(true)
        }
        // Opens the popup at the bottom of the window each time the row is tapped.
        lunarPicker?.show(window.decorView, Gravity.BOTTOM, 0, 0)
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
            ComposeTopBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.quick_vellavex_title)
            )
            // Modifier order matters here. The outer 15dp is a margin outside the white card, and
            // the 8dp vertical padding sits inside the card but outside the tap area. The 15dp
            // side padding sits inside the tap area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .padding(top = 8.dp, bottom = 8.dp)
                    .debouncedClickable { showDatePicker() }
                    .padding(start = 15.dp, end = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = R.string.quick_vellavex_start_date_tip),
                    color = colorResource(id = R.color.black),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // Reading dateText here recomposes the row whenever the picker sets a new text.
                val bindDateText = dateText.collectValue()
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Null or empty text shows the grey hint, and any other text shows in black,
                    // aligned right.
                    val isHint = bindDateText.isNullOrEmpty()
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = if (isHint) stringResource(id = R.string.quick_vellavex_start_date_hint) else bindDateText!!,
                        color = if (isHint) colorResource(id = R.color.bazi_text_color_999) else colorResource(
                            id = R.color.black
                        ),
                        fontSize = 15.sp,
                        textAlign = TextAlign.End,
                    )
                }
            }
            // Confirm button, 55dp below the date row. A tap goes to startResultActivity, which
            // does its own check for a missing date.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 55.dp, end = 15.dp)
                    .height(50.dp)
                    .background(
                        colorResource(id = com.velviria.base.R.color.base_theme_color),
                        RoundedCornerShape(6.dp)
                    )
                    .simpleClickable { startResultActivity() }
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.quick_vellavex_start_confirm),
                    color = colorResource(id = R.color.bazi_theme_color),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
