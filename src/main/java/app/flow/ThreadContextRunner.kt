/*
 * Runs a suspend block directly in the caller's frame while another coroutine context's
 * thread-local state is installed. The block sees that context through a ScopedContinuation that
 * wraps the caller's continuation.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

object ThreadContextRunner {
    /**
     * Runs [collect] with [value] in the caller's frame while the thread context of [context] is installed.
     */
    @JvmStatic
    suspend fun <T, V> runWithThreadContext(
        context: CoroutineContext,
        value: V,
        oldState: Any?,
        collect: suspend (V) -> T
    ): T = suspendCoroutineUninterceptedOrReturn { continuation ->
        val newValue = updateThreadContext(context, oldState)
        try {
            collect.startCoroutineUninterceptedOrReturn(value, ScopedContinuation(continuation, context))
        } finally {
            // The finally block runs as soon as collect returns, throws or first suspends, so the
            // installed state covers only the part that runs before the first suspension.
            restoreThreadContext(context, newValue)
        }
    }
}
