/*
 * Builds a ConstraintLayout card with the Huang Li almanac for a day. The init block inflates the
 * layout, then bindData gets the almanac for `time` from HuangLiDataManager's factory and fills in
 * the year and weekday, the month and day, the lunar date, and the 宜 and 忌 lists. When the font
 * scale is large, the init block then moves the lunar date below the year line.
 */
package com.velviria.bazi.bazipan.ui.adapter.fortune

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.velviria.alg.huangli.core.HuangLi
import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.base.ext.formatCalendar
import com.velviria.base.ext.lunarDescription
import com.velviria.base.ext.weekdayName
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.DailyFortuneHuangLiBean
import com.velviria.bazi.bazipan.databinding.ItemDailyFortuneHuangliBinding
import com.velviria.bazi.bazipan.manager.HuangLiDataManager
import java.util.Calendar
import com.velviria.alg.lunar.LunarUtils as LunarUtil

@SuppressLint("ViewConstructor")
class DailyFortuneHuangLiItemBinder(
    context: Context,
    private val time: Calendar,
    private val itemBean: DailyFortuneHuangLiBean
) : ConstraintLayout(context) {

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, so the
     * binding wraps views this instance owns.
     */
    private val binding =
        ItemDailyFortuneHuangliBinding.bind(
            LayoutInflater.from(getContext()).inflate(
                R.layout.item_daily_fortune_huangli,
                this,
                true
            )
        )

    /**
     * The almanac is cached, so repeated bindData calls query the factory only once.
     */
    private var almanac: HuangLi? = null

    /**
     * bindData runs before the layout changes because the constraint edits touch only positions,
     * not text.
     */
    init {
        bindData()
        // At large font scale, tvLunarDate leaves its row and is placed below tvYearWeek, aligned
        // to the parent start. tvYearWeek is then stretched to the parent end so the longer text
        // has room.
        if (FontScaleUtil.isLargeFontScale()) {
            var layoutParams = binding.tvLunarDate.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = binding.tvYearWeek.id
            layoutParams.topToTop = ConstraintSet.UNSET
            layoutParams.startToStart = ConstraintSet.PARENT_ID
            binding.tvLunarDate.layoutParams = layoutParams

            layoutParams = binding.tvYearWeek.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.endToEnd = ConstraintSet.PARENT_ID
            binding.tvYearWeek.layoutParams = layoutParams
        }
    }

    private fun bindData() {

        if (almanac == null) {
            almanac =
                HuangLiDataManager.getInstance().factory.getHuangLi(time, HuangLiFactory.getDefaultType())
        }

        // A local copy of the cached value: if the factory returned null, nothing is bound and the
        // text stays as the layout set it.
        val almanac = almanac ?: return

        // The weekday comes from the almanac computed for `time`, while the year, date and lunar
        // text below come from itemBean.calendar.
        val week = weekdayName(almanac.week)

        binding.tvYearWeek.text = itemBean.calendar.formatCalendar("yyyy年") + " · " + week
        binding.tvMonthDay.text = itemBean.calendar.formatCalendar("MM月dd日")
        val lunar = LunarUtil.solarToLunar(itemBean.calendar)
        binding.tvLunarDate.text = lunar.lunarDescription()

        // formatYiJi turns the almanac's 宜 and 忌 data into display strings, one for each of the
        // two TextViews.
        val yiStr =
            HuangLiDataManager.getInstance().formatYiJi(almanac.yidata)
        val jiStr =
            HuangLiDataManager.getInstance().formatYiJi(almanac.jidata)

        binding.tvYi.text = yiStr
        binding.tvJi.text = jiStr
    }

}
