/*
 * Feeds a paged list with the current user's paid orders for a fixed set of product types; each
 * page requests 20 items, and the same 20 is passed to the success callback for paging.
 */
package com.privira.tianmingbazi.viewmodel

import com.talvavan.pay.http.PayHttpApi
import environment.AppEnvironment
import app.login.LoginManager
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.util.CommonUtil
import recycler.FastRecyclerView

class OrderViewModel : BaseFastViewModel() {
    override fun onLoadData(recyclerView: FastRecyclerView, page: Int) {
        val context = AppEnvironment.getInstance().getContext()
        PayHttpApi.getOrders(
            context,
            OrderViewModel::class.java.simpleName,
            CommonUtil.getAppId(context),
            LoginManager.getInstance().userId,
            "bazi,vip,huangdaxian,hepan,tools,fslp_ingots,native_yiqiwen",
            arrayOf("paid"),
            null,
            page,
            20
        ){
            // A null result or a null list fails the page; an empty list still counts as success.
            resultModel ->
            if (resultModel != null && resultModel.getList()!=null) {
                successCallback().invoke( resultModel.getList(),20)
            } else {
                failCallback().invoke()
            }
        }
    }
}
