/*
 * Click handler for one day in the week-fortune strip. It sends the item's current fold states
 * with this day's index to the binder's fold callback. It then scrolls the strip horizontally so
 * the chosen day moves into view.
 */
package com.velviria.bazi.bazipan.ui.adapter.fortune

import android.view.View
import com.velviria.bazi.bazipan.bean.BaZiFortuneWeekItemBean
import com.velviria.bazi.bazipan.databinding.ItemDailyFortuneWeekFortuneBinding
import extensions.dp

internal class WeekFortuneDayClick(
    private val binder: DailyFortuneWeekFortuneItemBinder,
    private val item: BaZiFortuneWeekItemBean,
    private val index: Int,
    private val viewBinding: ItemDailyFortuneWeekFortuneBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Both fold states pass through unchanged; only the selected day index changes.
        DailyFortuneWeekFortuneItemBinder.getFoldListener(binder)
            .invoke(item.isTotalFoldState, item.isCommentFoldState, index)
        // Scrolls by 25dp per day. For example, index 3 scrolls to 75dp.
        viewBinding.weekScrollView.smoothScrollTo(index * dp(25), 0)
    }
}
