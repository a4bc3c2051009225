/*
 * Base for fragments that show chart content for the chosen archive. Birthday change, archive
 * change and argument loading each run the base handling first and then refreshContent, which by
 * default only calls getAnalysisData, an empty hook for subclasses. List content comes from
 * otherContentView, which addListItems forwards to. The other protected and public methods expose
 * base-class helpers under these names.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.LiveData
import com.velviria.bazi.bazipan.archive.BaZiArchive

/**
 * 需要显示命盘内容的fragment，出生信息或档案改变时刷新内容
 */
abstract class PanMingShuCommonFragment:PanDetailNeedArchiveFragment() {

    override fun onBirthdayChanged() {
        super.onBirthdayChanged()
        refreshContent()
    }

    /**
     * 显示刷新内容
     */
    open fun refreshContent() {
        getAnalysisData()
    }

    /**
     * 请求当前档案的内容数据，档案或出生信息改变时由 refreshContent 调用
     */
    open fun getAnalysisData() {

    }

    override fun addListItems(listScope: LazyListScope) {
        listScope.otherContentView()
    }

    /**
     * 档案信息下方的其他列表内容
     */
    protected open fun LazyListScope.otherContentView() {

    }

    /**
     * 重建列表，使列表内容读到最新数据
     */
    protected fun refreshList() {
        recordScrollTime()
    }

    /** 列表顶部对应的索引 */
    protected fun getScrollIndexData(): LiveData<Int> = getFirstVisibleIndex()

    protected fun getSelectedArchive(): BaZiArchive? = getCurrentArchive()

    /** 列表初始化完成后才有值 */
    fun getLazyListState(): LazyListState? = getListState()

    fun hideLoading() {
        dismissLoading()
    }

    protected fun startPay() {
        goPayVip()
    }

    override fun onArchiveChanged() {
        super.onArchiveChanged()
        refreshContent()
    }

    override fun loadArguments() {
        super.loadArguments()
        refreshContent()
    }

}
