/*
 * A click action that opens the fragment's analysis dialog with type 1 and the item's changSheng
 * text, one list entry per line.
 */
package com.velviria.bazi.bazipan.ui.fragment

import com.velviria.bazi.bazipan.bean.VellaVexLiuNianPanSingleYearBean

class LiuNianPanYearChangShengClick(
    private val item: VellaVexLiuNianPanSingleYearBean,
    private val fragment: PanLiuNianFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.showAnalysisDialog(1, item.changSheng.split("\n").toList(), null)
    }
}
