/*
 * Composable lazy-list item that draws daYunZongLunView with the shared modifier, the data from
 * getDaYunZongLun() on the bean, and the isCanShowContent flag.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.daYunZongLunView

internal class MingShuCommonDaYunZongLunItem(
    private val commonModifier: Modifier,
    private val analysisData: ArchiveAnalysisTotalBean,
    private val isCanShowContent: Boolean,
) {
    /**
     * All three values are fixed at construction, so showing a changed flag or new data needs a
     * new instance.
     */
    @Composable
    fun invoke(scope: LazyItemScope) {
        daYunZongLunView(
            modifier = commonModifier,
            analysisData.getDaYunZongLun(),
            isCanShowContent,
        )
    }
}
