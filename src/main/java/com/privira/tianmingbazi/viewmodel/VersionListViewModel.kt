/*
 * Loads the version list 20 per page; the list is reached through getData, and a null anywhere
 * along that chain fails the page, while otherwise 20 is passed as the page size.
 */
package com.privira.tianmingbazi.viewmodel

import com.talvavan.pay.http.PayHttpApi
import environment.AppEnvironment
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import recycler.FastRecyclerView

class VersionListViewModel : BaseFastViewModel() {
    override fun onLoadData(recyclerView: FastRecyclerView, page: Int) {
        PayHttpApi.getVersionList(
            AppEnvironment.getInstance().getContext(),
            VersionListViewModel::class.java.simpleName,
            page,
            20
        ) { listDataBean ->
            if (listDataBean?.getData()?.getList() != null) {
                successCallback().invoke(listDataBean.getData().getList(),20)
            } else {
                failCallback().invoke()
            }
        }
    }
}
