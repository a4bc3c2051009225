/*
 * Shows one omen item as the all-hours view: it spans the full width, with 15dp padding on the
 * start, top and end sides but none at the bottom.
 */
package com.velviria.bazi.bazipan.ui.adapter.fortune

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velviria.base.ui.adapter.ComposeRItemBinder
import com.velviria.bazi.bazipan.bean.BaZiFortuneHoursOmenItemBean
import com.velviria.bazi.bazipan.ui.component.BaZiFortuneDailyAllHoursView
import java.util.Calendar

/**
 * Renders the item as the all-hours omen view, the same way the daily fortune list does.
 */
class DailyFortuneHoursOmenItemBinder :
    ComposeRItemBinder<BaZiFortuneHoursOmenItemBean>() {

    @Composable
    override fun RenderItem(item: BaZiFortuneHoursOmenItemBean, position: Int) {
        // The calendar is taken fresh on each render, so the view reflects the device's current
        // time; the item itself supplies only omenData.
        BaZiFortuneDailyAllHoursView(
            Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 15.dp, end = 15.dp), Calendar.getInstance(), item.omenData
        )
    }
}
