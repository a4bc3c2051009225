/*
 * Runs a suspending block with a receiver directly on the calling thread, without a dispatcher,
 * and delivers its outcome to a completion or a scope. The file-level suppressions let it call
 * kotlinx.coroutines internals such as ScopeCoroutine and makeCompletingOnce. startUndispatched
 * passes the result to a continuation, while the two runScoped variants return it, or
 * COROUTINE_SUSPENDED, to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// 在当前线程直接（undispatched）启动协程体。
object CoroutineRunner {
    fun <R, T> startUndispatched(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>,
    ) {
        // Debug probes may wrap the completion, so the returned value is used for every later
        // resume.
        val actualCompletion = probeCoroutineCreated(completion)
        val value =
            try {
                val context = actualCompletion.context
                // The finally restores the previous thread-local values whether the block returns,
                // suspends or throws.
                val oldValue = updateThreadContext(context, null)
                try {
                    probeCoroutineResumed(actualCompletion)
                    block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
                } finally {
                    restoreThreadContext(context, oldValue)
                }
            } catch (e: Throwable) {
                // A throw during start is reported only to the completion and is not rethrown.
                actualCompletion.resumeWith(Result.failure(e))
                return
            }
        // A suspended block resumes the completion itself later; only an immediate result is
        // delivered here.
        if (value !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            actualCompletion.resumeWith(Result.success(value as T))
        }
    }

    fun <T, R> runScoped(
        scope: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T,
    ): Any? {
        val result =
            try {
                block.startCoroutineUninterceptedOrReturn(receiver, scope)
            } catch (e: Throwable) {
                // Wrapping the exception lets it pass through makeCompletingOnce like any other
                // result.
                CompletedExceptionally(e)
            }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        // COMPLETING_WAITING_CHILDREN means child jobs are still active, so the caller suspends
        // and the scope finishes later.
        val state = scope.makeCompletingOnce(result)
        return when {
            state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
            state is CompletedExceptionally -> throw state.cause
            else -> state.unboxState()
        }
    }

    // 与 runScoped 相同，但由本作用域自身超时引发的取消不抛出，而是返回协程体的结果。
    fun <T, R> runScopedTimeoutAware(
        scope: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T,
    ): Any? {
        val result =
            try {
                block.startCoroutineUninterceptedOrReturn(receiver, scope)
            } catch (e: Throwable) {
                CompletedExceptionally(e)
            }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = scope.makeCompletingOnce(result)
        return when {
            state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
            state is CompletedExceptionally -> {
                val cause = state.cause
                // Only a timeout raised for this very scope is swallowed. Example: the block
                // returns 5 after its scope timed out, so 5 is returned; had the block thrown,
                // that exception would be thrown instead.
                if (cause is TimeoutCancellationException && cause.coroutine === scope) {
                    if (result is CompletedExceptionally) throw result.cause
                    result
                } else {
                    throw cause
                }
            }
            else -> state.unboxState()
        }
    }
}
