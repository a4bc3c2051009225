package com.velviria.bazi.bazipan.ui.fragment

/**
 * 需要显示命盘内容的fragment，出生信息或档案改变时刷新内容
 */
abstract class PanMingShuCommonFragment:PanDetailNeedArchiveFragment() {

    /**
     * Each hook calls super before refreshContent, so the base handling finishes before the
     * content is refreshed.
     */
    override fun onBirthdayChanged() {
        super.onBirthdayChanged()
        refreshContent()
    }

    /**
     * 显示刷新内容
     */
    open fun refreshContent() {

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
