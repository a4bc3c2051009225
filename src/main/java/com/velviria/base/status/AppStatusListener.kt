package com.velviria.base.status

/**
 * Callback pair that reports whether VIP is active or inactive.
 */
interface AppStatusListener {
    fun onVipActive()
    fun onVipInactive()
}
