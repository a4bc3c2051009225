/*
 * A single row with a title and a value. The title text and both colours come from XML attributes,
 * and the value is set at runtime.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.databinding.ViewBasePiduanSingleLineLayoutBinding
import resource.ResourceHelper

/**
 * 单行布局：标题与内容
 */
class BasePiDuanSingleLineLayoutView : ConstraintLayout {

    private val binding: ViewBasePiduanSingleLineLayoutBinding = ViewBasePiduanSingleLineLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_base_piduan_single_line_layout, this, true))

    /**
     * This is the only constructor, so code must pass attributes. If they are null, the title is
     * empty and both colours fall back to bazi_text_color_333.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.BasePanSingleLineLayoutView)
        val title = a.getString(R.styleable.BasePanSingleLineLayoutView_line_title)
        val titleColor = a.getColor(R.styleable.BasePanSingleLineLayoutView_line_title_color, ResourceHelper.getColor(R.color.bazi_text_color_333))
        val valueColor = a.getColor(R.styleable.BasePanSingleLineLayoutView_line_value_color, ResourceHelper.getColor(R.color.bazi_text_color_333))
        binding.titleView.text = title
        binding.titleView.setTextColor(titleColor)
        binding.valueView.setTextColor(valueColor)
        a.recycle()
    }

    fun setValueContent(content: String) {
        binding.valueView.text = content
    }

    /**
     * This overload keeps the spans of a styled value, which the String overload cannot carry.
     */
    fun setValueContent(content: SpannableString) {
        binding.valueView.text = content
    }
}
