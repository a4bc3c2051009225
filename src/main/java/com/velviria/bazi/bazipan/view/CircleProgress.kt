/*
 * Draws a full progress ring: a background circle, then a clockwise arc from twelve o'clock whose
 * sweep is the progress percent of 360°. Colours, stroke width and the starting value are read
 * from XML.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.velviria.bazi.bazipan.R
import resource.ResourceHelper

/**
 * 环形进度条
 */
class CircleProgress(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val progressColor: Int
    private val bgColor: Int
    private val progressWidth: Float
    private var progress = 0f

    private val paint = Paint()
    private val rect = RectF()

    init {
        paint.isAntiAlias = true
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress)
        progressColor = a.getColor(R.styleable.CircleProgress_progress_color, Color.parseColor("#EEEEEE"))
        bgColor = a.getColor(R.styleable.CircleProgress_bg_color, Color.parseColor("#EEEEEE"))
        progressWidth = a.getDimension(R.styleable.CircleProgress_progress_width, ResourceHelper.dpToPxF(10f))
        progress = a.getFloat(R.styleable.CircleProgress_progress_value, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) { //绘制背景圆环与进度圆弧
        super.onDraw(canvas)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = progressWidth
        paint.color = bgColor
        // Only width is used for both the centre and the radius, so the ring is drawn as a square.
        // For width 200 and stroke 10, the circle and the arc rect both give radius 90 around
        // (100, 100).
        canvas.drawCircle(width / 2f, width / 2f, width / 2f - progressWidth, paint)
        paint.color = progressColor
        rect.set(progressWidth, progressWidth, width - progressWidth, width - progressWidth)
        // An angle of -90° is twelve o'clock, so progress 25 sweeps 90° and ends at three o'clock.
        canvas.drawArc(rect, -90f, 360 * (progress / 100f), false, paint)
    }

    fun setProgress(value: Float) {
        progress = value
        invalidate()
    }

}
