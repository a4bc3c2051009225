/*
 * Draws one lazy-list item by passing only the jiaTingQinPi part of the full analysis bean to
 * archiveAnalysisJiaTingQinPiView.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.archiveAnalysisJiaTingQinPiView

@Composable
private fun LazyItemScope.jiaTingQinPiView(
    analysisData: ArchiveAnalysisTotalBean, isCanShowContent: Boolean, modifier: Modifier
) {
    // The order is the same: modifier, then the section data, then the flag.
    archiveAnalysisJiaTingQinPiView(
        modifier, analysisData.jiaTingQinPi, isCanShowContent
    )
}
