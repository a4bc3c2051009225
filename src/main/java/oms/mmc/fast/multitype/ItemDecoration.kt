package oms.mmc.fast.multitype

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a list's rows, by layout type:
 * - "linear_vertical_type": (left, top, right, bottom, type, space): each row gets left and right;
 *   the first row top, the last row bottom, and rows are `space` apart.
 * - "grid_vertical_type": (columnSpace, rowSpace, type, spanCount, edgeSpace): columns are
 *   columnSpace apart and as far from the sides, rows rowSpace apart, and the first and last rows
 *   edgeSpace from the top and bottom.
 */
class ItemDecoration private constructor(
    private val type: String,
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
    private val space: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    constructor(left: Int, top: Int, right: Int, bottom: Int, type: String, space: Int) :
            this(type, left, top, right, bottom, space, 1)

    constructor(columnSpace: Int, rowSpace: Int, type: String, spanCount: Int, edgeSpace: Int) :
            this(type, columnSpace, edgeSpace, columnSpace, edgeSpace, rowSpace, spanCount)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        if (type == GRID_VERTICAL) {
            // left/right hold the column space; top/bottom the edge space; space the row space.
            val column = position % spanCount
            outRect.left = left - column * left / spanCount
            outRect.right = (column + 1) * left / spanCount
            val rows = (count + spanCount - 1) / spanCount
            val row = position / spanCount
            outRect.top = if (row == 0) top else space
            outRect.bottom = if (row == rows - 1) bottom else 0
        } else {
            outRect.left = left
            outRect.right = right
            outRect.top = if (position == 0) top else space
            outRect.bottom = if (position == count - 1) bottom else 0
        }
    }

    private companion object {
        const val GRID_VERTICAL = "grid_vertical_type"
    }
}
