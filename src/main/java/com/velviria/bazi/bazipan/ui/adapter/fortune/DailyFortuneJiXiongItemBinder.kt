/*
 * Builds the 吉凶宜忌 card for one day's twelve two-hour periods (shichen). bindData fills a row of
 * twelve equal-width columns from the day's Huang Li hour statuses and the hour ganzhi list, and
 * highlights the current period. It then fills the detail rows for that period: time range,
 * status, direction, opposing zodiac animal and qiguan. The day-level 喜神, 财神, 生门 and 贵神 directions
 * come from the same almanac. The "more" link switches the host activity to page 0.
 */
package com.velviria.bazi.bazipan.ui.adapter.fortune

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.base.ext.join
import com.velviria.base.ext.shichenIndex
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.BaZiFortuneHoursItemBean
import com.velviria.bazi.bazipan.databinding.ItemDailyFortuneJixiongJianyiBinding
import com.velviria.bazi.bazipan.manager.HuangLiDataManager
import com.velviria.bazi.bazipan.ui.activity.PanTotalInfoActivity
import extensions.getColor
import extensions.getStringArray
import viewext.setClickListener
import java.util.Calendar

/**
 * 吉凶宜忌
 */
@SuppressLint("ViewConstructor")
class DailyFortuneJiXiongItemBinder(context: Context, item: BaZiFortuneHoursItemBean) :
    ConstraintLayout(context) {

    /**
     * Kept as a separate field so the click handler can check whether the constructing context is
     * PanTotalInfoActivity.
     */
    private val hostContext: Context = context

    private val binding =
        ItemDailyFortuneJixiongJianyiBinding.bind(
            LayoutInflater.from(getContext()).inflate(
                R.layout.item_daily_fortune_jixiong_jianyi,
                this,
                true
            )
        )

    private val yiLabel = "宜"
    private val jiLabel = "忌"

    /**
     * Colors are resolved once. Fire marks 忌 and wood marks 宜, both in the column labels and in
     * the detail title.
     */
    private val textColor = getColor(R.color.bazi_text_color_333)
    private val woodColor = getColor(R.color.bazi_wuxing_color_wood)
    private val fireColor = getColor(R.color.bazi_wuxing_color_fire)

    init {
        bindData(item)
        if (FontScaleUtil.isLargeFontScale()) {
            var layoutParams: ViewGroup.LayoutParams =
                binding.hoursBarLayout.layoutParams as ConstraintLayout.LayoutParams
            // Bar height grows in step with the font scale, relative to 1.2. For example, a 60px
            // bar at fontScale 1.5 becomes 75px. This works only when the layout gives a fixed
            // pixel height.
            val height = (layoutParams.height * (FontScaleUtil.fontScale / 1.2f)).toInt()
            layoutParams.height = height
            binding.hoursBarLayout.layoutParams = layoutParams

            // the second bar takes the same scaled height as the first one
            layoutParams = binding.hoursBarBackground.layoutParams
            layoutParams.height = height
            binding.hoursBarBackground.layoutParams = layoutParams
        }
    }

    private fun bindData(bean: BaZiFortuneHoursItemBean) {
        // Clears the columns so that a repeated bind does not add a second set of twelve.
        binding.hoursContainer.removeAllViews()

        var timeIndex = bean.dayCalendar.shichenIndex()

        // The day almanac supplies the per-hour statuses and the direction indices. The ganzhi
        // list is looked up from the year, the zero-based Calendar month and the day.
        val huangLi = HuangLiDataManager.getInstance().factory.getDayHuangLi(bean.dayCalendar)
        val hoursGanZhi =
            HuangLiDataManager.getInstance()
                .getHourGanZhiList(
                    bean.dayCalendar.get(Calendar.YEAR),
                    bean.dayCalendar.get(Calendar.MONTH),
                    bean.dayCalendar.get(Calendar.DAY_OF_MONTH)
                )


        for (index in 0 until 12) {
            // A status of -1 means the hour is 忌; any other value counts as 宜.
            val isHourJi = huangLi.shichenxiongji[index] == -1
            val label = if (isHourJi) jiLabel else yiLabel
            val hour = hoursGanZhi[index]
            // Each character of the hour's ganzhi goes on its own line, with the label below. For
            // example, "甲子" with 宜 gives "甲\n子\n宜".
            val hourText = if (hour != null) hour.toList().joinToString("\n") else null
            val content = "$hourText\n${label}"

            val textView = TextView(context)
            textView.gravity = Gravity.CENTER
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                13f / FontScaleUtil.fontScale
            )
            // The current period is drawn entirely in the theme color on the selected background,
            // and its ganzhi also feeds tvCurrentHour.
            if (index == timeIndex) {
                textView.text = content
                textView.setTextColor(getColor(R.color.bazi_theme_color))
                textView.setBackgroundResource(R.drawable.bazi_fortune_hours_selected_bg)
                binding.tvCurrentHour.text = hour + "时"
            } else {
                textView.setTextColor(textColor)
                textView.setBackgroundColor(Color.TRANSPARENT)

                val span = SpannableString(content)
                val color = if (isHourJi) fireColor else woodColor
                // The span covers the last two characters, the newline and the one-character
                // label, so only 宜 or 忌 takes the wood or fire color.
                val start = content.length - 2
                span.setSpan(
                    ForegroundColorSpan(color),
                    start,
                    content.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                textView.text = span
            }

            // Zero width with weight 1 splits the container into twelve equal columns.
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.weight = 1f
            binding.hoursContainer.addView(textView, layoutParams)

        }

        val isJi = huangLi.shichenxiongji[timeIndex] == -1
        val jiXiongLabel = if (isJi) jiLabel else yiLabel

        // These arrays are indexed by the shichen index, so each needs at least twelve entries, in
        // the same order as the columns.
        val timeDetailArray = getStringArray(R.array.bazi_hours_detail_time)
        val qiGuanArray = getStringArray(R.array.bazi_hours_qiguan)
        val directionArray = getStringArray(R.array.bazi_hours_direction)
        val shengXiaoArray = getStringArray(oms.mmc.R.array.oms_mmc_animals)

        // Picks the animal six places around the twelve-item ring from the current period. For
        // example, index 0 gives 6 and index 9 gives 3.
        val shengXiaoIndex = (timeIndex + 6) % 12

        if (isJi) {
            binding.itemJiXiong.setTitleColor(fireColor)
        } else {
            binding.itemJiXiong.setTitleColor(woodColor)
        }

        binding.tvHourTime.text = timeDetailArray[timeIndex]
        binding.itemJiXiong.setTitleContent(jiXiongLabel)
        binding.itemDirection.setTitleContent(directionArray[timeIndex])
        binding.itemChong.setTitleContent(shengXiaoArray[shengXiaoIndex])
        binding.itemQiGuan.setTitleContent(qiGuanArray[timeIndex])

        // The almanac's direction fields are indices into this direction-name array.
        val fangWeiArray = getStringArray(R.array.almanac_fanwei)
        binding.itemXiShen.setTitleContent(fangWeiArray[huangLi.xishenfw])
        binding.itemCaiShen.setTitleContent(fangWeiArray[huangLi.caishenfw])
        binding.itemShengMen.setTitleContent(fangWeiArray[huangLi.shengmenfw])
        binding.itemGuiShen.setTitleContent(fangWeiArray[huangLi.guishenfw])

        // The click switches to page 0 only when the host is PanTotalInfoActivity; in any other
        // host it does nothing.
        setClickListener(binding.FortuneJiXiongLlGoMoreVellaVexInfo) {
            if (hostContext is PanTotalInfoActivity) {
                hostContext.selectPage(0)
            }
        }

    }

}
