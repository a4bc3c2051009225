/*
 * Wraps the health section as a lazy-list item. Invoking it draws ArchiveAnalysisView with the
 * jianKangWeiJiQinPi field and the isCanShowContent flag unchanged.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.ArchiveAnalysisView

import functions.ComposableItemFunction

/**
 * All three constructor values are read-only and fixed at construction, so a change in unlock
 * state needs a new instance.
 */
private class MingShuJianKangWeiJiItem(private val commonModifier: Modifier, private val analysisData: ArchiveAnalysisTotalBean, private val isCanShowContent: Boolean): ComposableItemFunction {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The capitalised ArchiveAnalysisView differs from archiveAnalysisView in MingShuShiYeQinPiItem, so
        // swapping the import calls the other view.
        ArchiveAnalysisView(commonModifier, analysisData.jianKangWeiJiQinPi, isCanShowContent)
    }
}
