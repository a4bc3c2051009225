/*
 * Fetches the combined school data inside launchUI and passes it to the callback, which receives
 * null when SchoolData returns none.
 */
package com.valretec.tools.school.viewmodel

import com.valretec.tools.school.bean.TotalSchoolModel
import com.valretec.tools.school.util.SchoolData
import oms.mmc.fast.vm.BaseViewModel

class CourseDetailViewModel : BaseViewModel(){
    fun getTotalSchoolModel(callback: (TotalSchoolModel?) -> Unit) {
        launchUI {
            callback.invoke(SchoolData.getTotalSchoolModel())
        }
    }
}
