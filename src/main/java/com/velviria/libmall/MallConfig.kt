package com.velviria.libmall

import oms.mmc.bcpage.config.BCPageConfig

/**
 * 功能描述：商城配置
 *
 */
class MallConfig {

    private var appId: String = ""

    @JvmField
    var channel = "default"

    private var pageConfig: BCPageConfig = BCPageConfig()

    /**
     * Kept as the flag when setPageId is called without one.
     */
    private var pageFlag = "mall_index_banner"

    private var statEnabled = true

    /**
     * Off by default; initialization copies it into SelteTorConfig.enabled.
     */
    private var enabled = false

    private var autoDismiss = false

    private var mOnResultCallback: ((Boolean) -> Unit)? = null

    /**
     * Empty means no user; MallManager then opens login for orders and cart.
     */
    @JvmField
    var userId: String = ""
    @JvmField
    var userType: String = ""

    /**
     * Whether the mall screens check login on opening (off by default).
     */
    private var loginRequired = false

    private var debug = false

    /**
     * The sandbox (test) mall server instead of the production one.
     */
    private var sandbox = false

    /**
     * Whether order requests ask for the custom display type (show_type=custom).
     */
    var isCustomShow = false

    /**
     * The mall user's credential: the user id set by MallManager.setUserInfo (empty without a user).
     */
    val token: String
        get() = userId

    /**
     * Common parameters are added to a request only when this key (the app id) is set.
     */
    val commonParamsKey: String
        get() = appId

    val payCallback: ((Boolean) -> Unit)?
        get() = mOnResultCallback

    fun getPayResultCallback(): ((Boolean) -> Unit)? = mOnResultCallback

    fun needLogin(): Boolean = loginRequired

    fun isLogin(): Boolean = loginRequired

    fun isDebug(): Boolean = debug

    fun isSandbox(): Boolean = sandbox

    fun isTestMode(): Boolean = sandbox

    fun isShowCustomType(): Boolean = isCustomShow

    fun getAppKey(): String = appId

    /**
     * The banner block's flag on the ad page (pageFlag).
     */
    fun getAdChannel(): String = pageFlag

    fun getBcPageConfig(): BCPageConfig = pageConfig

    fun getAppId(): String {
        return appId
    }

    fun getPageFlag(): String {
        return pageFlag
    }

    fun getChannel(): String {
        return channel
    }

    fun isStatEnabled(): Boolean {
        return statEnabled
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun isAutoDismiss(): Boolean {
        return autoDismiss
    }

    fun getPageConfig(): BCPageConfig {
        return pageConfig
    }

    fun getOnResultCallback(): ((Boolean) -> Unit)? {
        return mOnResultCallback
    }

    fun getUserId(): String {
        return userId
    }

    fun getUserType(): String {
        return userType
    }

    /**
     * Setters return this so a config can be built in one chain.
     */
    fun setAppId(appId: String): MallConfig {
        this.appId = appId
        return this
    }

    /**
     * Replaces the page config but keeps the current pageFlag.
     */
    fun setPageId(pageId: String): MallConfig {
        configurePage(pageId, pageFlag)
        return this
    }

    fun configurePage(pageId: String, flag: String): MallConfig {
        // A new BCPageConfig replaces the old one, so settings made on the old one are dropped.
        // Callers still holding the old object from getPageConfig do not see the change.
        val newConfig = BCPageConfig()
        newConfig.setPageId(pageId)
        pageFlag = flag
        pageConfig = newConfig
        return this
    }

    fun setChannel(channel: String): MallConfig {
        this.channel = channel
        return this
    }

    fun setStatEnabled(statEnabled: Boolean): MallConfig {
        this.statEnabled = statEnabled
        return this
    }

    fun setEnabled(enabled: Boolean): MallConfig {
        this.enabled = enabled
        return this
    }

    fun setAutoDismiss(autoDismiss: Boolean): MallConfig {
        this.autoDismiss = autoDismiss
        return this
    }

    fun setOnResultCallback(onResultCallback: (Boolean) -> Unit): MallConfig {
        mOnResultCallback = onResultCallback
        return this
    }

    fun setUserId(userId: String): MallConfig {
        this.userId = userId
        return this
    }

    fun setUserType(userType: String): MallConfig {
        this.userType = userType
        return this
    }
}
