/*
 * Wraps the relationship section as a lazy-list item. It draws ArchiveAnalysisGanQingQinPiView
 * with the yinYuanQinPi field.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.ArchiveAnalysisGanQingQinPiView

import functions.ComposableItemFunction

/**
 * This is the only section item here that takes a fourth flag, isCommentSuccess. Both flags are
 * fixed at construction, so the view receives false only when both were false when the item was
 * built.
 */
private class MingShuYinYuanQinPiItem(private val commonModifier: Modifier, private val analysisData: ArchiveAnalysisTotalBean, private val isCanShowContent: Boolean, private val isCommentSuccess: Boolean): ComposableItemFunction {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // Either flag unlocks this section, so when isCommentSuccess is true, yinYuanQinPi shows
        // even if isCanShowContent is false.
        ArchiveAnalysisGanQingQinPiView(commonModifier, analysisData.yinYuanQinPi, isCanShowContent || isCommentSuccess)
    }

}
