/*
 * Base for total-chart pages that share the activity-scoped PanTotalPageViewModel. onViewReady
 * records the archive's recordId and calls onDataChanged. onResumeSync then calls refresh, which
 * reruns onDataChanged, whenever the archive's recordId has changed since then.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding

import com.velviria.bazi.bazipan.archive.BaZiArchive
import com.velviria.bazi.bazipan.viewmodel.PanTotalPageViewModel

//分类 总排盘公共页
abstract class PanTotalVellaVexCommonFragment<T : ViewBinding> : PanNeedPayFragment<T>() {
    protected open val currentArchive: BaZiArchive?
        get() = viewModel.archive

    protected val viewModel: PanTotalPageViewModel by activityViewModels()

    /**
     * Holds "0" until onViewReady runs, or when no archive exists; while it is "0", onResumeSync
     * skips the archive-change check.
     */
    private var lastRecordId = "0"

    private var pendingRefresh = false

    override fun onResumeSync() {
        super.onResumeSync()
        // 档案切换后 重新刷新 并记录当前档案
        if (lastRecordId != "0" && lastRecordId != viewModel.archive?.recordId) {
            refresh()
            // Stores the new id so that later resumes refresh only on another archive switch.
            lastRecordId = viewModel.archive?.recordId ?: "0"
        }
        // 执行 挂起的 刷新
        if (pendingRefresh) {
            refresh()
            pendingRefresh = false
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        lastRecordId = viewModel.archive?.recordId ?: "0"
        onDataChanged()
    }

    protected open fun onDataChanged() {
    }

    fun refresh() {
        onDataChanged()
    }

    // 额外的 外部注入
    protected open fun onBirthdayUpdated() {
    }
}
