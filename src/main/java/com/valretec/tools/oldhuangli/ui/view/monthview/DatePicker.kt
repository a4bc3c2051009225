/*
 * Draws a month grid taken from AlmanacHelper.getMonthGrid and keeps the shown year and month, the
 * picked day and a CalendarDecor. load rebuilds the grid and requests layout, because the height
 * follows the number of non-empty rows. setDate, turnMonth, refresh and taps on another month's
 * cell can all end in load. Touches go to a GestureDetector: a single tap maps x and y to a cell
 * and picks it, and a mostly horizontal fling longer than 40 dp turns the month. onDraw paints
 * each non-null cell in a fixed order and calls the decor around its own marks.
 */
package com.valretec.tools.oldhuangli.ui.view.monthview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.valretec.tools.oldhuangli.base.algorithmic.AlmanacHelper
import com.valretec.tools.oldhuangli.module.almanac.data.DayCell
import com.valretec.tools.oldhuangli.ui.view.monthview.cons.DPMode
import kotlin.math.abs

/**
 * The perpetual calendar's month grid (6 weeks of 7 days from Sunday), built by
 * AlmanacHelper.getMonthGrid: each cell shows the solar day and, below it, the lunar day or the
 * day's festival / solar term (through the CalendarDecor's drawLabel). A tap picks a day (a day of
 * the previous or next month turns the grid to that month); a horizontal swipe turns the month.
 */
class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Told of a picked day, with its cell and whether it is today. */
    fun interface OnDatePickedListener {
        fun onDatePicked(date: PickedDay?, cell: DayCell?, isToday: Boolean)
    }

    /**
     * NONE turns picking off: taps do nothing, and setDate leaves the picked day as it is.
     */
    private var mode = DPMode.SINGLE
    private var lunarDayDisplay = true
    private var todayDisplay = true
    private var listener: OnDatePickedListener? = null
    /**
     * The default decor overrides nothing, so only drawLabel draws, printing the cell's text.
     */
    private var decor: CalendarDecor = object : CalendarDecor {}

    private var year = 0
    private var month = 0
    /**
     * Compared field by field with each cell's solarYear, solarMonth and solarDay, so the month
     * given to setDate must be on the same scale as solarMonth.
     */
    private var picked: PickedDay? = null
    /**
     * Rows of 7 cells. Null cells are not drawn, do not count as rows and cannot be picked.
     */
    private var grid: Array<Array<DayCell?>> = emptyArray()

    private val density = resources.displayMetrics.density
    /**
     * Each row is 56 dp high, which is 112 px at density 2.
     */
    private val cellHeight = (56 * density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val decorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = Rect()

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true from onDown lets the detector go on to report taps and flings.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            cellAt(e.x, e.y)?.let { pick(it) }
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            // A left swipe (dx < 0) shows the next month, and a right swipe shows the previous
            // one. Example at density 2: dx -100 with dy 30 passes both tests and turns forward.
            if (abs(dx) > abs(e2.y - start.y) && abs(dx) > 40 * density) {
                turnMonth(if (dx < 0) 1 else -1)
                return true
            }
            return false
        }
    })

    init {
        // Starts on the current month, so a first measure without setDate loads that month.
        val today = java.util.Calendar.getInstance()
        year = today.get(java.util.Calendar.YEAR)
        month = today.get(java.util.Calendar.MONTH)
    }

    fun setMode(mode: DPMode) {
        this.mode = mode
    }

    fun setLunarDayDisplay(display: Boolean) {
        lunarDayDisplay = display
        invalidate()
    }

    fun setTodayDisplay(display: Boolean) {
        todayDisplay = display
        invalidate()
    }

    fun setOnDatePickedListener(listener: OnDatePickedListener) {
        this.listener = listener
    }

    fun setDPDecor(decor: CalendarDecor) {
        this.decor = decor
        invalidate()
    }

    /** Shows the month of the given day (month 0-based) with that day picked. */
    fun setDate(year: Int, month: Int, day: Int) {
        // The grid is rebuilt only when the month changes or no grid is loaded; otherwise only the
        // picked mark moves.
        val changed = grid.isEmpty() || this.year != year || this.month != month
        this.year = year
        this.month = month
        if (mode != DPMode.NONE) picked = PickedDay(year, month, day)
        if (changed) load() else invalidate()
    }

    /** Rebuilds the grid (e.g. after midnight, for the today mark). */
    fun refresh() {
        load()
    }

    private fun load() {
        @Suppress("UNCHECKED_CAST")
        grid = AlmanacHelper.getMonthGrid(context, year, month) as Array<Array<DayCell?>>
        // Layout is requested because the row count, and so the height, may change with the month.
        requestLayout()
        invalidate()
    }

    /**
     * Counts the rows that hold at least one cell, but never fewer than 1 once a grid is loaded. A
     * grid whose last row is all null gives 5, an all-null grid gives 1, and no grid gives 0.
     */
    private fun rows(): Int = grid.count { row -> row.any { it != null } }.coerceAtLeast(if (grid.isEmpty()) 0 else 1)

    private fun turnMonth(delta: Int) {
        val c = java.util.Calendar.getInstance()
        c.clear()
        // Starting from day 1 keeps add from clamping a day. add carries into the year, so month
        // 11 plus 1 gives month 0 of the next year.
        c.set(year, month, 1)
        c.add(java.util.Calendar.MONTH, delta)
        year = c.get(java.util.Calendar.YEAR)
        month = c.get(java.util.Calendar.MONTH)
        load()
    }

    private fun pick(cell: DayCell) {
        if (mode == DPMode.NONE) return
        val day = PickedDay(cell.solarYear, cell.solarMonth, cell.solarDay)
        picked = day
        // A cell of another month moves the grid to that month before the listener runs, and the
        // picked day stays marked there.
        if (cell.monthOffset != 0) {
            year = cell.solarYear
            month = cell.solarMonth
            load()
        } else {
            invalidate()
        }
        listener?.onDatePicked(day, cell, cell.isToday)
    }

    private fun cellAt(x: Float, y: Float): DayCell? {
        if (grid.isEmpty() || width == 0) return null
        // Example: with width 700, x 350 gives column 3, and x at the right edge would give 7,
        // which is clamped to 6.
        val column = (x / (width / 7f)).toInt().coerceIn(0, 6)
        val row = (y / cellHeight).toInt()
        // Rows are checked against grid.size, not rows(); a tap on an empty row lands on a null
        // cell and picks nothing.
        if (row < 0 || row >= grid.size) return null
        return grid[row][column]
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Loads the grid here if nothing has loaded it yet, so the measured height reflects the
        // month's rows.
        if (grid.isEmpty()) load()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(rows() * cellHeight, heightMeasureSpec)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestures.onTouchEvent(event)
        // Always returns true so the view keeps getting the gesture's later events.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cellWidth = width / 7f
        val radius = 6 * density
        for ((r, row) in grid.withIndex()) {
            for ((c, cell) in row.withIndex()) {
                cell ?: continue
                rect.set((c * cellWidth).toInt(), r * cellHeight, ((c + 1) * cellWidth).toInt(), (r + 1) * cellHeight)
                rect.inset((2 * density).toInt(), (2 * density).toInt())
                val day = CalendarDay(cell)
                // The paint is reset before the decor's background and again before its corner
                // mark, so settings left by earlier drawing do not reach those calls.
                decorPaint.reset()
                decorPaint.isAntiAlias = true
                decor.drawBackground(canvas, rect, radius, decorPaint, day)
                // A picked cell gets an outline, and this takes priority over the today fill.
                val selected = picked?.let { it.year == cell.solarYear && it.month == cell.solarMonth && it.day == cell.solarDay } == true
                if (selected) {
                    decorPaint.color = Color.parseColor("#FFD64D4D")
                    decorPaint.style = Paint.Style.STROKE
                    decorPaint.strokeWidth = 1.5f * density
                    canvas.drawRoundRect(RectF(rect), radius, radius, decorPaint)
                    // Style goes back to FILL, but the colour and stroke width stay set when
                    // drawUnderlay runs.
                    decorPaint.style = Paint.Style.FILL
                } else if (todayDisplay && cell.isToday) {
                    decorPaint.color = Color.parseColor("#1AD64D4D")
                    canvas.drawRoundRect(RectF(rect), radius, radius, decorPaint)
                }
                decor.drawUnderlay(canvas, rect, decorPaint, day)

                val otherMonth = cell.monthOffset != 0
                val red = cell.isWeekEnd || cell.isPublicHoliday
                paint.color = when {
                    otherMonth -> Color.parseColor("#FFCCCCCC")
                    red -> Color.parseColor("#FFD64D4D")
                    else -> Color.parseColor("#FF333333")
                }
                paint.textSize = 17 * density
                paint.isFakeBoldText = true
                val cx = rect.exactCenterX()
                // The day number's baseline sits at 45% of the cell's height, and the label's
                // baseline at 80%.
                canvas.drawText(cell.solarDay.toString(), cx, rect.top + rect.height() * 0.45f, paint)
                if (lunarDayDisplay) {
                    paint.isFakeBoldText = false
                    paint.textSize = 10 * density
                    paint.color = when {
                        otherMonth -> Color.parseColor("#FFCCCCCC")
                        // A festival or solar-term label takes the weekend and holiday colour,
                        // while cells of another month stay grey.
                        !cell.isLunarDayText() -> Color.parseColor("#FFD64D4D")
                        else -> Color.parseColor("#FF999999")
                    }
                    // When lunar display is off, drawLabel is skipped, so a decor's label is
                    // hidden as well.
                    decor.drawLabel(canvas, rect, cx, rect.top + rect.height() * 0.8f, paint, day)
                }
                decorPaint.reset()
                decor.drawCornerMark(canvas, rect, decorPaint, day)
            }
        }
    }

    /** Whether the cell's label is the plain lunar day (not a festival or solar term). */
    private fun DayCell.isLunarDayText(): Boolean =
        (festivalList == null || festivalList.isEmpty()) && jieqi == -1
}
