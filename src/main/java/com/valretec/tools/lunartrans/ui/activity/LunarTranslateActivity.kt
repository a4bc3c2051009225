/*
 * Shows a date-picking screen with an almanac text line below it, built with Compose inside an
 * activity that is registered for path routing. The activity holds a LunarTranslateViewModel.
 * initData asks the view model to refresh the almanac text, and ContentView observes the view
 * model's date label and almanac text, so the screen recomposes when those values change. Tapping
 * the date row opens a DatePickerDialog, whose callback hands the lunar flag and the chosen
 * calendar to updateDate. Tapping the bottom button refreshes the almanac text again. The top bar
 * is a classic Android view embedded through AndroidView.
 */
package com.valretec.tools.lunartrans.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valretec.tools.R
import com.valretec.tools.lunartrans.viewmodel.LunarTranslateViewModel
import com.valretec.tools.oldhuangli.ui.DatePickerDialog
import com.valretec.tools.theme.WenXinTheme
import com.valretec.tools.theme.ThemeColors.onPrimaryColor
import com.valretec.tools.theme.ThemeColors.secondaryColor
import com.valretec.tools.theme.ThemeColors.surfaceColor
import com.valretec.tools.view.MiniProgramBanner
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.compose.fast.ext.observeValue
import oms.mmc.fastlist.view.TopBarView

/**
 * ARouter opens this activity when navigation targets this path string, so the path must match
 * what callers use.
 */
@Route(path = "/tools/lunar_translate")
class LunarTranslateActivity : BaseComposeActivity() {

    /**
     * viewModels() scopes the view model to this activity, so its state survives configuration
     * changes such as rotation.
     */
    private val viewModel: LunarTranslateViewModel by viewModels()

    @Composable
    override fun InitView() {

        WenXinTheme {

            // The Column stacks the top bar above the content in the order the two calls appear.
            Column {
                TopBarView()
                ContentView()
            }

        }

    }

    /**
     * The base setup runs first, then the first almanac text is requested, so the text area has
     * content without a tap.
     */
    override fun initData() {
        super.initData()
        viewModel.refreshAlmanacText()
    }

    /*-----------------UI-----------------*/

    @Composable
    fun TopBarView() {
        // The title is resolved here because stringResource is composable and can't be called
        // inside the non-composable factory lambda below.
        val title = stringResource(id = R.string.alc_lunar_trans)
        // The factory runs only when the view is first created, so the title is applied once; no
        // update block reapplies it on recomposition.
        AndroidView(
            factory = { context -> TopBarView(context).apply { setTitle(title) } }, modifier = Modifier.fillMaxWidth()
        )
    }

    @Composable
    fun ContentView() {

        val context = LocalContext.current
        // The second argument of each observeValue call is the value shown until the view model
        // supplies one, so the date label starts as an empty string.
        val dateString = observeValue(viewModel.dateText, "")
        val enabled = observeValue(viewModel.enabled, true)
        val calendarContent = observeValue(viewModel.almanacText, "")

        Column() {
            Column(
                modifier = Modifier
                    .padding(start = 15.dp, top = 15.dp, end = 15.dp)
                    .fillMaxWidth()
                    .background(onPrimaryColor, RoundedCornerShape(10.dp))
            ) {

                Row(modifier = Modifier
                    .padding(10.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .border(1.dp, Color(0xFFEEEEEE), RoundedCornerShape(5.dp))
                    .clickable {
                        // A new dialog is built on every tap with the current context; its
                        // callback forwards the lunar flag and the calendar unchanged to
                        // updateDate.
                        DatePickerDialog(
                            context, callback = { isLunar, calendar ->
                                viewModel.updateDate(isLunar, calendar)
                            }
                        ).showNow()
                    }) {

                    Box(modifier = Modifier
                        .padding(start = 14.5.dp)
                        .fillMaxHeight(),
                        contentAlignment = Alignment.CenterStart) {
                        Text(
                            text = stringResource(id = R.string.alc_choose_date_lable),
                            color = surfaceColor,
                            fontSize = 16.sp
                        )
                    }
                    // fillMaxSize makes this box take the row space left after the label, so
                    // CenterEnd pushes the date text to the row's right edge.
                    Box(modifier = Modifier
                        .padding(end = 17.5.dp)
                        .fillMaxSize(),
                        contentAlignment = Alignment.CenterEnd) {
                        Text(
                            text = dateString, color = surfaceColor, fontSize = 16.sp
                        )

                    }

                }

            }

            Spacer(
                modifier = Modifier.height(60.dp)
            )

            // The whole 70dp box is the tap target for a refresh, not only the drawn button image.
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .height(70.dp)
                    .clickable {
                        viewModel.refreshAlmanacText()
                    },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.alc_bottom_btn),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
                // Box draws its children in order, so this label is painted on top of the button
                // image.
                Text(
                    text = stringResource(id = R.string.alc_change), color = onPrimaryColor, fontSize = 18.sp
                )
            }

            Spacer(
                modifier = Modifier
                    .height(15.dp)
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .height(69.dp)
                    .border(1.dp, secondaryColor, RoundedCornerShape(10.dp))
            ) {
                // The almanac text is centred vertically within the fixed 69dp bordered frame.
                Box(
                    modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = calendarContent,
                        modifier = Modifier.padding(start = 16.dp),
                        color = secondaryColor,
                        fontSize = 16.sp
                    )
                }
            }

            // fillMaxHeight claims the column height that is left, so BottomCenter places the
            // banner at the bottom of the screen instead of directly under the text.
            Box(
                modifier = Modifier
                    .fillMaxHeight(),
                contentAlignment = Alignment.BottomCenter,
            ) {


                MiniProgramBanner(
                    modifier = Modifier
                        .padding(15.dp)
                        .fillMaxWidth()
                )

            }


        }

    }

}
