/*
 * Builds the mall's HTTP endpoint addresses from a host and a route prefix that both depend on the
 * sandbox flag in MallManager's config, and hands them out through plain getters. baseUrl and
 * apiRoot re-read the flag on every access. The private endpoint constants are built once, when
 * the object is first initialized, and keep the mode seen at that moment.
 */
package mall

import com.velviria.libmall.MallManager

object MallUrls {
    /**
     * Exposed as a static getter for Java callers; sandbox mode picks the plain-HTTP sandbox host.
     */
    @JvmStatic
    val baseUrl: String
        get() = if (MallManager.instanceLazy.mallConfig.isSandbox()) {
            "http://sandbox-api.mall.example"
        } else {
            "https://api.mall.example"
        }

    private val apiRoot: String
        get() {
            val route = if (MallManager.instanceLazy.mallConfig.isSandbox()) "/appshop" else "/shop_app"
            return baseUrl + route
        }
    // 获取商品列表
    private val GOODS_LIST_URL = "$apiRoot/goods/list"

    // 获取热销商品
    private val GOODS_HOT_URL = "$apiRoot/goods/hot"

    // 获取商品分类
    private val GOODS_CATEGORY_URL = "$apiRoot/goods/category"

    // 获取商品详情
    private val GOODS_DETAIL_URL = "$apiRoot/goods/detail/"

    // 获取我的收货地址
    private val ADDRESS_LIST_URL = "$apiRoot/address/list"

    // 获取指定id收货地址
    private val ADDRESS_DETAIL_URL = "$apiRoot/address/detail/"

    // 获取添加收货地址
    private val ADDRESS_ADD_URL = "$apiRoot/address/add"

    // 获取编辑收货地址
    private val ADDRESS_UPDATE_URL = "$apiRoot/address/update/"

    // 获取编辑收货地址
    private val ADDRESS_EDIT_URL = "$apiRoot/address/update/"



    // 获取删除收货地址
    private val ADDRESS_BASE_URL = "$apiRoot/address/";


    // 添加购物车
    private val CART_ADD_URL = "$apiRoot/cart/add"

    // 编辑购物车
    private val CART_UPDATE_URL = "$apiRoot/cart/update/"

    // 查询购物车
    private val CART_LIST_URL = "$apiRoot/cart/list"

    // 删除购物车
    private val CART_DELETE_URL = "$apiRoot/cart/del"

    // 获取购物车数量
    private val CART_COUNT_URL = "$apiRoot/cart/count"


    // 商品结算
    private val GOODS_SETTLEMENT_URL = "$apiRoot/goods/settlement"


    // 下单
    private val ORDER_ADD_URL = "$apiRoot/order/add"


    // 查询订单
    private val ORDER_QUERY_URL = "$apiRoot/order/query/"

    // 物流
    private val ORDER_LOGISTICS_URL = "$apiRoot/order/logistics/"

    // 获取我的订单列表
    private val ORDER_LIST_URL = "$apiRoot/order/list"


    // 命理超市商品列表
    private val CUSTOM_GOODS_LIST_URL = "$apiRoot/custom/goods_list"


    // 命理超市商品详情
    private val CUSTOM_GOODS_URL = "$apiRoot/custom/goods/"

    /**
     * Each getter returns a constant fixed at initialization, so switching sandbox mode later
     * doesn't change what they return.
     */
    fun getAddAddressUrl(): String {
        return ADDRESS_ADD_URL
    }

    fun getAddCartUrl(): String {
        return CART_ADD_URL
    }

    /**
     * Returns the same address as getUpdateAddressUrl, since both constants hold the same path.
     */
    fun getEditAddressUrl(): String {
        return ADDRESS_EDIT_URL
    }

    fun getAddressBaseUrl(): String {
        return ADDRESS_BASE_URL
    }

    fun getDeleteCartUrl(): String {
        return CART_DELETE_URL
    }

    fun getAddressListUrl(): String {
        return ADDRESS_LIST_URL
    }

    fun getGoodsCategoryUrl(): String {
        return GOODS_CATEGORY_URL
    }

    /**
     * Like the query, logistics, update, cart update, address and custom goods addresses, this one
     * ends with a slash rather than a resource name.
     */
    fun getGoodsDetailUrl(): String {
        return GOODS_DETAIL_URL
    }

    fun getGoodsListUrl(): String {
        return GOODS_LIST_URL
    }

    fun getCartCountUrl(): String {
        return CART_COUNT_URL
    }

    fun getCartListUrl(): String {
        return CART_LIST_URL
    }

    fun getGoodsSettlementUrl(): String {
        return GOODS_SETTLEMENT_URL
    }

    fun getCustomGoodsUrl(): String {
        return CUSTOM_GOODS_URL
    }

    fun getCustomGoodsListUrl(): String {
        return CUSTOM_GOODS_LIST_URL
    }

    fun getOrderAddUrl(): String {
        return ORDER_ADD_URL
    }

    fun getOrderQueryUrl(): String {
        return ORDER_QUERY_URL
    }

    fun getOrderListUrl(): String {
        return ORDER_LIST_URL
    }

    fun getOrderLogisticsUrl(): String {
        return ORDER_LOGISTICS_URL
    }

    fun getUpdateAddressUrl(): String {
        return ADDRESS_UPDATE_URL
    }

    fun getUpdateCartUrl(): String {
        return CART_UPDATE_URL
    }
}
