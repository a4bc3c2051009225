/*
 * Adapts a callback that wants only the info part into a function that takes the whole
 * professional-pan result; a null result passes null on.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.VellaVexDataBaseInfoBean
import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean

/**
 * 信息：专业盘 - 信息
 *
 */
internal class ProfessionalPanBaseInfoCallback(
    private val callback: (VellaVexDataBaseInfoBean?) -> Unit
) : (VellaVexTotalDataBean?) -> Unit {

    override fun invoke(bean: VellaVexTotalDataBean?) {
        callback.invoke(bean?.info)
    }
}
