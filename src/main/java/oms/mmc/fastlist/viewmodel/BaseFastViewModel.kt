package oms.mmc.fastlist.viewmodel

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import oms.mmc.fast.vm.BaseViewModel
import recycler.FastRecyclerView

/**
 * The view model of a FastListView list. onLoadData fetches one page and answers with a success
 * (the page's items and the page size, which tells whether more pages follow), an empty answer,
 * a whole new list, or a failure; the list attached with the on... callbacks shows it.
 */
abstract class BaseFastViewModel : BaseViewModel() {

    private var showLoading: (() -> Unit)? = null
    private var hideLoading: (() -> Unit)? = null
    private var dataAppended: ((List<Any>, Int) -> Unit)? = null
    private var empty: (() -> Unit)? = null
    private var dataChanged: ((List<Any>) -> Unit)? = null
    private var refreshRequested: (() -> Unit)? = null

    /** Loads page `page` (from 1) of the list. */
    abstract fun onLoadData(recyclerView: FastRecyclerView, page: Int)

    fun attach(context: Context) {
        this.context = context
    }

    fun onShowLoading(callback: () -> Unit) {
        showLoading = callback
    }

    fun onHideLoading(callback: () -> Unit) {
        hideLoading = callback
    }

    fun onDataAppended(callback: (List<Any>, Int) -> Unit) {
        dataAppended = callback
    }

    fun onEmpty(callback: () -> Unit) {
        empty = callback
    }

    fun onDataChanged(callback: (List<Any>) -> Unit) {
        dataChanged = callback
    }

    fun onRefreshRequested(callback: () -> Unit) {
        refreshRequested = callback
    }

    /** Asks the attached list to load again from its first page. */
    fun refresh() {
        refreshRequested?.invoke()
    }

    fun showLoading() {
        showLoading?.invoke()
    }

    /** A page arrived; fewer items than pageSize means it was the last one. */
    fun onDataLoaded(list: List<Any>?, pageSize: Int = Int.MAX_VALUE) {
        if (list.isNullOrEmpty()) {
            empty?.invoke()
        } else {
            dataAppended?.invoke(list, pageSize)
        }
        hideLoading?.invoke()
    }

    fun onPageDataLoaded(list: List<Any>?, pageSize: Int) = onDataLoaded(list, pageSize)

    fun loadDataSuccess(list: List<Any>?, pageSize: Int) = onDataLoaded(list, pageSize)

    fun onLoadDataSuccess(list: List<Any>?, pageSize: Int) = onDataLoaded(list, pageSize)

    fun onLoadSuccess(list: List<Any>?) = onDataLoaded(list)

    fun onLoadEmpty() = onDataLoaded(null)

    /** Replaces the whole list; null empties it. */
    fun setListData(list: List<Any>?) {
        dataChanged?.invoke(list ?: emptyList())
        hideLoading?.invoke()
    }

    /** The page could not be loaded: the list stops loading and keeps what it shows. */
    fun onLoadFailed() {
        hideLoading?.invoke()
    }

    fun loadDataFailed() = onLoadFailed()

    fun onLoadDataFail() = onLoadFailed()

    fun showError() = onLoadFailed()

    /** onDataLoaded as a function value, for request callbacks. */
    fun successCallback(): (List<Any>?, Int) -> Unit = { list, pageSize -> onDataLoaded(list, pageSize) }

    /** onLoadFailed as a function value, for request callbacks. */
    fun failCallback(): () -> Unit = { onLoadFailed() }

    fun launch(block: suspend CoroutineScope.() -> Unit) = launchUI(block = block)

    fun launchTask(block: suspend CoroutineScope.() -> Unit) = launchUI(block = block)
}
