/*
 * Radio button that can paint a small red dot. setRedPointShowStatus stores a flag and invalidates
 * the view. onDraw then draws the dot on top of the normal drawing while the flag is set.
 */
package com.velviria.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import extensions.xdp

/**
 * 带红色提醒点(小圆形)的单选框
 *
 */
class RadioButtonWithRedPointNotify : AppCompatRadioButton {
    private var redPointVisible: Boolean = false
    private val paint: Paint

    private val radius: Float

    /**
     * Only the attribute constructor exists, so the view is meant to be inflated from layout XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.color = Color.parseColor("#DC112B")
        radius = 4f.xdp
    }

    private fun drawRedPoint(canvas: Canvas) {
        // The dot's center is two thirds across: 90 px wide gives x 60. Its y equals the radius,
        // so the dot touches the top edge.
        val point = width / 3f * 2
        canvas.drawCircle(point, radius, radius, paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (redPointVisible) {
            drawRedPoint(canvas)
        }
    }

    fun setRedPointShowStatus(visible: Boolean) {
        redPointVisible = visible
        invalidate()
    }
}
