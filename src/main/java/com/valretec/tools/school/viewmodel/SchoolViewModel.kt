/*
 * Feeds the course list from SchoolData: each load fetches the whole model and reports its
 * courseList, or reports a failure when the model is null.
 */
package com.valretec.tools.school.viewmodel

import com.valretec.tools.school.util.SchoolData
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import recycler.FastRecyclerView as RecyclerViewWrapper

class SchoolViewModel  : BaseFastViewModel(){

    /**
     * The page argument is never read, so every page request returns the same full course list.
     */
    override fun onLoadData(recyclerView: RecyclerViewWrapper, page: Int) {
        launchUI {
            val totalSchoolModel = SchoolData.getTotalSchoolModel()
            if (totalSchoolModel != null) {
                onLoadDataSuccess(totalSchoolModel.courseList, Int.MAX_VALUE)
            } else {
                onLoadDataFail()
            }
        }
    }

}
