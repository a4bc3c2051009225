/*
 * Shows a scrollable Compose page with a native top bar, a date section and a twelve-hour section,
 * all fed by one shared view model. InitView passes the activity's view model into MainView.
 * loadData asks the view model for the first load, and the callback given to TwelveHourView
 * repeats that same call. onEnterPage records a page view and an entry event.
 */
package com.valretec.tools.hour.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.alibaba.android.arouter.facade.annotation.Route
import com.valretec.tools.hour.ui.component.DateView
import com.valretec.tools.hour.ui.component.TwelveHourView
import com.valretec.tools.hour.viewmodel.TwelveHourViewModel
import com.valretec.tools.theme.WenXinTheme
import analytics.EventTracker
import oms.mmc.compose.fast.base.BaseComposeActivity
import oms.mmc.fastlist.view.TopBarView

/**
 * 整个十二时辰模块的入口页显示
 */
@Route(path = "/tools/hours")
class TwelveHourActivity : BaseComposeActivity() {

    /**
     * Scoped to this activity, so InitView, loadData and the TwelveHourView callback all use one
     * instance, and it survives configuration changes.
     */
    private val viewModel: TwelveHourViewModel by viewModels()

    @Composable
    private fun MainView(model: TwelveHourViewModel? = null) {
        // The whole page scrolls as one column when its sections are taller than the screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The factory runs only when the view is first created, so the title and status bar
            // setting are not reapplied on recomposition.
            AndroidView(factory = { context ->
                TopBarView(context).apply {
                    setTitle("十二养生时辰")
                    setNeedStatusBarHeight(true)
                }
            })

            Spacer(modifier = Modifier.height(15.dp))
            DateView(
                modifier = Modifier.padding(horizontal = 15.dp, vertical = 0.dp),
                model
            )

            Spacer(modifier = Modifier.height(15.dp))

            TwelveHourView(modifier = Modifier.padding(horizontal = 15.dp, vertical = 0.dp), model) {
                // When model is null, as in the preview, this callback does nothing.
                model?.loadHealthTimestamp()
            }

            Spacer(modifier = Modifier.height(15.dp))
        }
    }

    @Composable
    @Preview
    fun DefaultView() {
        // Passing no view model lets the preview render the layout without loading any data.
        MainView()
    }

    @Composable
    override fun InitView() = WenXinTheme {
        MainView(viewModel)
    }

    override fun loadData() {
        super.loadData()
        viewModel.loadHealthTimestamp()
    }

    override fun onEnterPage() {
        super.onEnterPage()
        EventTracker.trackPage(this)
        EventTracker.record("V506_enter_yangshen_people|进入养生时辰的人数")
    }
}
