/*
 * Holds what a floating view reads: key, token provider and callback change only through their set
 * methods, while a subclass overrides dockLeft, bottomOffset and onClose to change placement and
 * the close button.
 */
package bcconfig

import bc.BcCallback

/**
 * 浮窗（BCDragView）的配置：取数据用的位置标识 key、访问令牌提供者和回调。
 */
open class DragViewConfig {

    /** 浮窗位置标识，作为弹窗接口的 timing 请求 */
    var key: String = ""
        private set

    /** 渠道，与 SelteTorConfig.tag 的默认值相同 */
    val tag: String = "0"

    /**
     * Asked for the access token when one is needed; stays null until setTokenProvider runs.
     */
    var tokenProvider: (() -> String?)? = null
        private set

    var callback: BcCallback? = null
        private set

    /** 是否停靠在左边；默认停靠右边 */
    open val dockLeft: Boolean = false

    /** 浮窗离底部的距离，单位 px */
    open val bottomOffset: Int = 0

    /** 关闭按钮的回调；为 null 时不显示关闭按钮 */
    open val onClose: (() -> Unit)? = null

    fun setKey(key: String) {
        this.key = key
    }

    fun setTokenProvider(provider: () -> String?) {
        tokenProvider = provider
    }

    fun setCallback(callback: BcCallback) {
        this.callback = callback
    }
}
