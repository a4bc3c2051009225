/*
 * Supplies one AlmanacData built from a new HuangLi instance so that Compose previews have sample
 * data.
 */
package com.valretec.tools.oldhuangli.ui.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.velviria.alg.huangli.core.HuangLi
import com.valretec.tools.oldhuangli.module.almanac.data.AlmanacData

/**
 * Compose Preview 参数提供者
 */
class AlmanacProvider : PreviewParameterProvider<AlmanacData> {
    override val values: Sequence<AlmanacData>
        get() = sequenceOf(
            AlmanacData(HuangLi())
        )
}
