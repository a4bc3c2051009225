/*
 * Builds a lazy-list item from two bean fields, shiShenJieXi and diShiMiMi, which invoke passes
 * together to one view composable.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.archiveAnalysisShiShenXiangJieView

import functions.ComposableItemFunction

private class MingShuShiShenXiangJieItem(private val commonModifier: Modifier, private val analysisData: ArchiveAnalysisTotalBean, private val isCanShowContent: Boolean): ComposableItemFunction {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // Unlike the single-field items, this view takes both fields in this order, before the
        // flag.
        archiveAnalysisShiShenXiangJieView(commonModifier, analysisData.shiShenJieXi, analysisData.diShiMiMi, isCanShowContent)
    }
}
