/*
 * A shared callback that does nothing and returns Unit when invoked.
 */
package com.velviria.bazi.bazipan.ui.component.mingshu

internal object MingShuAnalysisCommonContentTextViewAction : () -> Unit {
    override fun invoke() = Unit
}
