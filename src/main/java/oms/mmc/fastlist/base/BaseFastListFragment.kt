/*
 * Fragment base that wires a FastListView to a view model. The wiring happens in onCreateView, or
 * on the first visible resume when isLazyLoad returns true. initView builds the FastListConfig,
 * lets configure adjust it, applies it and calls setupTopBar. It also routes the model's loading,
 * data, empty and refresh callbacks to the list. The loaded flag limits onResume to one first
 * refresh per view, and viewInitialized gates the header and footer detach in onDestroyView.
 */
package oms.mmc.fastlist.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.yokeyword.fragmentation.SupportFragment
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.R
import oms.mmc.fastlist.view.FastListView
import oms.mmc.fastlist.view.StatusView
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import listener.ListDataSource
import listener.ListEventListener
import ui.list.FastListConfig

abstract class BaseFastListFragment : SupportFragment() {

    protected var config: FastListConfig? = null
        private set
    protected var listView: FastListView? = null
        private set

    /**
     * Set after the first resume while not hidden and cleared in onDestroyView, so a recreated
     * view refreshes again.
     */
    private var loaded = false
    /**
     * Becomes true only when initView gets past the list view lookup; a missing vFastListView
     * leaves it false.
     */
    private var viewInitialized = false

    abstract fun onItemRegister(adapter: RAdapter)

    abstract fun createViewModel(): BaseFastViewModel

    /**
     * 是否延迟到首次可见时再初始化列表
     */
    protected open fun isLazyLoad(): Boolean = false

    /**
     * 创建后内部配置，通常用于自定义配置
     */
    protected open fun configure(config: FastListConfig) {
        // default: do nothing
    }

    /** Called once the list view holds its layout, so its top bar can be set up. */
    protected open fun setupTopBar(view: View) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is always fast_list_layout, which must contain vFastListView for initView to
        // wire anything.
        val rootView = inflater.inflate(R.layout.fast_list_layout, container, false)
        initViewIfEager(rootView)
        return rootView
    }

    protected open fun initViewIfEager(view: View) {
        if (!isLazyLoad()) {
            initView(view)
        }
    }

    private fun refreshIfVisible() {
        // In lazy mode the list is built and refreshed here, on the first visible resume. If view
        // is null nothing happens, but onResume still marks loaded.
        if (isLazyLoad()) {
            view?.let {
                initView(it)
                refreshList()
            }
        } else {
            // In eager mode initView has already run from onCreateView, so only the refresh
            // remains.
            view?.let { refreshList() }
        }
    }

    protected open fun refreshList() {
        listView?.refresh()
    }

    protected open fun initView(view: View) {
        val model = createViewModel()
        config = FastListConfig(context)
        config?.dataSource = ListDataSource(::onItemRegister)
        config?.footerEnabled = true
        config?.eventListener = ListEventListener(model::onLoadData)
        configure(config!!)

        listView = view.findViewById(R.id.vFastListView)
        if (listView == null) return
        listView?.setConfig(config!!)
        setupTopBar(view)

        // The fragment's view context is used when there is no activity.
        val currentActivity = this.activity ?: view.context
        model.attach(currentActivity)
        model.apply {
            onShowLoading { listView?.showLoading() }
            onHideLoading { listView?.hideLoading() }
            onDataAppended { data, index ->
                listView?.appendData(data, index)
            }
            onEmpty { listView?.showEmpty() }
            onDataChanged { listView?.setData(it) }
            onRefreshRequested { listView?.refresh() }
        }
        // This is reached only when the list view exists, which makes onDestroyView detach the
        // header and footer.
        viewInitialized = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting loaded here makes the next resume refresh the new view.
        loaded = false
        if (viewInitialized) {
            if (config == null) return
            val refreshHeaderView = config!!.refreshHeader.view
            refreshHeaderView.detachFromParent()
            val footerView = config!!.refreshFooter.view
            footerView.detachFromParent()
            viewInitialized = false
        }
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment is skipped and loaded stays false, so a later resume while visible
        // still triggers the first load.
        if (!loaded && !isHidden) {
            refreshIfVisible()
            loaded = true
        }
        // 状态为加载中且列表已有数据时，把状态切换为内容
        val mayRollback = !isLazyLoad() && listView?.vStatusView?.currentStatus == StatusView.STATUS_LOADING
        // A null list view or null items counts as empty, so no switch happens.
        if (mayRollback && !listView?.items.isNullOrEmpty()) {
            listView?.vStatusView?.setStatus(StatusView.STATUS_CONTENT)
        }
    }

    private fun View.detachFromParent() {
        val parent = this.parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }
}
