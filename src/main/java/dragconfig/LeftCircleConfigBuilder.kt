/*
 * Builder-style setup for a floating circle docked on the left, passing the key and click callback
 * to the base DragViewConfig.
 */
package dragconfig

import bc.BcCallback
import bcconfig.DragViewConfig
import oms.mmc.repository.dto.model.BCData

/**
 * 停靠在左边的圆形浮窗的配置：位置标识、点击与关闭回调、离底部的距离。
 */
class LeftCircleConfigBuilder : DragViewConfig() {

    /**
     * Fixed to true; callers cannot switch the side.
     */
    override val dockLeft: Boolean = true

    override var bottomOffset: Int = 0

    override var onClose: (() -> Unit)? = null

    fun index(key: String) {
        setKey(key)
    }

    fun clickCallback(callback: (BCData) -> Unit) {
        // onShow does nothing; only clicks reach the caller's callback, with the clicked BCData.
        setCallback(object : BcCallback {
            override fun onShow(data: BCData) = Unit

            override fun onClick(data: BCData) = callback(data)
        })
    }

    fun closeCallback(callback: () -> Unit) {
        onClose = callback
    }

    /**
     * Taken in pixels, not dp; convert before calling.
     */
    fun bottomScrollMode(bottomPx: Int) {
        bottomOffset = bottomPx
    }
}
