/*
 * Wraps the mall's shipping-address requests: list, add, update, delete and flag changes. Each
 * method runs inside launchUI, builds HttpParams that carry the common mall parameters, calls the
 * helper for one HTTP verb, and reports the outcome only through its callback. Methods share no
 * state, so they can be called in any order.
 */
package com.velviria.libmall.viewmodel

import android.text.TextUtils
import com.lzy.okgo.model.HttpParams
import com.velviria.libmall.bean.AddressDetailBean
import com.velviria.libmall.bean.AddressResponseBean
import com.velviria.libmall.bean.EmptyDataResponseBean
import mall.MallUrls
import oms.mmc.fast.ext.deleteHttpModel
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.patchHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.ext.putHttpModel
import oms.mmc.fast.vm.BaseViewModel
import util.MallHttpParams

class AddressViewModel : BaseViewModel() {

    /**
     * 获取收货地址列表
     */
    fun getAddressList(callback: (List<AddressDetailBean>) -> Unit) {
        launchUI {
            val url = MallUrls.getAddressListUrl()
            val param = HttpParams().apply {
                MallHttpParams.addCommonParams(this)
            }
            val response = getHttpModel<AddressResponseBean>(url, param)
            val data = response.data
            // A null data field gives an empty list, so the caller gets the same value for a
            // failed request as for an account with no addresses.
            if (data != null) {
                callback.invoke(data.data.addressList)
            } else {
                callback.invoke(listOf())
            }
        }
    }

    /**
     * 添加收货地址
     */
    fun addAddress(addressDetailBean: AddressDetailBean, callback: (Boolean, String?) -> Unit) {
        launchUI {
            val url = MallUrls.getAddAddressUrl()
            // Body fields come from the bean first, then the common parameters are added to the
            // same HttpParams.
            val param = addressDetailBean.parseToAddAddressHttpParams().apply {
                MallHttpParams.addCommonParams(this)
            }
            val response = postHttpModel<EmptyDataResponseBean>(url, param)
            val data = response.data
            if (data != null) {
                // The success flag comes from the body, while the message comes from the outer
                // response and is passed on even when the save did not succeed.
                callback.invoke(data.isSuccess(), response.msg)
            } else {
                callback.invoke(false, "保存失败,请检查是否登录")
            }
        }
    }

    /**
     * 更新收货地址
     */
    fun updateAddress(addressDetailBean: AddressDetailBean, callback: (Boolean) -> Unit) {
        launchUI {
            // The id is appended directly to the update URL, and the PUT sends the same field
            // mapping as an add.
            val url = MallUrls.getUpdateAddressUrl() + addressDetailBean.id
            val param = addressDetailBean.parseToAddAddressHttpParams().apply {
                MallHttpParams.addCommonParams(this)
            }
            val response = putHttpModel<EmptyDataResponseBean>(url, param)
            val data = response.data
            if (data != null) {
                callback.invoke(data.isSuccess())
            } else {
                callback.invoke(false)
            }
        }
    }

    /**
     * 删除收货地址
     */
    fun deleteAddress(addressId: String?, callback: (Boolean) -> Unit) {
        launchUI {
            // A null or empty id returns false at once and sends no request.
            if (TextUtils.isEmpty(addressId)) {
                callback.invoke(false)
                return@launchUI
            }

            // Delete targets the base address URL plus the id, and the DELETE verb marks the
            // action.
            val url = MallUrls.getAddressBaseUrl() + addressId
            val param = HttpParams().apply {
                MallHttpParams.addCommonParams(this)
            }

            val response = deleteHttpModel<EmptyDataResponseBean>(url, param)
            val data = response.data
            if (data != null) {
                callback.invoke(data.isSuccess())
            } else {
                callback.invoke(false)
            }
        }
    }


    /**
     * 设置置顶或者是否被设置为默认地址
     */
    fun setDefaultOrTop(addressId: String?, isTop: Boolean, isDefault: Boolean, callback: (Boolean) -> Unit) {
        launchUI {
            if (TextUtils.isEmpty(addressId)) {
                callback.invoke(false)
                return@launchUI
            }

            val url = MallUrls.getEditAddressUrl() + addressId
            val param = HttpParams().apply {
                MallHttpParams.addCommonParams(this)
                // Both flags are always sent as 1 or 0, so isDefault=true, isTop=false sends
                // is_default=1, is_top=0. The caller must pass the current value of the flag it is
                // not changing.
                put("is_default", if (isDefault) 1 else 0)
                put("is_top", if (isTop) 1 else 0)
            }

            val response = patchHttpModel<EmptyDataResponseBean>(url, param)
            val data = response.data
            if (data != null) {
                callback.invoke(data.isSuccess())
            } else {
                callback.invoke(false)
            }
        }
    }
}
