/*
 * Wraps the career section as a lazy-list item. It draws archiveAnalysisView with the shiYeQinPi
 * field and passes isCanShowContent through unchanged.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.archiveAnalysisView

import functions.ComposableItemFunction

/**
 * The fields are read-only, so the unlock flag is captured when the item is built and a new item
 * is needed once it changes.
 */
private class MingShuShiYeQinPiItem(private val commonModifier: Modifier, private val analysisData: ArchiveAnalysisTotalBean, private val isCanShowContent: Boolean): ComposableItemFunction {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The lowercase archiveAnalysisView is a different function from ArchiveAnalysisView in
        // MingShuJianKangWeiJiItem. Kotlin names are case-sensitive.
        archiveAnalysisView(commonModifier, analysisData.shiYeQinPi, isCanShowContent)
    }
}
