/*
 * Shows a scrollable month calendar with the day's almanac details beneath it, using a top bar to
 * jump to a chosen or current date. The view model's date is the shared state. The top bar
 * replaces it. The month picker updates it in place and also sets searchText. The almanac section
 * appears only once searchText has a value, and it reads the date again whenever it recomposes.
 * initData starts the holiday fetch and sets the first title before the screen reads these values.
 */
package com.valretec.tools.oldhuangli.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.base.ext.isSameDay
import com.valretec.tools.R
import com.valretec.tools.oldhuangli.base.algorithmic.AlmanacHelper
import com.valretec.tools.oldhuangli.base.algorithmic.HolidayApiManager
import com.valretec.tools.oldhuangli.ui.DatePickerDialog
import com.valretec.tools.oldhuangli.ui.view.huangLiView
import com.valretec.tools.oldhuangli.ui.view.monthview.DatePicker
import com.valretec.tools.oldhuangli.ui.view.monthview.cons.DPMode
import com.valretec.tools.oldhuangli.viewmodel.OldHuangLiViewModel
import com.valretec.tools.theme.ThemeColors
import com.valretec.tools.theme.WenXinTheme
import com.valretec.tools.oldhuangli.ui.view.monthview.PickedDay
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.compose.fast.ext.noRippleClickable
import oms.mmc.compose.fast.ext.observeValue
import oms.mmc.compose.fast.ext.observeValueOrNull
import oms.mmc.fastlist.view.TopBarView
import analytics.EventTracker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Route(path = "/tools/wannianli")
class OldHuangLiActivity : BaseComposeActivity() {
    private val viewModel: OldHuangLiViewModel by viewModels()
    /**
     * Gives each day a one-field yyyyMMdd key. Picked days are compared by this key, and
     * searchText is filled with it.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)

    /**
     * Holidays are requested and the title is set once at startup, so the calendar decor and the
     * title have data before any user action.
     */
    override fun initData() {
        super.initData()

        HolidayApiManager.fetchHolidays(getContext(), "")
        viewModel.updateTitle()

        EventTracker.onEvent("V506_enter_huangli_people|进入黄历择日的人数")
    }

    @Composable
    private fun WanNianLi(calendar:Calendar,callback:(PickedDay) -> Unit){

        // Key of the last day already sent to the callback. It is kept across recompositions so
        // that picking the same day twice reports only once.
        var pickedDate by remember { mutableStateOf("") }
        AndroidView(
            factory = { context ->
                DatePicker(context).apply {
                    setMode(DPMode.SINGLE)
                    setLunarDayDisplay(true)
                    setTodayDisplay(true)
                    // The picker may report null, for example when a selection is cleared. Those
                    // events are dropped so the callback always gets a real day.
                    setOnDatePickedListener { date, _, _ ->
                        if (date == null) {
                            return@setOnDatePickedListener
                        }
                        val dateStr = dateFormat.format(date.calendar.time)
                        // Only a change of day is passed on. Tapping the same cell again would
                        // otherwise rerun updateTitle and reset searchText for nothing.
                        if (pickedDate != dateStr) {
                            pickedDate = dateStr
                            callback.invoke(date)
                        }
                    }
                    setDPDecor(viewModel.getCalendarDecor())
                }
            },
            update = { datePicker ->
                if (pickedDate != dateFormat.format(calendar.time)) {
                    pickedDate = ""
                }
                if (calendar.isSameDay(Calendar.getInstance())) {
                    datePicker.refresh()
                }
                datePicker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            }
        )
    }
    @Composable
    private fun WeekLabel(){

        // Starts as an empty list, so no labels are drawn until the view model supplies weekNames.
        val list = observeValue(viewModel.weekNames, listOf())

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = ThemeColors.backgroundColor)
                .height(24.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceAround

        ){
            items(list.size){
                 Box(modifier = Modifier.fillMaxWidth(),contentAlignment = Alignment.Center){
                     Text(modifier = Modifier
                         , text = list[it], color = if( it == 0 || it == 6) ThemeColors.secondaryColor else ThemeColors.outlineColor)
                 }
            }

        }
    }


    @Composable
    fun TopBarView(callback: (Calendar) -> Unit){
        val title = observeValue<String>(viewModel.title, "万年历")
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart){
            AndroidView(factory = { context ->
                TopBarView(context)
            }, modifier = Modifier.fillMaxWidth(), update = { view ->
                view.setTitle(title)
            })
            // This layer has the same 56dp height as the bar, so its row is centred over the title
            // area.
            Box(modifier = Modifier.fillMaxWidth().height(56.dp),contentAlignment = Alignment.Center){
                Row(modifier = Modifier
                    .height(46.dp)
                    .clickable {
                        // Opens the date dialog when the area is tapped. The calendar the user
                        // picks is passed straight to callback.
                        DatePickerDialog(getActivity()) { _, calendar ->
                            callback.invoke(calendar)
                        }.showNow()
                    },
                    verticalAlignment = Alignment.Top) {
                    // This 90dp spacer places the arrow icon to the right of the centre. It also
                    // widens the tappable row so the whole area opens the dialog.
                    Spacer(modifier = Modifier
                        .width(90.dp)
                        .fillMaxHeight())
                    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                        Image(
                            painter = painterResource(id = R.drawable.alc_yueli_allow_icon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(15.dp)

                        )
                    }
                }
            }
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(end = 15.5.dp),contentAlignment = Alignment.CenterEnd){
                Image(
                    painter = painterResource(id = R.drawable.alc_yueli_today_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(25.dp)
                        .clickable {
                            // A fresh Calendar for the current moment is sent, which brings the
                            // screen back to today.
                            callback.invoke(Calendar.getInstance())
                        }
                )
            }

        }

    }

    @Composable
    override fun InitView() {
        // Falls back to the current time until the view model's date is set. The month picker is
        // driven from this value.
        val calendar = observeValue(viewModel.date,Calendar.getInstance())
        WenXinTheme(darkTheme = false) {
            Surface{
                Column (verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){


                    TopBarView{
                        // Both the top bar's date dialog and its today button replace the whole
                        // Calendar. The title is then rebuilt from it.
                        viewModel.date.value = it
                        viewModel.updateTitle()
                    }

                    // Takes all the height left below the top bar and scrolls. The labels, month
                    // grid and almanac therefore scroll together while the bar stays fixed.
                    Column (modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

                        WeekLabel()

                        WanNianLi(calendar,callback = { date ->
                            viewModel.date.value?.set(date.year,date.month,date.day)
                            viewModel.searchText.value = dateFormat.format(date.calendar.time)
                            viewModel.updateTitle()
                        })

                        observeValueOrNull(viewModel.searchText)?.let {

                            // The almanac is loaded from the view model's current date on every
                            // recomposition of this block, not from the observed calendar value.
                            val almanacData = AlmanacHelper.getDayAlmanac(this@OldHuangLiActivity, viewModel.date.value)
                            // The empty noRippleClickable handler consumes taps on the almanac
                            // without showing a ripple.
                            val modifier = Modifier.fillMaxWidth().padding(start = 5.dp,top = 5.dp,end = 5.dp).noRippleClickable {

                            }
                            huangLiView(modifier, almanacData)
                        }

                    }
                }
            }
        }
    }
}
