/*
 * Fetches course totals from the API and allows a cached response.
 */
package com.valretec.tools.school.util

import com.velviria.base.bean.CommonRespBean
import com.valretec.tools.school.bean.TotalSchoolModel
import config.ApiPaths
import oms.mmc.fast.ext.getHttpModel

object SchoolData {
    suspend fun getTotalSchoolModel(): TotalSchoolModel? {
        val response = getHttpModel<CommonRespBean<TotalSchoolModel>>(
            url =ApiPaths.instance.wanzongCourseUrl,
            isUseCache = true
        )
        // Returns null when either the response or its inner wrapper carries no data.
        return response.data?.data
    }
}
