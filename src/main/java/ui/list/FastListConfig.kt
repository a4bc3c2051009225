/*
 * Holds the settings of a refreshable list: layout, data source, layout manager, refresh header
 * and footer, status pages, paging and decoration options. Each instance starts from library
 * defaults. The three status-page getters let the process-wide overrides in the companion replace
 * the default layouts. Options with a private setter keep their defaults for outside code.
 */
package ui.list

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import listener.ListDataSource
import listener.ListEventListener
import oms.mmc.fastlist.R

/**
 * The layout manager, header and footer are built eagerly from this context when the config is
 * created, even if refresh or the footer is later disabled.
 */
class FastListConfig(context: Context?) {

    /** 自定义布局 */
    @LayoutRes
    var layoutRes: Int = R.layout.fast_list_view

    /** 数据源 */
    var dataSource: ListDataSource? = null

    /** 布局管理器 */
    var layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context)

    /** 刷新功能 */
    var refreshEnabled: Boolean = true

    /** 刷新头部 */
    var refreshHeader: RefreshHeader = ClassicsHeader(context)
        /**
         * Readable from outside only; the ClassicsHeader built here is the one used unless this
         * class replaces it.
         */
        private set

    /** 是否启用刷新底部 */
    var footerEnabled: Boolean = false

    /** 刷新底部 */
    var refreshFooter: RefreshFooter = ClassicsFooter(context)
        private set

    /** 事件监听 */
    var eventListener: ListEventListener? = null

    /** 设置加载状态页面 */
    var loadingStatusLayout: Int = /* 默认使用当前库的布局 */ R.layout.fast_list_loading_status_view
        get() {
            // The global override wins only while this instance still holds the library default:
            // with loadingStatusOverride set to X the getter returns X, but any other value stored
            // here is returned as is.
            return /* 自定义布局优先 */ if (/** 如果用户使用了默认布局并且手动设置了布局，就需要设置*/ field == R.layout.fast_list_loading_status_view && loadingStatusOverride != null) loadingStatusOverride!! else field
        }
        private set

    /** 设置空状态页面 */
    var emptyStatusLayout: Int = /* 默认使用当前库的布局 */ R.layout.fast_list_empty_status_view
        get() {
            return /* 自定义布局优先 */ if (/** 如果用户使用了默认布局并且手动设置了布局，就需要设置*/ field == R.layout.fast_list_empty_status_view && emptyStatusOverride != null) emptyStatusOverride!! else field
        }

    /** 设置网络状态页面 */
    var networkErrorLayout: Int = /* 默认使用当前库的布局 */ R.layout.fast_list_network_error_status_view
        get() {
            return /* 自定义布局优先 */ if (/** 如果用户使用了默认布局并且手动设置了布局，就需要设置*/ field == R.layout.fast_list_network_error_status_view && networkErrorOverride != null) networkErrorOverride!! else field
        }
        private set

    /** 延迟时间 */
    var delay: Int = 3000
        private set

    /** 页面切换动画 */
    var animated: Boolean = true

    /** 标签 */
    var tag: String? = null

    /** 单页项目限制 */
    var limit: Int? = null
        private set

    /** 缩放比例 */
    var scale: Float? = null
        private set

    /** 是否开启平滑滚动 */
    var smoothScroll: Boolean = true
        private set

    /** 距离底部多少距离触发上拉加载 */
    var bottomOffset: Int? = null
        private set

    /** 距离顶部多少距离触发下拉刷新 */
    var topOffset: Int? = null

    /** 顶部UI列表 */
    var headerItems: List<List<*>>? = null
        private set

    /** 底部UI列表 */
    var footerItems: List<List<*>>? = null
        private set

    /** 是否自动加载下一页数据 */
    var autoLoad: Boolean = false

    /** 总页数 */
    var pageCount: Int? = null

    /** 分割线功能 */
    var dividerEnabled: Boolean = true
        private set

    /**
     * These overrides are shared by every instance and are read on each getter access, so setting
     * one also affects configs that already exist.
     */
    companion object {
        /** 加载状态页面 */
        @JvmField
        var loadingStatusOverride: Int? = null
        /** 空状态页面 */
        @JvmField
        var emptyStatusOverride: Int? = null
        /** 网络状态页面 */
        @JvmField
        var networkErrorOverride: Int? = null
    }
}
