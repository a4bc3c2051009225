/*
 * Turns the bean's mingGongJieXi field into a lazy-list item whose invoke calls one view
 * composable with the constructor's modifier and flag.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.archiveAnalysisMingGongJieXiView

import functions.ComposableItemFunction

private class MingShuMingGongJieXiItem(private val commonModifier: Modifier, private val analysisData: ArchiveAnalysisTotalBean, private val isCanShowContent: Boolean): ComposableItemFunction {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // Nothing here checks the flag or the field; both reach the view as given.
        archiveAnalysisMingGongJieXiView(commonModifier, analysisData.mingGongJieXi, isCanShowContent)
    }
}
