/*
 * Forwards the liuYue list of the full result to the wrapped callback; it is null when either the
 * result or that field is null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.VellaVexDataLiuYueOrDayItemBean
import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean

/**
 * 信息：专业盘 - 流月盘
 *
 */
internal class ProfessionalPanLiuYueCallback(
    private val callback: (List<VellaVexDataLiuYueOrDayItemBean>?) -> Unit
) : (VellaVexTotalDataBean?) -> Unit {

    override fun invoke(bean: VellaVexTotalDataBean?) {
        callback.invoke(bean?.liuYue)
    }
}
