/*
 * Composable lazy-list item that draws MingShuZhenDuanZongJieView with the shared modifier, the
 * data from getMingPanZhenDuanZongJie() on the bean, and the isCanShowContent flag.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.MingShuZhenDuanZongJieView

internal class MingShuCommonZhengDuanItem(
    private val commonModifier: Modifier,
    private val analysisData: ArchiveAnalysisTotalBean,
    private val isCanShowContent: Boolean,
) {
    /**
     * The modifier, data and flag are fixed at construction, so changed data or a changed flag
     * needs a new instance.
     */
    @Composable
    fun invoke(scope: LazyItemScope) {
        MingShuZhenDuanZongJieView(
            modifier = commonModifier,
            analysisData.getMingPanZhenDuanZongJie(),
            isCanShowContent,
        )
    }
}
