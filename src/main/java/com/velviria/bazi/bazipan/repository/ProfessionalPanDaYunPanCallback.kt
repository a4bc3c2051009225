/*
 * Lets a daYunPan consumer take the full result: invoke forwards only bean.daYunPan, or null when
 * the result itself is null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.VellaVexDaYunPanData
import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean

/**
 * 信息：专业盘 - 大运盘
 *
 */
internal class ProfessionalPanDaYunPanCallback(
    private val callback: (VellaVexDaYunPanData?) -> Unit
) : (VellaVexTotalDataBean?) -> Unit {

    override fun invoke(bean: VellaVexTotalDataBean?) {
        callback.invoke(bean?.daYunPan)
    }
}
