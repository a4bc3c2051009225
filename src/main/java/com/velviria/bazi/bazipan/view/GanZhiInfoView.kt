/*
 * Builds a two-line cell: a large centred value text above a small subtitle text, both created in
 * init and filled by setData. enableShenShaMode must run before setData, because the separator is
 * picked only when setData runs. setData can be called again to refresh both lines.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.velviria.bazi.bazipan.R
import com.velviria.bazi.bazipan.bean.SingleValueBean
import resource.ResourceHelper

/**
 * 一个干支格：上方为干支字（按五行着色），下方为其十神 / 神煞等小字。
 * 神煞模式下小字逐行列出，否则以空格连成一行。
 */
class GanZhiInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val valueView = TextView(context)
    private val subView = TextView(context)
    private var shenShaMode = false

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        valueView.gravity = Gravity.CENTER
        valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        subView.gravity = Gravity.CENTER
        subView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        // The subtitle colour is fixed here, and setData never changes it.
        subView.setTextColor(ResourceHelper.getColor(R.color.bazi_text_color_333))
        addView(valueView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(subView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** 小字逐行显示（神煞可有多个） */
    fun enableShenShaMode() {
        shenShaMode = true
    }

    fun setData(bean: SingleValueBean, subValues: List<String>) {
        // A null value shows as empty text rather than the word null.
        valueView.text = bean.value ?: ""
        // An empty or unparsable colour keeps the default text colour.
        val color = bean.color
        valueView.setTextColor(
            if (color.isNullOrEmpty()) ResourceHelper.getColor(R.color.bazi_text_color_333)
            else runCatching { Color.parseColor(color) }.getOrElse { ResourceHelper.getColor(R.color.bazi_text_color_333) }
        )
        // Empty strings are dropped before joining, so ["比肩", "", "劫财"] shows as "比肩 劫财", and an
        // all-empty list hides the subtitle.
        val items = subValues.filter { it.isNotEmpty() }
        subView.text = items.joinToString(if (shenShaMode) "\n" else " ")
        subView.visibility = if (items.isEmpty()) GONE else VISIBLE
    }
}
