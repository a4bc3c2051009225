/*
 * Activity base that builds a FastListConfig, binds a FastListView to a view model and starts the
 * first refresh. onCreate inflates the layout, then initView sets up the config. Items are
 * registered through onItemRegister and load requests go to model.onLoadData. The configure hook
 * runs before the config is applied to the list. The model's callbacks push loading, appended
 * data, empty, changed data and refresh requests back into the list view. onDestroy detaches the
 * refresh header and footer views from their parents.
 */
package oms.mmc.fastlist.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.yokeyword.fragmentation.SupportActivity
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.R
import oms.mmc.fastlist.view.FastListView
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import listener.ListDataSource
import listener.ListEventListener
import ui.list.FastListConfig

abstract class BaseFastListActivity : SupportActivity() {

    private var config: FastListConfig? = null

    protected var listView: FastListView? = null
        private set

    abstract fun onItemRegister(adapter: RAdapter)

    abstract fun createViewModel(): BaseFastViewModel

    protected open fun getLayoutId(): Int = R.layout.fast_list_layout

    /**
     * 创建后内部配置，通常用于自定义配置
     */
    protected open fun configure(config: FastListConfig) {
        // default: do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getLayoutId can be overridden, but initView still looks up R.id.vFastListView. A custom
        // layout without that id leaves the list unwired.
        setContentView(LayoutInflater.from(this).inflate(getLayoutId(), null, false))

        initView()

        // This runs after initView. If no list view was found, listView is null and nothing is
        // refreshed.
        refreshList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // config stays null only when an overriding initView does not create it.
        if (config == null) return
        val refreshHeaderView = config!!.refreshHeader.view
        refreshHeaderView.detachFromParent()
        val footerView = config!!.refreshFooter.view
        footerView.detachFromParent()
    }

    protected open fun refreshList() {
        listView?.refresh()
    }

    protected open fun initView() {
        val model = createViewModel()
        config = FastListConfig(this)
        config?.dataSource = ListDataSource(::onItemRegister)
        config?.footerEnabled = true
        config?.eventListener = ListEventListener(model::onLoadData)
        // configure runs after dataSource, footerEnabled and eventListener are set, so a subclass
        // can replace them before setConfig.
        configure(config!!)

        listView = findViewById(R.id.vFastListView)
        // Returning here means the model is never attached and none of its callbacks are
        // registered.
        if (listView == null) return
        listView?.setConfig(config!!)

        model.attach(this)
        model.apply {
            onShowLoading {
                listView?.showLoading()
            }
            onHideLoading {
                listView?.hideLoading()
            }
            onDataAppended { data, index ->
                listView?.appendData(data, index)
            }
            onEmpty {
                listView?.showEmpty()
            }
            onDataChanged {
                listView?.setData(it)
            }
            onRefreshRequested {
                listView?.refresh()
            }
        }
    }

    /**
     * The view is removed only when its parent is a ViewGroup; a view without a parent is left
     * alone.
     */
    private fun View.detachFromParent() {
        val parent = this.parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }
}
