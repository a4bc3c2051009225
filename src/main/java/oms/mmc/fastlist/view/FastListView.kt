package oms.mmc.fastlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.R
import recycler.FastRecyclerView
import ui.list.FastListConfig

/**
 * A paged list: a top bar, a pull-to-refresh list and a status view, laid out by the config's
 * layout. refresh asks the config's event listener for page 1, pulling up asks for the next page;
 * the answers come back through setData, appendData, showEmpty and hideLoading.
 */
class FastListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var topBarView: TopBarView? = null
    var vRecyclerView: FastRecyclerView? = null
        private set
    var vStatusView: StatusView? = null
        private set
    private var refreshLayout: SmartRefreshLayout? = null
    private var config: FastListConfig? = null
    var adapter = RAdapter()
    private var page = 1
    private var loadedPage = 1

    val items: List<Any>
        get() = adapter.items

    fun setConfig(config: FastListConfig) {
        this.config = config
        removeAllViews()
        LayoutInflater.from(context).inflate(config.layoutRes, this, true)
        topBarView = findViewById(R.id.vTopBarView)
        vRecyclerView = findViewById(R.id.vRecyclerView)
        vStatusView = findViewById(R.id.vStatusView)
        refreshLayout = findViewById(R.id.vRefreshLayout)

        vStatusView?.setStatusLayouts(config.loadingStatusLayout, config.emptyStatusLayout, config.networkErrorLayout)
        config.dataSource?.onItemRegister(adapter)
        vRecyclerView?.layoutManager = config.layoutManager
        vRecyclerView?.adapter = adapter
        refreshLayout?.apply {
            (config.refreshHeader.view.parent as? ViewGroup)?.removeView(config.refreshHeader.view)
            (config.refreshFooter.view.parent as? ViewGroup)?.removeView(config.refreshFooter.view)
            setRefreshHeader(config.refreshHeader)
            setRefreshFooter(config.refreshFooter)
            setEnableRefresh(config.refreshEnabled)
            setEnableLoadMore(config.footerEnabled)
            setEnableAutoLoadMore(config.autoLoad)
            setOnRefreshListener { requestPage(1) }
            setOnLoadMoreListener { requestPage(loadedPage + 1) }
        }
    }

    /** Loads the list again from page 1. */
    fun refresh() {
        if (adapter.items.isEmpty()) showLoading()
        requestPage(1)
    }

    private fun requestPage(page: Int) {
        val recyclerView = vRecyclerView ?: return
        this.page = page
        config?.eventListener?.onLoadData(recyclerView, page)
    }

    fun showLoading() {
        vStatusView?.setStatus(StatusView.STATUS_LOADING)
    }

    /** Loading ended; a first page that brought nothing leaves the network error state. */
    fun hideLoading() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore()
        if (vStatusView?.currentStatus == StatusView.STATUS_LOADING && adapter.items.isEmpty()) {
            vStatusView?.setStatus(StatusView.STATUS_NETWORK_ERROR)
        }
    }

    /** Adds a loaded page (page 1 replaces the list); fewer than pageSize items ends the list. */
    fun appendData(data: List<Any>, pageSize: Int) {
        if (page <= 1) {
            adapter.swapData(data)
        } else {
            val start = adapter.items.size
            adapter.items = adapter.items + data
            adapter.notifyItemRangeInserted(start, data.size)
        }
        loadedPage = page
        refreshLayout?.setNoMoreData(data.size < pageSize)
        vStatusView?.setStatus(StatusView.STATUS_CONTENT)
    }

    /** A page came back empty: on page 1 the list is empty, later it has no more pages. */
    fun showEmpty() {
        if (page <= 1) {
            adapter.swapData(emptyList())
            loadedPage = 1
            vStatusView?.setStatus(StatusView.STATUS_EMPTY)
        } else {
            refreshLayout?.setNoMoreData(true)
        }
    }

    fun setData(list: List<Any>) {
        adapter.swapData(list)
        loadedPage = page
        vStatusView?.setStatus(if (list.isEmpty()) StatusView.STATUS_EMPTY else StatusView.STATUS_CONTENT)
    }

    /** A loaded page whose source holds total items in all: the list ends once it holds them all. */
    fun updateData(list: List<Any>?, total: Int) {
        if (list.isNullOrEmpty()) {
            showEmpty()
        } else {
            appendData(list, list.size)
            refreshLayout?.setNoMoreData(adapter.items.size >= total)
        }
        hideLoading()
    }

    fun getVTopBarView(): TopBarView? = topBarView

    fun getVSmartRefresh(): SmartRefreshLayout? = refreshLayout
}
