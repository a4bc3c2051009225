/*
 * Implementers must supply onShow and onClick; onItemClick may be overridden to handle a tap apart
 * from onClick.
 */
package bc

import oms.mmc.repository.dto.model.BCData

/**
 * 浮窗（BCDragView）的回调：展示时 onShow，点击时 onItemClick（默认转给 onClick）。
 */
interface BcCallback {
    fun onShow(data: BCData)

    fun onClick(data: BCData)

    fun onItemClick(data: BCData) {
        onClick(data)
    }
}
