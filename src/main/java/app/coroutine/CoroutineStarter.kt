/*
 * Starts a coroutine through its context's interceptor in cancellable mode; if starting throws,
 * the exception goes to the completion first and is then rethrown to the caller.
 */
@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

// 以可取消方式启动协程；启动失败时以该异常恢复 completion 并重新抛出。
object CoroutineStarter {
    /**
     * The completion receives the failure before the rethrow, so the side waiting on it also
     * learns of the error.
     */
    private fun runCatchingWithCompletion(
        completion: Continuation<*>,
        block: () -> Unit,
    ) {
        try {
            block()
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }

    fun startCancellable(
        continuation: Continuation<Unit>,
        completion: Continuation<*>,
    ) {
        runCatchingWithCompletion(completion) {
            continuation.intercepted().resumeCancellableWith(Result.success(Unit))
        }
    }

    fun <R, T> startCoroutine(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
    ) {
        runCatchingWithCompletion(completion) {
            // Creating the coroutine does not run it; the intercepted resume performs its first
            // step.
            val coroutine = block.createCoroutineUnintercepted(receiver, completion)
            coroutine.intercepted().resumeCancellableWith(Result.success(Unit))
        }
    }
}
