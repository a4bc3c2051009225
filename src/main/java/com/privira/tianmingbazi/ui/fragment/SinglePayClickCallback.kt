/*
 * Forwards each invocation unchanged to the wrapped click callback.
 */
package com.privira.tianmingbazi.ui.fragment

private class SinglePayClickCallback(private val clickCallback: () -> Unit) : () -> Unit {
    override fun invoke() {
        clickCallback.invoke()
    }
}
