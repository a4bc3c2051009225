package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.VellaVexDataMingPanBean
import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean

/**
 * 信息：专业盘 - 命盘
 *
 */
internal class ProfessionalPanMingPanCallback(
    private val callback: (VellaVexDataMingPanBean?) -> Unit
) : (VellaVexTotalDataBean?) -> Unit {

    /**
     * The ming pan comes from the vellaVex field; a null bean gives null.
     */
    override fun invoke(bean: VellaVexTotalDataBean?) {
        callback.invoke(bean?.vellaVex)
    }
}
