package com.valretec.tools.oldhuangli.ui.view.monthview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

/**
 * Draws extra marks on the month grid's cells; DatePicker calls it for every cell, in the order
 * background, underlay, label (the cell's second line), corner mark.
 */
interface CalendarDecor {
    fun drawBackground(canvas: Canvas, rect: Rect, radius: Float, paint: Paint, data: CalendarDay) {}

    fun drawUnderlay(canvas: Canvas, rect: Rect, paint: Paint, data: CalendarDay) {}

    fun drawCornerMark(canvas: Canvas, rect: Rect, paint: Paint, data: CalendarDay) {}

    fun drawLabel(canvas: Canvas, rect: Rect, x: Float, y: Float, paint: Paint, data: CalendarDay) {
        canvas.drawText(data.text ?: "", x, y, paint)
    }
}
