/*
 * Wraps a one-argument function as a lifecycle Observer that passes each change value straight to
 * it. Equality and hashing go by the wrapped function, so two wrappers around the same function
 * are equal.
 */
package com.velviria.bazi.bazipan.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        val result: Boolean
        // Only another Observer that is also a FunctionAdapter can be equal.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            result = false
        } else {
            result = functionDelegate == (other as FunctionAdapter).functionDelegate
        }

        return result
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
