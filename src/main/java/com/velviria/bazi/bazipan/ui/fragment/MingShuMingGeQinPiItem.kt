/*
 * Renders one analysis section as a lazy-list item by handing the bean's baZiMingGeQinPi field,
 * with the modifier and flag, to a view composable.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.MingShuMingGeQinPiView

import functions.ComposableItemFunction

private class MingShuMingGeQinPiItem(private val commonModifier: Modifier, private val analysisData: ArchiveAnalysisTotalBean, private val isCanShowContent: Boolean): ComposableItemFunction {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // The field is read from the stored bean each time invoke runs, and the scope argument is
        // not used.
        MingShuMingGeQinPiView(commonModifier, analysisData.baZiMingGeQinPi, isCanShowContent)
    }
}
