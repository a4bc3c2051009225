/*
 * Opens the fragment's analysis dialog with the given explain type and the stored content split
 * into one entry per line.
 */
package com.velviria.bazi.bazipan.ui.fragment

class DaYunPanCommonLineViewExplainClick(
    private val content: String,
    private val fragment: PanLiuNianFragment,
    private val clickExplainType: Int
) : Function0<Unit> {
    override fun invoke() {
        fragment.showAnalysisDialog(clickExplainType, content.split("\n").toList(), null)
    }
}
