package app.util2

import jn.e1_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import on.t_2

internal object CoroutineUtil {

    // Runs the block in place with the given coroutine as its completion and
    // returns its result, or COROUTINE_SUSPENDED if it or the coroutine suspended.
    fun invokeSafely(
        continuation: t_2<Any?>,
        receiver: Any?,
        block: Function2<Any?, t_2<Any?>, Any?>
    ): Any? {
        // runCatching also catches CancellationException; anything the block throws becomes a
        // jn.t_2 value and goes through b0 like a normal result.
        val invocationResult = kotlin.runCatching {
            block(receiver, continuation)
        }.fold(onSuccess = { it }, onFailure = { jn.t_2(it, false) })

        return when (invocationResult) {
            COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
            else -> {
                val afterResume = continuation.b0(invocationResult)
                when (afterResume) {
                    e1_2.b -> COROUTINE_SUSPENDED
                    is jn.t_2 -> throw afterResume.a
                    else -> e1_2.a(afterResume)
                }
            }
        }
    }
}
