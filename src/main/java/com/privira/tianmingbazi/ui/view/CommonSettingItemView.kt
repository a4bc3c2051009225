/*
 * Settings row that inflates its own layout and sets its icon, title and divider once, from XML
 * attributes read at construction.
 */
package com.privira.tianmingbazi.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.privira.tianmingbazi.R.styleable
import com.privira.tianmingbazi.databinding.ViewCommonSettingItemBinding
import com.wanzong.bazi.gm.R

class CommonSettingItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: ViewCommonSettingItemBinding =
        ViewCommonSettingItemBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_common_setting_item, this, true))

    init {
        val array = context.obtainStyledAttributes(attrs, styleable.CommonSettingItemView)
        // A result of -1 means no icon was given, so the layout's own image is kept.
        val icon = array.getResourceId(0, -1)
        val title = array.getString(2)
        // The divider stays visible unless the attribute is explicitly false.
        val showLine = array.getBoolean(1, true)
        if (icon != -1) {
            binding.icon.setImageResource(icon)
        }
        binding.title.text = title
        if (!showLine) {
            binding.line.visibility = View.GONE
        }
        // Recycled only after every read; the TypedArray must not be used afterwards.
        array.recycle()
    }
}
