/*
 * Loads one goods detail over HTTP for a screen. The caller sets requestType and query first, then
 * calls getGoodsDetail, which picks the endpoint, sends the request and hands the parsed goods
 * info to both the callback and goodsInfoLiveData.
 */
package com.velviria.libmall.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lzy.okgo.model.HttpParams
import com.velviria.libmall.MallManager
import com.velviria.libmall.bean.GoodsDetailGoodsInfoBean
import com.velviria.libmall.bean.GoodsDetailResponseBean
import convert.JsonConverter
import mall.MallUrls
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.vm.BaseViewModel
import util.MallHttpParams

class GoodsDetailViewModel : BaseViewModel() {

    var requestType :Int = 0// 0 商品 1 定制
    var query: String = ""
    val goodsInfoLiveData = MutableLiveData<GoodsDetailGoodsInfoBean>()

    fun getGoodsDetail(callback: (GoodsDetailGoodsInfoBean) -> Unit) {
        launchUI {
            // Any requestType other than 0 selects the custom URL, not only 1.
            var baseUrl = if (requestType == 0) MallUrls.getGoodsDetailUrl() else MallUrls.getCustomGoodsUrl()
            // query is appended directly, with no separator added.
            var url = "${baseUrl}$query"

            var params = HttpParams()
            // Common params are added only when a token is set; otherwise the params stay empty.
            if(!TextUtils.isEmpty(MallManager.getInstanceLazy().mallConfig.token)){
                MallHttpParams.addCommonParams(params)
            }

            val result = getHttpModel<GoodsDetailResponseBean>(
                url,
                params,
                converter = JsonConverter(GoodsDetailResponseBean::class.java)
            )

            // If data, inner data or goodsInfo is null, neither the callback nor the LiveData is
            // updated.
            result.data?.data?.goodsInfo?.let { goodsInfo ->
                callback.invoke(goodsInfo)
                goodsInfoLiveData.value = goodsInfo
            }
        }
    }
}
