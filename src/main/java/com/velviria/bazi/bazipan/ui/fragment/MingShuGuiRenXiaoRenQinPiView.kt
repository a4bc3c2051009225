/*
 * Draws one lazy-list item by passing only the guiRenXiaoRenQinPi part of the full analysis bean
 * to archiveAnalysisGuiRenXiaoRenQinPiView.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velviria.bazi.bazipan.bean.ArchiveAnalysisTotalBean
import com.velviria.bazi.bazipan.ui.component.mingshu.archiveAnalysisGuiRenXiaoRenQinPiView

@Composable
private fun LazyItemScope.guiRenXiaoRenQinPiView(
    analysisData: ArchiveAnalysisTotalBean, isCanShowContent: Boolean, modifier: Modifier
) {
    // The arguments are positional: first the modifier, then the section data, then the visibility
    // flag.
    archiveAnalysisGuiRenXiaoRenQinPiView(
        modifier, analysisData.guiRenXiaoRenQinPi, isCanShowContent
    )
}
