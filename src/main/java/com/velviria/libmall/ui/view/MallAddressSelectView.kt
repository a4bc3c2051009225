/*
 * A cascading address picker that walks the user through province, city, area and street in one
 * shared list. Each tapped row fills the first empty level in mSelectedData and, unless it was the
 * street, fetches the children of that row's code into the same adapter. Tapping a header clears
 * that level and every level below it, then reloads the list for the first empty level. Every
 * response is checked against the current selection before it replaces the list, so late replies
 * for an abandoned level are dropped. All requests share TAG, so they can be cancelled together
 * when the view leaves the window.
 */
package com.velviria.libmall.ui.view

import android.content.Context
import android.graphics.Color
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.annotations.SerializedName
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpParams
import com.velviria.libmall.R
import com.velviria.libmall.databinding.ViewAddressSelectBinding

import resource.ResourceHelper
import viewext.setClickListener

import http.HttpRequests

import binder.BaseItemBinder

import callback.JsonCallback

import mall.MallUrls

import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fast.multitype.RViewHolder

import netmodel.HttpResponse

import java.io.Serializable

/**
 * 地址选择
 * 选择规则:
 * 第一步。加载省
 * 第二步。选中省，加载市列表
 * 第三步。选中市，加载区列表
 * 第四步。选中区，加载街道列表
 * 第五步。选中街道，当前选择完毕
 */
class MallAddressSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs),
    View.OnClickListener {

    /**
     * Request tag attached to every call, so onDetachedFromWindow can cancel all pending loads at
     * once.
     */
    private val TAG = "AddressSelectView"
    private val mRegionsUrl = "${MallUrls.baseUrl}/app_component/regions"
    private val mChildRegionUrl = "${MallUrls.baseUrl}/app_component/region/child"

    /**
     * Levels are only ever filled top-down and cleared bottom-up, so a level is non-null only when
     * every level above it is non-null; the rest of the class relies on this.
     */
    private val mSelectedData = SelectedDataInfo()

    private val viewBinding: ViewAddressSelectBinding
    private val mAdapter = RAdapter()
    /**
     * Receives province, city, area and street names in that order, with an empty string for any
     * unset level; called only from the street branch of handleSelectAddress.
     */
    var mSelectFinishCallback: ((String, String, String, String) -> Unit)? = null// 选择完成的回调


    /**
     * The adapter and click listeners are set up before loadInitialData, so the first response
     * already has an adapter to swap into.
     */
    init {
        viewBinding = ViewAddressSelectBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_address_select, this)
        )

        bindClickListeners()
        initAdapter()

        loadInitialData()
    }

    /**
     * Fills the first empty level with the tapped row. For example, with province and city set, a
     * tap stores area and loads that area's streets. Once the street is set, the list still shows
     * streets, so another tap replaces the street and fires the callback again.
     */
    private fun handleSelectAddress(data: AddressData) {
        var isChild = true
        if (mSelectedData.province == null) {
            mSelectedData.province = data
            isChild = true
        } else if (mSelectedData.city == null) {
            mSelectedData.city = data
            isChild = true
        } else if (mSelectedData.area == null) {
            mSelectedData.area = data
            isChild = true
        } else {
            mSelectedData.street = data
            isChild = false
        }

        // Headers are refreshed before the child request, so the new pick is shown while its
        // children are still loading.
        updateTips()

        if (isChild) {
            // 选择子区域
            loadChildRegions(data.code)
        } else {
            // 此处说明选择完成了
            val province = mSelectedData.province?.name ?: ""
            val city = mSelectedData.city?.name ?: ""
            val area = mSelectedData.area?.name ?: ""
            val street = mSelectedData.street?.name ?: ""
            mSelectFinishCallback?.invoke(province, city, area, street)
        }
    }

    /**
     * Each parent code gets its own cache entry because the key is the URL plus the code. The
     * cache lifetime is 2*60*60*1000 = 7,200,000 ms, which is two hours.
     */
    private fun fetchChildRegions(code: String, callback: (list: List<AddressData>) -> Unit) {
        val params = HttpParams()
        params.put("code", code)
        HttpRequests.get(mChildRegionUrl)
            .tag(TAG)
            .params(params)
            .cacheKey(mChildRegionUrl + code)
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(2 * 60 * 60 * 1000L)
            .execute(object : JsonCallback<AddressResponseData>() {
                // Forwarding to onSuccess makes a cached response fill the list the same way a
                // network response does, so the callback can run from either path.
                override fun onCacheSuccess(response: HttpResponse<AddressResponseData>?) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }

                override fun onSuccess(response: HttpResponse<AddressResponseData>?) {
                    // If the response, body or data is null, the callback is skipped and the list
                    // keeps its previous rows.
                    val data = response?.body()?.data
                    if (data != null) {
                        callback.invoke(data)
                    }
                }
            })
    }

    /**
     * Province lists are requested with level 1. The cache key joins the URL and the number 1 as a
     * string, so it does not collide with child keys unless a code is also 1.
     */
    private fun fetchProvinces(callback: (list: List<AddressData>) -> Unit) {
        val params = HttpParams()
        params.put("level", "1")
        HttpRequests.get(mRegionsUrl)
            .tag(TAG)
            .params(params)
            .cacheKey(mRegionsUrl + 1)
            .cacheMode(CacheMode.LING_JI_CACHE)
            .cacheTime(2 * 60 * 60 * 1000L)
            .execute(object : JsonCallback<AddressResponseData>() {
                override fun onCacheSuccess(response: HttpResponse<AddressResponseData>?) {
                    super.onCacheSuccess(response)
                    onSuccess(response)
                }

                override fun onSuccess(response: HttpResponse<AddressResponseData>?) {
                    val data = response?.body()?.data
                    if (data != null) {
                        callback.invoke(data)
                    }
                }
            })
    }

    private fun loadInitialData() {
        updateTips()
        getListDataByCurrentStatus()
    }

    /**
     * Every row click is routed to handleSelectAddress through the item binder.
     */
    private fun initAdapter() {
        mAdapter.register(AddressData::class.java, AddressItemBinder(::handleSelectAddress))

        viewBinding.rlAddressList.adapter = mAdapter
    }

    private fun bindClickListeners() {
        viewBinding.tvSelectedProvince.setClickListener(this)
        viewBinding.tvSelectedCity.setClickListener(this)
        viewBinding.tvSelectedArea.setClickListener(this)
        viewBinding.tvSelectedStreet.setClickListener(this)
    }

    /**
     * Tapping the city header, for example, clears city, area and street but keeps the province.
     * The reload that follows then shows that province's cities again.
     */
    override fun onClick(v: View?) {
        // 根据当前的view，清除选择信息，然后刷新地址列表
        when (v) {
            viewBinding.tvSelectedProvince -> {
                mSelectedData.province = null
                mSelectedData.city = null
                mSelectedData.area = null
                mSelectedData.street = null
            }
            viewBinding.tvSelectedCity -> {
                mSelectedData.city = null
                mSelectedData.area = null
                mSelectedData.street = null
            }
            viewBinding.tvSelectedArea -> {
                mSelectedData.area = null
                mSelectedData.street = null
            }
            viewBinding.tvSelectedStreet -> {
                mSelectedData.street = null
            }
        }
        updateTips()
        getListDataByCurrentStatus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels every request tagged TAG, so no callback updates the list after the view is
        // detached.
        HttpRequests.getInstance().cancelTag(TAG)
    }

    /**
     * 获取列表数据
     */
    private fun getListDataByCurrentStatus() {

        if (mSelectedData.province == null) {
            fetchProvinces {
                // If a province was picked before the province list arrived, that list is stale
                // and is discarded.
                if (mSelectedData.province != null) return@fetchProvinces
                // The adapter gets its own ArrayList instead of the list held by the response.
                val dataCopy = ArrayList<AddressData>(it.size)
                dataCopy.addAll(it)
                mAdapter.swapData(dataCopy)
            }
            return
        }

        // When all four levels are set, no branch matches and loadCode stays null, so nothing is
        // loaded and the street list stays on screen.
        var loadCode: String? = null
        when {
            mSelectedData.city == null -> {
                loadCode = mSelectedData.province?.code
            }
            mSelectedData.area == null -> {
                loadCode = mSelectedData.city?.code
            }
            mSelectedData.street == null -> {
                loadCode = mSelectedData.area?.code
            }
        }

        if (loadCode != null) {
            loadChildRegions(loadCode)
        }

    }


    /**
     * The result is applied only if code is still the parent whose children should be shown. For
     * example, if the user picks province A, then resets and picks B, the late reply for A fails
     * this check.
     */
    private fun loadChildRegions(code: String) {
        fetchChildRegions(code) {
            if (code != currentParentCode()) return@fetchChildRegions
            val dataCopy = ArrayList<AddressData>(it.size)
            dataCopy.addAll(it)
            mAdapter.swapData(dataCopy)
        }
    }


    /**
     * Returns the code whose children belong in the list right now. It is null while provinces are
     * shown, and also once all four levels are chosen.
     */
    private fun currentParentCode(): String? = when {
        mSelectedData.province == null -> null
        mSelectedData.city == null -> mSelectedData.province?.code
        mSelectedData.area == null -> mSelectedData.city?.code
        mSelectedData.street == null -> mSelectedData.area?.code
        else -> null
    }

    /**
     * 更新tips的内容
     */
    private fun updateTips() {
        // The lower three headers start hidden and are revealed one level at a time. Each header
        // becomes visible only when the level above it is set.
        viewBinding.tvSelectedCity.visibility = View.INVISIBLE
        viewBinding.tvSelectedArea.visibility = View.INVISIBLE
        viewBinding.tvSelectedStreet.visibility = View.INVISIBLE

        // 省
        viewBinding.tvSelectedProvince.text = mSelectedData.getProvinceTipContent()

        // Each early return stops at the first unset level. Its header shows the red prompt, and
        // tvSelectTip shows the same prompt. With all four levels set, no branch assigns
        // tvSelectTip, so it keeps its previous text.
        if (mSelectedData.province == null) {
            viewBinding.tvSelectTip.text =
                ResourceHelper.getString(R.string.address_select_province_tip)
            return
        }

        viewBinding.tvSelectedCity.visibility = View.VISIBLE
        viewBinding.tvSelectedCity.text = mSelectedData.getCityTipContent()
        if (mSelectedData.city == null) {
            viewBinding.tvSelectTip.text = ResourceHelper.getString(R.string.address_select_city_tip)
            return
        }

        viewBinding.tvSelectedArea.visibility = View.VISIBLE
        viewBinding.tvSelectedArea.text = mSelectedData.getAreaTipContent()
        if (mSelectedData.area == null) {
            viewBinding.tvSelectTip.text = ResourceHelper.getString(R.string.address_select_area_tip)
            return
        }

        viewBinding.tvSelectedStreet.visibility = View.VISIBLE
        viewBinding.tvSelectedStreet.text = mSelectedData.getStreetTipContent()
        if (mSelectedData.street == null) {
            viewBinding.tvSelectTip.text =
                ResourceHelper.getString(R.string.address_select_street_tip)
            return
        }
    }


    /**
     * Row binder that shows the region name and passes the tapped item to clickItemCallback.
     */
    private inner class AddressItemBinder(private val clickItemCallback: ((data: AddressData) -> Unit)) :
        BaseItemBinder<AddressData>() {
        override fun getLayoutId(): Int {
            return R.layout.item_address_list_item
        }

        override fun convert(holder: RViewHolder, item: AddressData) {
            holder.getView<TextView>(R.id.ItemAdressList_tvName).text = item.name
            holder.itemView.setOnClickListener {
                clickItemCallback.invoke(item)
            }
        }

    }

    data class AddressResponseData(
        val code: String,
        val msg: String,
        val data: List<AddressData>
    ) : Serializable

    /**
     * parent_code from the JSON is mapped to parentCode. child is not read anywhere in this view.
     */
    data class AddressData(
        val code: String,
        val name: String,
        @SerializedName("parent_code")
        val parentCode: String?,
        val child: List<AddressData>?
    ) : Serializable

    /**
     * Holds the current selection and builds each header's text: the chosen name if the level is
     * set, otherwise the red prompt for that level.
     */
    data class SelectedDataInfo(
        var province: AddressData? = null,
        var city: AddressData? = null,
        var area: AddressData? = null,
        var street: AddressData? = null
    ) : Serializable {
        /**
         * 省的提示
         */
        fun getProvinceTipContent(): SpannableString {
            if (province != null) {
                return SpannableString(province?.name)
            }

            return setNotSelectTipColor(R.string.address_select_province_tip)
        }

        fun getCityTipContent(): SpannableString {
            if (city != null) {
                return SpannableString(city?.name)
            }

            return setNotSelectTipColor(R.string.address_select_city_tip)
        }

        fun getAreaTipContent(): SpannableString {
            if (area != null) {
                return SpannableString(area?.name)
            }

            return setNotSelectTipColor(R.string.address_select_area_tip)
        }

        fun getStreetTipContent(): SpannableString {
            if (street != null) {
                return SpannableString(street?.name)
            }

            return setNotSelectTipColor(R.string.address_select_street_tip)
        }

        /**
         * The colour span covers the whole prompt, from index 0 to its length.
         * SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge is not coloured.
         */
        private fun setNotSelectTipColor(textResId: Int): SpannableString {
            val spanableContent = SpannableString(ResourceHelper.getString(textResId))
            val colorSpan = ForegroundColorSpan(Color.parseColor("#BB2B2F"))
            spanableContent.setSpan(
                colorSpan,
                0,
                spanableContent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spanableContent
        }
    }
}
