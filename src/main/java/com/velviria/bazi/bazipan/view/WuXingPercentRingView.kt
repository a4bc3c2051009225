/*
 * Draws a ring chart in which each (color, fraction) pair becomes a filled pie sector. A white
 * circle painted over the middle leaves only an outer band ringWidth wide. onMeasure sets the
 * square size that drawRing uses, and setupDataList swaps in new data and asks for a redraw.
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

class WuXingPercentRingView(context: Context, attributeSet: AttributeSet?) : View(
    context,
    attributeSet
) {
    private var ringSize = ResourceHelper.dpToPx(65)  //圈的总尺寸
    private var ringWidth = ResourceHelper.dpToPx(15)   //圆环的宽度
    private val paint: Paint = Paint()
    private val centerColor: Int = Color.WHITE

    /**
     * Each pair holds a color and a fraction of the full circle; with null or empty data only the
     * white center is drawn.
     */
    private var dataList: List<Pair<Int, Float>>? = null

    init {
        paint.isAntiAlias = true

        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.WuXingPercentRingView)
        // The ring_width attribute overrides the 15dp default.
        ringWidth = (attrs.getDimension(R.styleable.WuXingPercentRingView_ring_width, ResourceHelper.dpToPx(15f).toFloat())).toInt()
        attrs.recycle()
    }


    private fun drawRing(canvas: Canvas) {
        var startAngle = 0f
        val rectF = RectF(0f, 0f, ringSize.toFloat(), ringSize.toFloat())
        dataList?.forEach {
            // Sectors start at 0 degrees (3 o'clock) and follow each other clockwise. Fractions
            // 0.25 and 0.5 cover 0–90 and 90–270 degrees, and 90 degrees stay blank because the
            // sum is below 1.
            val currentSweep = 360 * it.second
            paint.color = it.first
            canvas.drawArc(rectF, startAngle, currentSweep, true, paint)
            startAngle += currentSweep
        }

        //绘制中心空白区域

        val centerSize = ringSize / 2f - ringWidth.toFloat()
        // The center radius is ringSize/2 − ringWidth, so a 65dp size with a 15dp width gives
        // 17.5dp and leaves a 15dp band.
        paint.color = centerColor
        canvas.drawCircle(ringSize / 2f, ringSize / 2f, centerSize, paint)
    }


    fun hasData(): Boolean {
        return !(dataList == null || dataList!!.isEmpty())
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawRing(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // ringSize shrinks to fit the width, up to the 65dp default. The height spec is ignored
        // and the view stays square.
        val defaultSize = ResourceHelper.dpToPx(65)
        // For example, an exact 40dp width gives a 40dp square, and UNSPECIFIED gives 65dp.
        ringSize = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) defaultSize
        else defaultSize.coerceAtMost(widthSize)
        setMeasuredDimension(ringSize, ringSize)
    }

    fun setupDataList(data: List<Pair<Int, Float>>) {
        this.dataList = data
        invalidate()
    }
}
