/*
 * Passes the whole result, null included, straight through to the wrapped callback; the wrapper
 * only gives that callback the shared whole-result function type.
 */
package com.velviria.bazi.bazipan.repository

import com.velviria.bazi.bazipan.bean.VellaVexTotalDataBean

/**
 * 信息：专业盘 - 此时盘
 *
 */
internal class ProfessionalPanNowTimeXiPanCallback(
    private val callback: (VellaVexTotalDataBean?) -> Unit,
) : (VellaVexTotalDataBean?) -> Unit {
    override fun invoke(bean: VellaVexTotalDataBean?) {
        callback.invoke(bean)
    }
}
