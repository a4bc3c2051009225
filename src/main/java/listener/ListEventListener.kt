package listener

import recycler.FastRecyclerView

/**
 * Asks for a page of a list: page 1 on refresh, the next page on load-more.
 */
class ListEventListener(private val loader: (FastRecyclerView, Int) -> Unit) {
    fun onLoadData(recyclerView: FastRecyclerView, page: Int) = loader(recyclerView, page)
}
