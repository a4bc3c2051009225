/*
 * Keeps a local copy of the shopping cart plus two separate selection lists, one for normal
 * checkout and one for edit mode, and wraps the cart's network calls. getShoppingCartList replaces
 * the local cart from the server and then updates or prunes the normal selection against it. The
 * selection methods and deleteShoppingCart pick their list by the boolean mode flag, while the
 * price and order-confirm methods read only the normal selection. Network calls run inside
 * launchUI and report back through callbacks rather than return values.
 */
package com.velviria.libmall.viewmodel

import com.google.gson.Gson
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.velviria.libmall.MallManager
import com.velviria.libmall.bean.CartDetailBean
import com.velviria.libmall.bean.EmptyDataResponseBean
import com.velviria.libmall.bean.GoodsOrderConfirmData
import com.velviria.libmall.bean.GoodsPriceInfoBean
import com.velviria.libmall.bean.PriceResponseBean
import com.velviria.libmall.bean.ShoppingCartResponseBean
import convert.JsonConverter
import mall.MallUrls
import oms.mmc.fast.ext.deleteHttpModel
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.patchHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.vm.BaseViewModel
import util.MallHttpParams

class ShoppCartViewModel : BaseViewModel() {
    /**
     * 所有购物车 item 列表
     */
    private val cartItems = ArrayList<CartDetailBean>()

    /**
     * 已选中的 item 列表
     */
    private val checkedItems = ArrayList<CartDetailBean>()

    /**
     * 编辑模式下选中的 item 列表
     */
    private val editCheckedItems = ArrayList<CartDetailBean>()

    /**
     * 请求购物车列表时使用的请求头
     */
    private val heads: HttpHeaders = HttpHeaders()

    /**
     * Returns the live list rather than a copy, so callers see later changes to it.
     */
    fun getItemsForMode(isEditMode: Boolean): List<CartDetailBean> {
        return if (isEditMode) editCheckedItems else checkedItems
    }

    /**
     * Matches by id only, so it returns the cart's own instance, whose num reflects the last
     * fetch.
     */
    private fun findCartItem(bean: CartDetailBean): CartDetailBean? {
        return cartItems.firstOrNull { it.id == bean.id }
    }

    /**
     * 同步选中项的数量，并移除已不在购物车中的选中项
     */
    private fun refreshCheckedItems() {
        // Stale entries are collected first and removed after the loop, because removing from
        // checkedItems while iterating it would throw ConcurrentModificationException;
        // editCheckedItems is not touched here.
        val checkedList = ArrayList<CartDetailBean>()
        for (checked in checkedItems) {
            // The let block yields Unit, which is non-null, so the elvis branch runs only when no
            // cart item has the same id.
            findCartItem(checked)?.let { item ->
                checked.num = item.num // 更新数量
            } ?: checkedList.add(checked) // 收集未找到的项
        }

        // 移除已取消选择的项
        checkedList.forEach { checkedItems.remove(it) }
        checkedList.clear()
    }


    fun selectAll(isEditMode: Boolean) {
        val targetList = if (isEditMode) editCheckedItems else checkedItems
        targetList.clear()
        // Adds the same instances held in cartItems, so isAllSelected then sees equal sizes.
        targetList.addAll(cartItems)
    }

    /**
     * 用购物车中同 id 的 item 替换（或加入）选中列表中的项
     */
    fun toggleSelection(bean: CartDetailBean, isEditMode: Boolean) {
        val targetList = if (isEditMode) editCheckedItems else checkedItems
        // If the id is in the cart, any existing entry is replaced by the cart's instance; if it
        // is not, the old entry is removed and nothing is added.
        val targetItem = cartItems.find { it.id == bean.id }
        val itemToRemove = targetList.find { it.id == bean.id }
        itemToRemove?.let { targetList.remove(it) }
        targetItem?.let { targetList.add(it) }
    }

    fun isAllSelected(isEditMode: Boolean): Boolean {
        return if (isEditMode) {
            // Compares counts only, e.g. 3 cart items and 3 selected entries give true;
            // toggleSelection keeps ids unique by removing before adding.
            editCheckedItems.size == cartItems.size
        } else {
            checkedItems.size == cartItems.size
        }
    }

    fun clearSelection(isManagerMode: Boolean) {
        val targetList = if (isManagerMode) editCheckedItems else checkedItems
        targetList.clear()
    }

    fun removeSelection(bean: CartDetailBean, isEditMode: Boolean) {
        val targetList = if (isEditMode) editCheckedItems else checkedItems
        val itemToRemove = targetList.find { it.id == bean.id }
        itemToRemove?.let { targetList.remove(it) }
    }

    fun getShoppingCartList(callback: (List<CartDetailBean>) -> Unit) {
        launchUI {
            val url = MallUrls.getCartListUrl()
            val params = HttpParams()
            MallHttpParams.addCommonParams(params)
            // Only the first page of up to 1000 entries is requested.
            params.put("page", 1)
            params.put("per_page", 1000)
            // heads is a field, so this overwrites the same header key on every call.
            heads.put("mmc-v3-id", MallManager.getInstanceLazy().mallConfig.getUserId())
            val responseBean = getHttpModel<ShoppingCartResponseBean>(url,
                params,
                header = heads,
                converter = JsonConverter(ShoppingCartResponseBean::class.java),
            )
            // When data is null the local cart is emptied, which also clears the normal selection
            // through refreshCheckedItems, and the callback gets an empty list.
            val cartList = responseBean.data?.let {
                cartItems.apply {
                    clear()
                    addAll(it.data.cart.data)
                }
                refreshCheckedItems()
                it.data.cart.data
            } ?: emptyList<CartDetailBean>().also {
                cartItems.clear()
                refreshCheckedItems()
            }
            callback.invoke(cartList)
        }
    }

    /**
     * 加入购物车
     */
    fun addShoppingCart(goodsId: String, num: Int, sku: String?, callback: (Boolean) -> Unit) {
        launchUI {
            val url = MallUrls.getAddCartUrl()
            val params = HttpParams()
            MallHttpParams.addCommonParams(params)
            params.put("goods_id", goodsId)
            params.put("num", num)
            params.put("sku", sku)
            val responseBean = postHttpModel<EmptyDataResponseBean>(url,
                params,
                converter = JsonConverter(EmptyDataResponseBean::class.java),
            )

            // A missing data body is reported as failure.
            callback.invoke(responseBean.data?.isSuccess() ?: false)
        }
    }

    /**
     * 更新购物车
     */
    fun updateShoppingCart(cartId: String, num: Int, callback: (Boolean) -> Unit) {
        launchUI {
            // The cart id is appended directly to the base update URL.
            val url = MallUrls.getUpdateCartUrl() + cartId
            val params = HttpParams()
            MallHttpParams.addCommonParams(params)
            params.put("num", num)
            val responseBean = patchHttpModel<EmptyDataResponseBean>(url,
                params,
                converter = JsonConverter(EmptyDataResponseBean::class.java),
            )

            callback.invoke(responseBean.data?.isSuccess() ?: false)
        }
    }


    /**
     * 调用批量删除购物车接口
     * @param callback first 为是否删除成功，second 为待删除的列表是否为空
     */
    fun deleteShoppingCart(isEditMode: Boolean, callback: (Boolean, Boolean) -> Unit) {
        launchUI {
            val targetList = if (isEditMode) editCheckedItems else checkedItems
            // With nothing selected no request is sent, and the second flag lets the caller tell
            // "nothing to delete" apart from a failed request.
            if (targetList.isEmpty()) {
                callback.invoke(false, true)
                return@launchUI
            }

            // Joins the ids with commas, e.g. ids 5, 9 and 12 give "5,9,12", skipping the
            // separator after the last index; the local lists are left unchanged by the request.
            val idBuilder = StringBuilder()
            for ((index, item) in targetList.withIndex()) {
                idBuilder.append(item.id)
                if (index < targetList.size - 1) {
                    idBuilder.append(",")
                }
            }

            val url = MallUrls.getDeleteCartUrl()
            val params = HttpParams()
            MallHttpParams.addCommonParams(params)
            params.put("cart_id", idBuilder.toString())
            val responseBean = deleteHttpModel<EmptyDataResponseBean>(url,
                params,
                converter = JsonConverter(EmptyDataResponseBean::class.java),
            )

            callback.invoke(responseBean.data?.isSuccess() ?: false, false)
        }
    }

    /**
     * 获取选中列表商品金额
     */
    fun getCartGoodsTotalPrice(callback: (GoodsPriceInfoBean?) -> Unit) {
        launchUI {
            // Sends no request and reports null when nothing is selected.
            if (checkedItems.isEmpty()) {
                callback.invoke(null)
                return@launchUI
            }
            val url = MallUrls.getGoodsSettlementUrl()
            // All selected items are serialized into one JSON array string, sent as the goods form
            // field.
            val goodsJson = Gson().toJson(checkedItems.map { it.toGoodsGetPriceBean() })
            val params = HttpParams()
            MallHttpParams.addCommonParams(params)
            params.put("goods", goodsJson)

            val responseBean = postHttpModel<PriceResponseBean>(url,
                params,
                converter = JsonConverter(PriceResponseBean::class.java),
            )

            // Null is passed on if the response or any of its nested data is missing.
            callback.invoke(responseBean.data?.data?.priceInfo)
        }
    }

    /**
     * 获取订单确认数据
     */
    fun getOrderConfirmData(): GoodsOrderConfirmData? {
        // Built synchronously from the local selection, using the num values from the last
        // refresh.
        return if (checkedItems.isEmpty()) {
            null
        } else {
            GoodsOrderConfirmData(checkedItems.map { it.toNumerologyOrderConfirmNeedBean() })
        }
    }
}
