package com.valretec.tools.school.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import resource.ResourceHelper

class RoundBackgroundSpan(
    bgColorStr: String,
    private val horizontalPadding: Int = CORNER_RADIUS
) : ReplacementSpan() {

    /**
     * Holds -1 until getSize runs; draw uses it for the background width and centring, so
     * measuring must come first.
     */
    private var width: Int = -1
    private val rect = RectF()
    private val backgroundPaint: Paint = Paint()



    init {
        backgroundPaint.isAntiAlias = true
        backgroundPaint.style = Paint.Style.FILL
        // Set background color, falling back to a default on an invalid color string
        try {
            backgroundPaint.color = Color.parseColor(bgColorStr)
        } catch (ex: Exception) {
            backgroundPaint.color = Color.parseColor("#DEA55D")
        }

    }

    /**
     * Translating to (x, top) lets the rect start at 0,0; save/restore keeps that shift off later
     * drawing on the same canvas.
     */
    private fun drawBackground(canvas: Canvas, width: Int, x: Float, top: Int, y: Int, bottom: Int) {
        canvas.save()
        canvas.translate(x, top.toFloat())
        rect.set(0f, 0f, width.toFloat(), (bottom - top).toFloat())
        // The corner radius passed here is twice CORNER_RADIUS.
        canvas.drawRoundRect(rect, CORNER_RADIUS * 2f, CORNER_RADIUS * 2f, backgroundPaint)
        canvas.restore()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        drawBackground(canvas, width, x, top, y, bottom)
        // Size and colour are set on the paint passed in, after drawBackground; getSize measures
        // the text at the same size.
        paint.textSize = labelTextSize()
        paint.color = Color.WHITE
        val textWidth = paint.measureText(text, start, end)
        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent - 4

        // Calculate the x and y coordinates for center alignment
        val centerX = x + (width / 2f) - (textWidth / 2f)
        val centerY = top + ((y - top) / 2f) + (textHeight / 2f)

        // Draw the text in the center with the specified color (white)
        canvas.drawText(text, start, end, centerX, centerY, paint)

    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        val textWidth = Paint(paint).apply { textSize = labelTextSize() }.measureText(text, start, end)
        // Filling in the metrics from the paint gives the span the same line height as the
        // surrounding text.
        fontMetricsInt?.let { paint.getFontMetricsInt(it) }
        // Padding goes on both sides, e.g. 40px of text with a 6px padding gives a width of 52.
        width = textWidth.toInt() + horizontalPadding * 2
        return width
    }

    /** The label's text size, the same where it is measured and where it is drawn. */
    private fun labelTextSize() = ResourceHelper.spToPx(12f)

    companion object {
        private val CORNER_RADIUS = ResourceHelper.dpToPx(2)
    }
}
