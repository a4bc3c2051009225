/*
 * Owns a main-thread coroutine scope under a supervisor job, offering IO-dispatched async work and
 * main-thread launches whose uncaught exceptions go to a callback. cancel ends every coroutine
 * started here.
 */
package oms.mmc.fast.vm.util

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CoroutineUtil {
    companion object {
        private val instance by lazy { CoroutineUtil() }
    }

    var exceptionCallback: ((Throwable) -> Unit)? = null

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings.
     */
    private val job = SupervisorJob()

    private val scope = CoroutineScope(Dispatchers.Main + job)
    val coroutineExceptionHandler: CoroutineExceptionHandler

    private inner class ExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exceptionCallback?.invoke(exception)
            exception.printStackTrace()
        }
    }

    fun cancel() {
        job.cancel()
    }

    /**
     * async holds its exception in the Deferred until await, so the handler does not see it.
     */
    fun <T> doAsync(block: suspend CoroutineScope.() -> T): Deferred<T> =
            scope.async(Dispatchers.IO) {
                block()
            }


    fun doUILaunch(
        errorHandler: CoroutineExceptionHandler,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // Adding errorHandler to the context lets it catch uncaught exceptions of this root
        // launch.
        scope.launch(Dispatchers.Main + errorHandler) {
            block()
        }
    }

    init {
        coroutineExceptionHandler = ExceptionHandler()
    }


}
