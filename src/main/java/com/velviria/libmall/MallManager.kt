/*
 * Holds the mall's one shared configuration and event handler and opens the mall screens with
 * Intents. init, initialize or initializeWithHandler must run first: until then getMallConfig and
 * getMallEventHandler return fresh default objects on every call, so nothing set on them is kept,
 * and setUserInfo, clearUserInfo and showKefuGuide do nothing. The user id stored in the config
 * decides whether the order list and cart open or the handler's login screen opens instead.
 * Initialization also copies the config's enabled flag into the global SelteTorConfig.
 */
package com.velviria.libmall

import android.content.Context
import android.content.Intent
import seltetor.SelteTorConfig
import com.velviria.libmall.ui.activity.GoodsDetailActivity
import com.velviria.libmall.ui.activity.MallMainNoNumerologyActivity
import com.velviria.libmall.ui.activity.MallMainPageActivity
import com.velviria.libmall.ui.activity.OrderListActivity
import com.velviria.libmall.ui.activity.ShoppingCartListActivity

/**
 * 功能描述：商城管理类
 *
 */
class MallManager {

    /**
     * Null until initialization; it is the caller's own MallConfig object, so setUserInfo and
     * clearUserInfo change that object.
     */
    private var config: MallConfig? = null
    private var eventHandler: MallEventHandler? = null

    @get:JvmName("mallConfigValue")
    val mallConfig: MallConfig get() = getMallConfig()

    @get:JvmName("mallEventHandlerValue")
    val mallEventHandler: MallEventHandler get() = getMallEventHandler()

    /**
     * The instance is built once, under a lock, on first access; getInstance, getInstanceLazy and
     * instanceLazy all return that same object.
     */
    companion object {
        @get:JvmName("instance")
        val instance: MallManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MallManager() }
        fun getInstance() = instance
        fun getInstanceLazy() = instance
        @get:JvmName("instanceLazyValue")
        val instanceLazy: MallManager get() = instance
    }

    /**
     * 获取商城基本配置
     */
    fun getMallConfig(): MallConfig {
        return config ?: MallConfig()
    }

    /**
     * 获取商城功能事件回调方法
     */
    fun getMallEventHandler(): MallEventHandler {
        // Before initialization a new DefaultMallEventHandler is made on each call, so the login
        // and banner paths still have a handler.
        return eventHandler ?: DefaultMallEventHandler()
    }

    /**
     * 打开商品详情
     * @param context 上下文
     * @param goodsId 商品ID
     * @param goodsType 商品类型，默认为0
     */
    fun openGoodsDetail(context: Context, goodsId: String, goodsType: Int = 0) {
        val intent = Intent(context, GoodsDetailActivity::class.java)
        intent.putExtra("goodsId", goodsId)
        intent.putExtra("goodsType", goodsType)
        context.startActivity(intent)
    }

    /**
     * 打开商城首页
     */
    fun openMallMain(context: Context?) {
        context?.let {
            // The autoDismiss flag picks MallMainNoNumerologyActivity over MallMainPageActivity; a
            // null context opens nothing.
            val intent = if (getMallConfig().isAutoDismiss()) {
                Intent(context, MallMainNoNumerologyActivity::class.java)
            } else {
                Intent(context, MallMainPageActivity::class.java)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 显示客服引导对话框
     */
    fun showKefuGuide(context: Context?) {
        // Unlike the login paths, this reads the stored handler directly, so before initialization
        // no dialog appears.
        context?.let { eventHandler?.showKefuGuide(it) }
    }

    /**
     * 打开订单列表
     */
    fun openOrderList(context: Context?) {
        if (context == null) return
        // An empty user id counts as logged out, e.g. before setUserInfo or after clearUserInfo;
        // the handler's login opens and the list does not.
        if (MallManager.instance.getMallConfig().getUserId().isEmpty()) {
            MallManager.instance.getMallEventHandler().openLogin(context)
            return
        }
        val intent = Intent(context, OrderListActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 打开购物车
     */
    fun openShoppingCart(context: Context?) {
        if (context == null) return
        // The same login gate as the order list.
        if (MallManager.instance.getMallConfig().getUserId().isEmpty()) {
            MallManager.instance.getMallEventHandler().openLogin(context)
            return
        }
        val intent = Intent(context, ShoppingCartListActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * 初始化商城
     * @param mallConfig 商城配置
     */
    fun init(mallConfig: MallConfig) = initialize(mallConfig)

    fun initialize(mallConfig: MallConfig) {
        initializeWithHandler(mallConfig, DefaultMallEventHandler())
    }

    /**
     * 初始化商城
     * @param mallConfig 商城配置
     * @param mallEventHandler 商城功能事件回调方法
     */
    fun initializeWithHandler(mallConfig: MallConfig, mallEventHandler: MallEventHandler) {
        // Calling again replaces both the stored config and the handler, so the latest call wins.
        this.config = mallConfig
        // SelteTorConfig.enabled is global and is overwritten on every initialization.
        SelteTorConfig.enabled = mallConfig.isEnabled()
        this.eventHandler = mallEventHandler
    }

    /**
     * 设置用户ID
     */
    fun setUserInfo(userId: String, userType: String) {
        // Both setters are skipped while config is null, so user info given before initialization
        // is lost.
        config?.setUserId(userId)
        config?.setUserType(userType)
    }

    /**
     * 清空用户ID
     */
    fun clearUserInfo() {
        config?.setUserId("")
        config?.setUserType("")
    }
}
