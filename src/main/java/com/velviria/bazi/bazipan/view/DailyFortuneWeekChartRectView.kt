/*
 * Draws a seven-day bar chart with y labels 5 to 1 in a left margin, weekday labels in a bottom
 * strip, grid lines and bars with rounded tops scaled from values of 0 to 100. onMeasure must run
 * first, because it derives rowHeight (a sixth of the plot height) and columnWidth (a seventh of
 * the plot width), which every draw step uses. setData supplies the values and today's index,
 * which relabels that day and sets which bars are coloured.
 */
package com.velviria.bazi.bazipan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.velviria.base.ext.weekdayIndex
import com.velviria.base.util.FontScaleUtil
import com.velviria.bazi.bazipan.R
import resource.ResourceHelper
import java.util.ArrayList
import java.util.Calendar

/**
 * 一周运势柱状图
 */
class DailyFortuneWeekChartRectView constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {


    private var viewWidth = 0
    private var viewHeight = 0

    private var columnWidth: Int = 0
    private var rowHeight: Int = 0


    /**
     * The bars are drawn only when this holds exactly seven values; setData copies the caller's
     * list into it.
     */
    private val values: ArrayList<Int> = ArrayList<Int>(7)


    /**当天是星期*/
    private var todayIndex: Int = -1

    private val fillPaint = Paint()
    private val textPaint = Paint()

    private val leftMargin = ResourceHelper.dpToPx(30)
    private val bottomMargin = ResourceHelper.dpToPx(35)

    private val todayColor = ResourceHelper.getColor(R.color.bazi_theme_color)

    private val barColor = Color.parseColor("#F5DCBE")

    private val gridColor = Color.parseColor("#F2ECE6")

    init {
        fillPaint.color = barColor
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true

        textPaint.color = Color.parseColor("#666666")
        textPaint.textSize = ResourceHelper.spToPx(14f)
        val fontScaleUtil = FontScaleUtil
        if (fontScaleUtil.isLargeFontScale()) {
            // With a large font scale, the 14sp size is divided by the scale first; for example,
            // scale 1.25 gives 11.2sp.
            textPaint.textSize = ResourceHelper.spToPx(14f / fontScaleUtil.fontScale)
        }
        textPaint.isAntiAlias = true
    }


    private fun drawWeekLabels(canvas: Canvas) {
        val texts = arrayListOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

        val boundRect = Rect()
        // The bounds of one two-character label set the spacing for every label, including 今日.
        textPaint.getTextBounds("周四", 0, 2, boundRect)

        // The baseline sits one and a half text heights below the plot bottom, inside the bottom
        // margin.
        val h = viewHeight - bottomMargin + boundRect.height() * 1.5f

        texts.forEachIndexed { index, text ->
            val w = leftMargin + columnWidth * index + boundRect.width() / 3f
            canvas.drawText(if (todayIndex == index) "今日" else text, w, h, textPaint)
        }
    }


    private fun drawYAxisLabels(canvas: Canvas) {
        val texts = arrayListOf("5", "4", "3", "2", "1")

        val boundRect = Rect()
        textPaint.getTextBounds("5", 0, 1, boundRect)

        val w = leftMargin / 2f - boundRect.width() / 2f
        for (i in 0 until 5) {
            // Baselines fall at one to five row heights from the top, so 5 is the highest label.
            val h = (rowHeight * (1 + i))
            canvas.drawText(texts[i], w, h.toFloat(), textPaint)
        }

    }


    private fun drawGridLines(canvas: Canvas) {
        // This changes the shared fillPaint. drawBars resets the colour for every bar, so the grid
        // colour does not carry over into the bars.
        fillPaint.color = gridColor
        (0 until 5).forEach {
            val y = ((viewHeight - bottomMargin) - rowHeight * it).toFloat()
            canvas.drawLine(leftMargin.toFloat(), y, viewWidth.toFloat(), y, fillPaint)
        }
    }


    private fun drawBars(canvas: Canvas) {
        if (values.size != 7) {
            return
        }

        val bottom = (viewHeight - bottomMargin).toFloat()

        // A value of 100 reaches one row below the top. With height 335 and a bottom margin of 35,
        // rowHeight is 50, bottom is 300 and maxHeight is 250, so a value of 60 gives a top of
        // 150.
        val maxHeight = (viewHeight - bottomMargin - rowHeight)
        for (i in 0 until 7) {
            // Each bar starts a quarter column in and is column / 2.5 wide; for example, column 40
            // gives offset 10 and width 16.
            var left = leftMargin + columnWidth * i + columnWidth / 4f
            var right = left + columnWidth / 2.5f
            var top = bottom - (values[i].toFloat() / 100) * maxHeight
            val topRadius = 15F

            // 顶部两角为圆角，底部为直角
            val path = Path()
            path.moveTo(left, bottom)
            path.lineTo(left, top + topRadius)
            path.quadTo(left, top, left + topRadius, top)
            path.lineTo(right - topRadius, top)
            path.quadTo(right, top, right, top + topRadius)
            path.lineTo(right, bottom)
            path.close()

            // Today and every earlier day take the theme colour. A todayIndex of -1 leaves all
            // bars in barColor.
            if (i <= todayIndex) {
                fillPaint.color = todayColor
            } else {
                fillPaint.color = barColor
            }
            canvas.drawPath(path, fillPaint)
        }
    }

    /**
     * @param list 7天运势值
     * @param todayIndex 当前星期数0-6周一到周日，-1 时取当前日期
     */
    fun setData(list: List<Int>, todayIndex: Int) {
        values.clear()
        values.addAll(list)

        // An index of -1 takes the day from the current Calendar through weekdayIndex.
        if (todayIndex == -1) {
            val calendar = Calendar.getInstance()
            this.todayIndex = calendar.weekdayIndex()
        } else {
            this.todayIndex = todayIndex
        }
        invalidate()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawYAxisLabels(canvas)
        drawWeekLabels(canvas)
        drawGridLines(canvas)
        drawBars(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        // A zero height, for example when unspecified, falls back to six 35dp rows plus the
        // bottom margin.
        if (viewHeight == 0) {
            rowHeight = ResourceHelper.dpToPx(35)
            viewHeight = rowHeight * 6 + bottomMargin
            setMeasuredDimension(viewWidth, viewHeight)
        } else {
            // Otherwise the height above the bottom margin is split into six rows, truncated to
            // whole pixels.
            rowHeight = ((viewHeight - bottomMargin) / 6f).toInt()
        }
        columnWidth = ((viewWidth - leftMargin) / 7f).toInt()
    }


}
