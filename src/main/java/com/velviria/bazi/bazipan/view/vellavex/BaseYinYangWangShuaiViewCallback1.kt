/*
 * A callback that does nothing when invoked, for any no-argument Unit slot.
 */
package com.velviria.bazi.bazipan.view.vellavex

internal object BaseYinYangWangShuaiViewCallback1 : () -> Unit {
    override fun invoke() {
    }
}
