/*
 * Wraps a view composable, imported under the alias MingShuMingZhuTeDianView, as a lazy-list item
 * fed from the bean's mingZhuXingGeTeDian field.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.ArchiveAnalysisMingZhuTeDian as MingShuMingZhuTeDianView

import functions.ComposableItemFunction

private class MingShuMingZhuTeDianItem(private val commonModifier: Modifier, private val analysisData: ArchiveAnalysisTotalBean, private val isCanShowContent: Boolean): ComposableItemFunction {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The call goes to ArchiveAnalysisMingZhuTeDian through the import alias, and the modifier
        // and flag pass through unchanged.
        MingShuMingZhuTeDianView(commonModifier, analysisData.mingZhuXingGeTeDian, isCanShowContent)
    }
}
