/*
 * Click handler for the week card's total fold toggle: it calls the binder's fold callback with
 * the total fold state flipped.
 */
package com.velviria.bazi.bazipan.ui.adapter.fortune

import android.view.View
import com.velviria.bazi.bazipan.bean.BaZiFortuneWeekItemBean

internal class WeekFortuneTotalFoldClick(
    private val binder: DailyFortuneWeekFortuneItemBinder,
    private val item: BaZiFortuneWeekItemBean
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The comment fold state and the selected day stay as they are; only the total fold state
        // is flipped.
        DailyFortuneWeekFortuneItemBinder.getFoldListener(binder)
            .invoke(!item.isTotalFoldState, item.isCommentFoldState, item.selectedDayIndex)
    }
}
