/*
 * Draws adapter texts as a wheel and turns touches into item changes. Drags and scroller steps all
 * go through scrollBy, which adds to scrollOffset and moves currentItemField one item for each
 * whole item height passed, telling listeners each time. On release, a fast fling runs the
 * Scroller, whose steps computeScroll feeds back into scrollBy. A slow release, or the end of a
 * scroll, calls justify to ease the leftover offset back to an item. onDraw places items around
 * the current one, shifted by scrollOffset.
 */
package oms.mmc.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.widget.Scroller
import oms.mmc.widget.wheel.WheelTextAdapter
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * A vertical wheel of text items: the current item sits in the middle between two lines; drag or
 * fling to turn it, it settles on the nearest item and reports the change to its listeners.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Told when the current item changes. */
    interface OnWheelChangedListener {
        fun onChanged(wheel: WheelView?, oldValue: Int, newValue: Int)
    }

    /** How many items are seen at once (odd). */
    var visibleItems: Int = 5
        set(value) {
            // onMeasure sizes the view as visibleItems item heights, so a change needs a new
            // layout.
            field = value
            requestLayout()
        }

    /** Whether turning past the last item comes back to the first. */
    var isCyclic: Boolean = false

    var viewAdapter: WheelTextAdapter? = null
        set(value) {
            field = value
            // A new adapter drops any partial drag and resets an out-of-range current item to 0;
            // listeners are not told of that reset.
            scrollOffset = 0f
            if (currentItemField >= itemCount()) currentItemField = 0
            invalidate()
        }

    private var currentItemField = 0

    /**
     * Assignment jumps without animation and tells listeners. Out-of-range values are ignored
     * unless the wheel is cyclic.
     */
    var currentItem: Int
        get() = currentItemField
        set(value) = setCurrentItem(value, false)

    private val listeners = ArrayList<OnWheelChangedListener>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FFDDDDDD"); strokeWidth = 2f }
    private val scroller = Scroller(context)
    private var velocityTracker: VelocityTracker? = null
    private var lastY = 0f
    /** Offset in pixels of the drawn items from the current one (positive = moved down). */
    private var scrollOffset = 0f
    /**
     * Scroller positions count from 0 at the start of each scroll, so the last one read is kept to
     * pass only the difference into scrollBy. It is reset whenever a new scroll starts.
     */
    private var lastScrollerY = 0

    private val defaultTextSize = 16 * resources.displayMetrics.scaledDensity

    fun addChangingListener(listener: OnWheelChangedListener) {
        listeners.add(listener)
    }

    fun removeChangingListener(listener: OnWheelChangedListener) {
        listeners.remove(listener)
    }

    /**
     * On a cyclic wheel an out-of-range index wraps: -1 with 10 items gives ((-1 % 10) + 10) % 10
     * = 9. When animated, the item change and listener calls happen later, as scrollBy passes each
     * item. For current 2, target 5 and item height 40, the scroll moves -120 and scrollBy steps 3
     * items forward.
     */
    fun setCurrentItem(index: Int, animated: Boolean) {
        val count = itemCount()
        if (count == 0) return
        var target = index
        if (target < 0 || target >= count) {
            if (!isCyclic) return
            target = ((target % count) + count) % count
        }
        if (target == currentItemField) return
        if (animated) {
            scroller.forceFinished(true)
            lastScrollerY = 0
            scroller.startScroll(0, 0, 0, ((currentItemField - target) * itemHeight()).toInt(), 300)
            invalidate()
            return
        }
        val old = currentItemField
        currentItemField = target
        scrollOffset = 0f
        // Listeners are called on a copy, so a listener may remove itself during the callback.
        listeners.toList().forEach { it.onChanged(this, old, target) }
        invalidate()
    }

    private fun itemCount(): Int = viewAdapter?.getItemsCount() ?: 0

    private fun textSize(): Float = viewAdapter?.textSize?.takeIf { it > 0 }?.toFloat() ?: defaultTextSize

    private fun itemHeight(): Float {
        // Before layout the height is 0, so the item height falls back to 2.2 times the text size,
        // as onMeasure uses. After layout the height is split evenly: 400px with 5 items gives 80.
        return if (height > 0) height.toFloat() / visibleItems else textSize() * 2.2f
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Text of 48px gives 105.6 per item, so 5 items ask for 528px; resolveSize still obeys an
        // exact or at-most spec.
        val desiredHeight = (textSize() * 2.2f * visibleItems).roundToInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val adapter = viewAdapter ?: return
        val count = adapter.getItemsCount()
        if (count == 0) return
        val h = itemHeight()
        val centerY = height / 2f
        paint.textSize = textSize()
        // One extra item is drawn beyond each edge so an item sliding in during a drag is already
        // there. With 5 visible items, i runs from -3 to 3.
        val half = visibleItems / 2 + 1
        for (i in -half..half) {
            var index = currentItemField + i
            if (index < 0 || index >= count) {
                if (!isCyclic) continue
                index = ((index % count) + count) % count
            }
            val y = centerY + i * h + scrollOffset
            // Alpha falls with distance but never below 20%. An item one height away with half = 3
            // gets distance 1/3 and alpha 170; any item at distance 0.8 or more gets alpha 51.
            val distance = abs(y - centerY) / (h * (half))
            paint.color = adapter.textColor
            paint.alpha = (255 * (1f - distance.coerceAtMost(0.8f))).toInt()
            val fm = paint.fontMetrics
            // Shifting the baseline by half of ascent plus descent centres the text vertically on
            // y.
            canvas.drawText(adapter.getItemText(index).toString(), width / 2f, y - (fm.ascent + fm.descent) / 2, paint)
        }
        canvas.drawLine(0f, centerY - h / 2, width.toFloat(), centerY - h / 2, linePaint)
        canvas.drawLine(0f, centerY + h / 2, width.toFloat(), centerY + h / 2, linePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The touch is consumed even when the wheel is disabled or empty, so it does not pass to
        // views below.
        if (!isEnabled || itemCount() == 0) return true
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain()
        velocityTracker?.addMovement(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                lastY = event.y
                // This stops a scrolling parent from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                scrollBy(event.y - lastY)
                lastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Velocity is in pixels per second. Above 300 the wheel flings with bounds wide
                // enough never to stop it early. Otherwise it settles at once.
                velocityTracker?.computeCurrentVelocity(1000)
                val velocity = velocityTracker?.yVelocity ?: 0f
                velocityTracker?.recycle()
                velocityTracker = null
                lastScrollerY = 0
                if (abs(velocity) > 300) {
                    scroller.fling(0, 0, 0, velocity.toInt(), 0, 0, -100000, 100000)
                } else {
                    justify()
                }
                invalidate()
            }
        }
        return true
    }

    /** Moves the items by dy pixels, stepping the current item each time a whole item passes. */
    private fun scrollBy(dy: Float) {
        val h = itemHeight()
        scrollOffset += dy
        val count = itemCount()
        // The step count truncates toward zero, so a part item stays in scrollOffset. With height
        // 80 and offset 200, 2 steps go back to earlier items and 40 is left. A downward drag
        // moves to earlier items.
        var steps = (scrollOffset / h).toInt()
        if (steps != 0) {
            var target = currentItemField - steps
            // Without cycling, the steps are cut to what reaches the end. For current 1, offset
            // 200 and height 80, the target would be -1, so steps become 1, target 0 and the
            // offset 120. The limit below then caps that offset at 40.
            if (!isCyclic) {
                if (target < 0) {
                    steps = currentItemField
                    target = 0
                } else if (target >= count) {
                    steps = currentItemField - (count - 1)
                    target = count - 1
                }
            }
            scrollOffset -= steps * h
            if (target != currentItemField) {
                val old = currentItemField
                // This wrap matters only on a cyclic wheel; otherwise the target is already in
                // range.
                currentItemField = ((target % count) + count) % count
                listeners.toList().forEach { it.onChanged(this, old, currentItemField) }
            }
        }
        if (!isCyclic) {
            // At either end the items can be pulled at most half an item past the first or last.
            if (currentItemField == 0 && scrollOffset > 0) scrollOffset = scrollOffset.coerceAtMost(h / 2)
            if (currentItemField == count - 1 && scrollOffset < 0) scrollOffset = scrollOffset.coerceAtLeast(-h / 2)
        }
        invalidate()
    }

    /** Settles on the nearest item. */
    private fun justify() {
        val h = itemHeight()
        // The offset is what brings scrollOffset back to 0, or on to the next item if more than
        // half of it has passed. With height 80 and scrollOffset 50, -50 becomes 30; scrolling 30
        // reaches 80, and scrollBy steps to the previous item with no offset left.
        var offset = -scrollOffset
        if (abs(offset) > h / 2) offset += if (offset > 0) -h else h
        // Less than a pixel is cleared directly instead of being animated.
        if (abs(offset) >= 1) {
            lastScrollerY = 0
            scroller.startScroll(0, 0, 0, offset.roundToInt(), 200)
        } else {
            scrollOffset = 0f
        }
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            val y = scroller.currY
            scrollBy((y - lastScrollerY).toFloat())
            lastScrollerY = y
            // When the fling ends, justify starts a settling scroll, which this method continues
            // on the following frames.
            if (scroller.isFinished) justify()
            invalidate()
        } else if (scrollOffset != 0f && velocityTracker == null) {
            scrollOffset = 0f
            invalidate()
        }
    }
}
