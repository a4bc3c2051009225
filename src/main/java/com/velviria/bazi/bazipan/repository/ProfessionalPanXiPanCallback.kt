/*
 * Extracts the xiPan field of the full result and hands it to the wrapped callback; when the
 * result is null, the callback gets null.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.VellaVexDataXiPanBean
import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean

/**
 * 信息：专业盘 - 取出 xiPan 数据
 *
 */
internal class ProfessionalPanXiPanCallback(
    private val callback: (VellaVexDataXiPanBean?) -> Unit
) : (VellaVexTotalDataBean?) -> Unit {

    override fun invoke(bean: VellaVexTotalDataBean?) {
        callback.invoke(bean?.xiPan)
    }
}
