/*
 * Forwards only the explain field of the full result to the wrapped callback; a null result or a
 * null field reaches the callback as null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.VellaVexShenShaAnalysisBean
import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean

/**
 * 信息：专业盘 - 解读
 *
 */
internal class ProfessionalPanExplainCallback(
    private val callback: (VellaVexShenShaAnalysisBean?) -> Unit
) : (VellaVexTotalDataBean?) -> Unit {
    override fun invoke(bean: VellaVexTotalDataBean?) {
        callback.invoke(bean?.explain)
    }
}
