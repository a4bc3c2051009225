/*
 * Base view-model that runs coroutines through its own CoroutineUtil, routing uncaught failures to
 * the overridable onError hook and cancelling all work when cleared.
 */
package oms.mmc.fast.vm

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import oms.mmc.fast.vm.util.CoroutineUtil

open class BaseViewModel : ViewModel() {
    var context: Context? = null
    private val coroutineUtil = CoroutineUtil();

    init {
        // Wire the helper's failure callback to onError, so the default handler reaches
        // subclasses.
        coroutineUtil.exceptionCallback = { onError(it) }
    }

    fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> {
        return coroutineUtil.doAsync(block)
    }

    fun launchUI(
        errorHandler: CoroutineExceptionHandler = coroutineUtil.coroutineExceptionHandler,
        block: suspend CoroutineScope.() -> Unit
    ) {
        coroutineUtil.doUILaunch(errorHandler, block);
    }

    open fun onError(throwable: Throwable) {
    }


    override fun onCleared() {
        super.onCleared()
        coroutineUtil.cancel()
        // Drop the context reference so the cleared view-model holds no Android context.
        context = null;
    }
}
