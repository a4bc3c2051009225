/*
 * Hands the whole result to the wrapped callback unchanged, null included, so it fits the same
 * function type as the field-picking wrappers.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean

/**
 * 信息：专业盘 - 流年盘
 *
 */
internal class ProfessionalPanLiuNianPanCallback(
    private val callback: (VellaVexTotalDataBean?) -> Unit
) : (VellaVexTotalDataBean?) -> Unit {

    override fun invoke(bean: VellaVexTotalDataBean?) {
        callback.invoke(bean)
    }
}
