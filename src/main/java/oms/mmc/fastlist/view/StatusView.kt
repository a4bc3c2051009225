/*
 * setStatus records the status, clears whatever layout is showing and inflates the layout mapped
 * to that status. A status with no layout leaves the view empty and gone. FastListView reads
 * currentStatus to learn whether a load ended while the loading layout was still up.
 */
package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import oms.mmc.fastlist.R

/**
 * Covers a page's content with its state: 0 loading, 1 empty, 2 content (the view hides itself),
 * 3 network error. Each state shows its layout, which setStatusLayouts may change.
 */
class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Stays -1 until the first setStatus call, so before then it matches none of the constants.
     */
    var currentStatus: Int = -1
        private set

    private var loadingLayout = R.layout.fast_list_loading_status_view
    private var emptyLayout = R.layout.fast_list_empty_status_view
    private var networkErrorLayout = R.layout.fast_list_network_error_status_view

    /**
     * Takes effect on the next setStatus; a layout already on screen stays until then.
     */
    fun setStatusLayouts(loading: Int, empty: Int, networkError: Int) {
        loadingLayout = loading
        emptyLayout = empty
        networkErrorLayout = networkError
    }

    fun setStatus(status: Int) {
        currentStatus = status
        removeAllViews()
        val layout = when (status) {
            STATUS_LOADING -> loadingLayout
            STATUS_EMPTY -> emptyLayout
            STATUS_NETWORK_ERROR -> networkErrorLayout
            else -> 0
        }
        // 0 is never a valid layout resource id, so it marks a status with nothing to show:
        // STATUS_CONTENT, any value outside the four constants, or a layout set to 0.
        if (layout == 0) {
            visibility = View.GONE
        } else {
            LayoutInflater.from(context).inflate(layout, this, true)
            visibility = View.VISIBLE
        }
    }

    fun showStatus(status: Int) = setStatus(status)

    companion object {
        const val STATUS_LOADING = 0
        const val STATUS_EMPTY = 1
        const val STATUS_CONTENT = 2
        const val STATUS_NETWORK_ERROR = 3
    }
}
