/*
 * Draws a dashed gauge: a 220° track open at the bottom, overlaid by an arc whose sweep is the
 * progress percent of 220°. Both use the same dashed stroke. It reads the CircleProgress attribute
 * set, so XML uses the same attribute names as the ring view.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.velviria.bazi.bazipan.R
import resource.ResourceHelper

/**
 * 分数-虚线环形
 */
class CircleScoreView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val progressColor: Int
    private val bgColor: Int
    private val progressWidth: Float
    private val dashEffect = DashPathEffect(floatArrayOf(5f, 5f, 5f, 5f), 1f)
    private var progress = 0f

    private val paint = Paint()
    private val rect = RectF()

    init {
        paint.isAntiAlias = true
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgress)
        progressColor = a.getColor(R.styleable.CircleProgress_progress_color, Color.parseColor("#F59B26"))
        bgColor = a.getColor(R.styleable.CircleProgress_bg_color, Color.parseColor("#EEEEEE"))
        progressWidth = a.getDimension(R.styleable.CircleProgress_progress_width, ResourceHelper.dpToPxF(5f))
        progress = a.getFloat(R.styleable.CircleProgress_progress_value, 0f)
        // Style, width and dash effect are set once here; onDraw only swaps the colour between the
        // two arcs.
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = progressWidth
        paint.pathEffect = dashEffect
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) { //绘制虚线背景圆弧与进度圆弧
        super.onDraw(canvas)
        rect.set(progressWidth, progressWidth, width - progressWidth, width - progressWidth)
        paint.color = bgColor
        // The start angle of 160° is lower left, measured clockwise from three o'clock. Sweeping
        // 220° ends at 20°, lower right, which leaves a 140° gap at the bottom.
        canvas.drawArc(rect, 160F, 220F, false, paint)//220°角度
        paint.color = progressColor
        rect.set(progressWidth, progressWidth, width - progressWidth, width - progressWidth)
        // Progress 50 sweeps 110° and ends at 270°, straight up.
        canvas.drawArc(rect, 160F, 220 * (progress / 100f), false, paint)
    }

    fun setProgress(value: Float) {
        progress = value
        invalidate()
    }

}
