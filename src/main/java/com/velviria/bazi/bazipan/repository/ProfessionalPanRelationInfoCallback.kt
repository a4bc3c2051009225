/*
 * Forwards the siZhuTuShi field of the full result, typed as the relation bean, to the wrapped
 * callback; a null result gives null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.VellaVexRelationSiZhuTuShiBean
import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean

/**
 * 信息：专业盘 - 关系信息
 *
 */
internal class ProfessionalPanRelationInfoCallback(
    private val callback: (VellaVexRelationSiZhuTuShiBean?) -> Unit
) : (VellaVexTotalDataBean?) -> Unit {

    override fun invoke(bean: VellaVexTotalDataBean?) {
        callback.invoke(bean?.siZhuTuShi)
    }
}
