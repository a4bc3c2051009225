/*
 * Builds the daily score card as a ConstraintLayout. The constructor inflates the layout and binds
 * the item's todayBean, which supplies the overall, wealth, career and emotion scores, the text
 * for each area, and the 财位, 桃花位, lucky color and lucky number. setScoreItem rebinds the same
 * views only when the new item differs from the one last bound, then invalidates.
 */
package com.velviria.bazi.bazipan.ui.adapter.fortune

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.BaZiFortuneDailyScoreItemBean
import com.velviria.bazi.bazipan.databinding.ItemDailyFortuneFortuneScoreBinding

@SuppressLint("ViewConstructor")
class DailyFortuneTodayScoreItemBinder(context: Context, item: BaZiFortuneDailyScoreItemBean) : ConstraintLayout(context) {

    private val binding =
        ItemDailyFortuneFortuneScoreBinding.bind(
            LayoutInflater.from(getContext()).inflate(
                R.layout.item_daily_fortune_fortune_score,
                this,
                true
            )
        )

    /**
     * A var, so setScoreItem compares against the item most recently bound.
     */
    private var scoreItem: BaZiFortuneDailyScoreItemBean = item

    init {
        bindData(item)
    }

    /**
     * Each score is shown twice, as a number and as a progress value, so the bars depend on the
     * scores fitting the progress range set in the layout.
     */
    private fun bindData(bean: BaZiFortuneDailyScoreItemBean) {

        val todayBean = bean.todayBean

        binding.tvTodayScore.text = "${todayBean.score_today}"
        binding.progressTodayScore.progress = todayBean.score_today

        val score_wealth = todayBean.score_wealth
        val score_career = todayBean.score_career
        val score_emotion= todayBean.score_emotion

        binding.progressWealth.progress = score_wealth
        binding.progressCareer.progress = score_career
        binding.progressEmotion.progress = score_emotion


        // Each entry is followed by two spaces, so ["a", "b"] becomes "a  b  " with trailing
        // spaces, and an empty list leaves the text empty.
        val wealth = StringBuffer()
        todayBean.wealth.forEach {
            wealth.append(it).append("  ")
        }
        binding.tvWealthContent.text = wealth.toString()
        binding.tvWealthScore.text = "$score_wealth"

        val career = StringBuffer()
        todayBean.career.forEach {
            career.append(it).append("  ")
        }
        binding.tvCareerContent.text = career.toString()
        binding.tvCareerScore.text = "$score_career"

        val emotion = StringBuffer()
        todayBean.emotion.forEach {
            emotion.append(it).append("  ")
        }
        binding.tvEmotionContent.text = emotion.toString()
        binding.tvEmotionScore.text = "$score_emotion"

        binding.tvCaiWei.text = todayBean.cai_wei
        binding.tvTaoHuaWei.text = todayBean.tao_hua_wei
        binding.tvLuckyColor.text = todayBean.color
        // num is turned into a string, because a raw number passed to setText would be treated as
        // a resource id.
        binding.tvLuckyNumber.text = todayBean.num.toString()
    }

    /**
     * Skips binding when equal to the current item. Otherwise it binds again over the same
     * views and redraws.
     */
    fun setScoreItem(itemBean: BaZiFortuneDailyScoreItemBean) {
        // Uses ==, that is equals, so whether an equal but separate bean is skipped depends on the
        // bean's equals.
        if (itemBean == this.scoreItem) {
            return
        }
        this.scoreItem = itemBean
        bindData(itemBean)
        invalidate()
    }

}
