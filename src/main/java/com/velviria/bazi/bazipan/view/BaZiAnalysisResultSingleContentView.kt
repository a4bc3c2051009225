/*
 * Builds one analysis card: an optional heading, then one inflated part per bean, each with a
 * sub-title and either text or a view the caller supplies. setAnalysisContent does all the work.
 * It fills the binding's title and appends the parts to contentContainer in list order, reusing
 * the inflater created at construction for every part.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.BaZiAnalysisCommonDataBean
import com.velviria.bazi.bazipan.databinding.ViewBaziAnalysisResultSingleContentBinding
import com.velviria.bazi.bazipan.util.copyTextOnLongClick

/**
 * 分析结果单项内容：标题 + 若干子标题与内容
 */
class BaZiAnalysisResultSingleContentView : ConstraintLayout {

    private val inflater = LayoutInflater.from(context)
    private val binding: ViewBaziAnalysisResultSingleContentBinding = ViewBaziAnalysisResultSingleContentBinding.bind(inflater.inflate(R.layout.view_bazi_analysis_result_single_content, this, true))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        setBackgroundResource(R.drawable.common_white_corner_8)
    }

    /**
     * Each call appends to contentContainer without removing earlier parts, so calling it twice
     * shows both lists. An empty list leaves only the title.
     */
    fun setAnalysisContent(title: String, subTitleAndContent: List<BaZiAnalysisCommonDataBean>) {
        if (TextUtils.isEmpty(title)) {
            binding.titleView.visibility = View.GONE
        } else {
            binding.titleView.visibility = View.VISIBLE
            binding.titleView.text = title
        }

        val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        for (bean in subTitleAndContent) {
            // This is inflated with no parent, so the part's root layout params are dropped;
            // params is supplied when the part is added at the end of the loop.
            val partView = inflater.inflate(R.layout.view_bazi_analysis_result_single_content_part_description, null, false)
            val contentLL = partView.findViewById<LinearLayout>(R.id.HeHunAnalysisLLContent)
            val subTitle = partView.findViewById<TextView>(R.id.HuHunAnalysisContent_tvSubTitle)
            val content = partView.findViewById<TextView>(R.id.HuHunAnalysisContent_tvContent)

            if (bean.isUnlocked) {
                subTitle.text = bean.title
            } else {
                subTitle.text = bean.titleWhenNotPay
            }
            // A freshly inflated part starts with the sub-title visible, so only the empty case
            // needs handling.
            if (subTitle.text.isEmpty()) {
                subTitle.visibility = View.GONE
            }
            // A String fills the text view and can be copied by long press. A View hides the text
            // view and is added into contentLL, and addView throws if that view already has a
            // parent. Any other value leaves the text view as inflated.
            val any = bean.any
            if (any is String) {
                content.text = any
                content.copyTextOnLongClick()
            } else if (any is View) {
                content.visibility = View.GONE
                contentLL.addView(any, params)
            }

            binding.contentContainer.addView(partView, params)
        }
    }
}
