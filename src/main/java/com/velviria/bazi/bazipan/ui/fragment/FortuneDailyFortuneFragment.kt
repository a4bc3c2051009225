/*
 * Shows the daily fortune screen as a lazy list built from the view model's fortune list. Each
 * entry's bean class picks its row: classic views are wrapped in AndroidView, and week and hour
 * rows use Compose components. Loading shows a progress indicator and asks the view model for data
 * for the current archive and current time. The completion callback hides the indicator and
 * records the scroll time.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import com.velviria.bazi.bazipan.bean.BaZiFortuneDailyScoreItemBean
import com.velviria.bazi.bazipan.bean.BaZiFortuneHoursItemBean
import com.velviria.bazi.bazipan.bean.BaZiFortuneHoursOmenItemBean
import com.velviria.bazi.bazipan.bean.BaZiFortuneWeekItemBean
import com.velviria.bazi.bazipan.bean.BaZiWeekFortuneInfoBean
import com.velviria.bazi.bazipan.bean.DailyFortuneHuangLiBean
import com.velviria.bazi.bazipan.ui.adapter.fortune.DailyFortuneHuangLiItemBinder
import com.velviria.bazi.bazipan.ui.adapter.fortune.DailyFortuneJiXiongItemBinder
import com.velviria.bazi.bazipan.ui.adapter.fortune.DailyFortuneTodayScoreItemBinder
import com.velviria.bazi.bazipan.ui.component.BaZiFortuneDailyAllHoursView
import com.velviria.bazi.bazipan.ui.component.BaZiFortuneWeekView
import com.velviria.bazi.bazipan.viewmodel.FortuneDailyFortuneViewModel
import java.util.Calendar

/**
 * 运势-每日运势
 */
class FortuneDailyFortuneFragment : PanMingShuCommonFragment() {

    /**
     * Scoped to this fragment; getAnalysisData fills fortuneList and otherContentView reads it.
     */
    private val viewModel: FortuneDailyFortuneViewModel by viewModels()

    @Composable
    private fun TodayScoreItemView(bean: BaZiFortuneDailyScoreItemBean) {
        // The factory builds the binder once with the first bean, and update re-applies the
        // current bean through setScoreItem on recomposition, so no key is needed here.
        AndroidView(
            factory = {
                DailyFortuneTodayScoreItemBinder(it, bean)
            }, modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 15.dp, end = 15.dp), update = {
                it.setScoreItem(bean)
            }
        )
    }

    @Composable
    private fun HuangLiItemView(bean: DailyFortuneHuangLiBean) {
        // The bean is applied only in factory, and the update block is empty; keying on the bean
        // builds a new view whenever a different bean is passed.
        key(bean) {
            AndroidView(
                factory = {
                    DailyFortuneHuangLiItemBinder(it, Calendar.getInstance(), bean)
                }, modifier = Modifier
                    .fillMaxWidth(), update = {

                }
            )
        }
    }

    @Composable
    private fun HourJiXiongItemView(bean: BaZiFortuneHoursItemBean) {
        // There is no update block; keying on the bean builds a new view when the bean changes.
        key(bean) {
            AndroidView(
                factory = {
                    DailyFortuneJiXiongItemBinder(it, bean)
                }, modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 15.dp, end = 15.dp)
            )
        }
    }

    @Composable
    private fun WeekFortuneItemView(bean: BaZiWeekFortuneInfoBean) {
        // Calendar.getInstance() runs on every recomposition, so the component gets the current
        // time each time it is recomposed.
        BaZiFortuneWeekView(
            Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 15.dp, end = 15.dp), Calendar.getInstance(), bean
        )
    }

    @Composable
    private fun HoursOmenItemView(bean: BaZiFortuneHoursOmenItemBean) {
        // Only omenData is passed from the bean, together with a fresh Calendar on each
        // recomposition.
        BaZiFortuneDailyAllHoursView(
            Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 15.dp, end = 15.dp), Calendar.getInstance(), bean.omenData
        )
    }

    override fun LazyListScope.otherContentView() {
        // The list is read when this scope is built, so its size fixes the item count for that
        // build.
        val list = viewModel.fortuneList
        // The contentType lambda returns null for every index, so all rows share one content type
        // whatever their bean class; with no key, rows are identified by position.
        items(
            count = list.size, contentType = { index ->
                null
            }) {
            val item = list[it]
            // The when has no else branch, so an entry of any other class renders nothing but
            // still takes a slot.
            when (item) {
                is DailyFortuneHuangLiBean -> {
                    HuangLiItemView(item)
                }

                is BaZiFortuneDailyScoreItemBean -> {
                    TodayScoreItemView(item)
                }

                is BaZiFortuneHoursItemBean -> {
                    HourJiXiongItemView(item)
                }

                is BaZiFortuneWeekItemBean -> {
                    // Week entries wrap their data, so only fortuneBean is handed to the row.
                    WeekFortuneItemView(item.fortuneBean)
                }

                is BaZiFortuneHoursOmenItemBean -> {
                    HoursOmenItemView(item)
                }
            }
        }
        // Trailing item after the fortune list
        item { fortuneDailySpacerView() }
    }

    override fun getAnalysisData() {
        super.getAnalysisData()
        // Loading is shown before the request starts, so the callback that dismisses it always
        // follows the show.
        showLoading()

        // The callback runs after the fetch ends; it hides the loader first and then records the
        // scroll time.
        viewModel.getFortuneDataList(getCurrentArchive(), Calendar.getInstance()) {
            dismissLoading()
            recordScrollTime()
        }
    }
}
