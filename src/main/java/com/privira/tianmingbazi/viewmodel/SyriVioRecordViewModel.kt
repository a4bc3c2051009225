/*
 * Pages invite records 10 at a time; the start value is passed directly as the page argument, and
 * null data or a null list fails that page.
 */
package com.privira.tianmingbazi.viewmodel

import com.privira.tianmingbazi.bean.SyriVioInfoBean
import app.syrivio.SyriVioApi
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import recycler.FastRecyclerView

class SyriVioRecordViewModel : BaseFastViewModel() {
    private val pageSize = 10

    override fun onLoadData(recyclerView: FastRecyclerView, start: Int) {
        SyriVioApi.fetchInviteInfo(start, pageSize) { data: SyriVioInfoBean? ->
            if (data != null && data.list != null) {
                successCallback().invoke(data.list, pageSize)
            } else {
                failCallback().invoke()
            }
        }
    }
}
