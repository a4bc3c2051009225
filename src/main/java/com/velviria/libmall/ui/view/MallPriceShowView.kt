/*
 * Shows a price with a currency flag, an optional struck-through original price and an optional
 * tag. Text sizes and visibility are read from XML attributes once, at construction. The setters
 * then change the price text, color and style, and the two price setters return this for chaining.
 */
package com.velviria.libmall.ui.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.velviria.libmall.R
import com.velviria.libmall.databinding.ViewPriceShowViewBinding
import resource.ResourceHelper

class MallPriceShowView(
    context: Context, attr: AttributeSet?
) : ConstraintLayout(context, attr) {

    private val binding =
        ViewPriceShowViewBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_price_show_view, this, true)
        )

    init {
        // Attributes are read before recycle. The defaults of 17sp, 13sp and 12sp are converted to
        // pixels here, which is why the sizes below are applied with COMPLEX_UNIT_PX.
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.MallPriceShowView)
        val isShowTag = typedArray.getBoolean(R.styleable.MallPriceShowView_show_tag, false)
        val isShowOriginPrice =
            typedArray.getBoolean(R.styleable.MallPriceShowView_show_origin_price, false)
        val tagStr = typedArray.getString(R.styleable.MallPriceShowView_tag_str)
        val priceValueTextSize = typedArray.getDimension(
            R.styleable.MallPriceShowView_price_value_text_size, ResourceHelper.spToPx(17f).toFloat()
        )
        val priceUnitTextSize = typedArray.getDimension(
            R.styleable.MallPriceShowView_price_unit_text_size, ResourceHelper.spToPx(13f).toFloat()
        )
        val originPriceTextSize = typedArray.getDimension(
            R.styleable.MallPriceShowView_price_origin_text_size, ResourceHelper.spToPx(12f).toFloat()
        )
        typedArray.recycle()

        // 设置字体大小(单位为像素)
        binding.tvRealPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceValueTextSize)
        binding.tvOriginPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, originPriceTextSize)
        binding.tvRealPriceFlag.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceUnitTextSize)

        // The tag and the original price are only ever made visible here. When the flags are
        // false, the layout's own visibility stays in effect.
        if (isShowTag) {
            binding.tvTag.visibility = VISIBLE
        }
        if (isShowOriginPrice) {
            // Assigning paintFlags replaces every existing flag with strike-through alone, so
            // anti-aliasing has to be switched back on afterwards.
            binding.tvOriginPrice.visibility = VISIBLE
            // 中划线
            binding.tvOriginPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            // 抗锯齿
            binding.tvOriginPrice.paint.isAntiAlias = true
        }
        // A missing or empty tag_str leaves the layout's own text in place.
        if (!TextUtils.isEmpty(tagStr)) {
            binding.tvTag.text = tagStr
        }
    }

    fun setOriginPrice(price: Float): MallPriceShowView {
        // Prefixes the yuan sign to Float.toString, so 12.5 shows as ¥12.5 and 12 shows as ¥12.0.
        binding.tvOriginPrice.text = "\u00a5$price"
        return this
    }

    fun setPriceStyle(textSizePixels: Float, isBold: Boolean) {
        // The textSize property interprets its value as sp, unlike the pixel sizes set in init.
        binding.tvRealPrice.textSize = textSizePixels
        if (isBold) {
            binding.tvRealPrice.typeface = Typeface.DEFAULT_BOLD
        } else {
            binding.tvRealPrice.typeface = Typeface.DEFAULT
        }
    }

    fun setPrice(price: Float): MallPriceShowView {
        // Uses the same toString formatting as setOriginPrice but without the currency sign, which
        // tvRealPriceFlag shows beside it.
        binding.tvRealPrice.text = price.toString()
        return this
    }

    /**
     * Colors the price and its flag together; the original price and the tag keep their own
     * colors.
     */
    fun setMainTextColor(@ColorInt color: Int) {
        binding.tvRealPrice.setTextColor(color)
        binding.tvRealPriceFlag.setTextColor(color)
    }
}
