package actions

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import listeners.ListenerRegistry

// Forwards a registry event to ActionTarget.notifyError
class ActionInvoker(
    action: ActionTarget.Factory?,
    exception: Exception?
) : ListenerRegistry.Event {
    /**
     * The listener must be an ActionTarget; any other type throws ClassCastException. The
     * constructor arguments are never stored.
     */
    override fun invoke(listener: Any?) {
        val actionTarget = listener as ActionTarget
        actionTarget.notifyError()
    }

    companion object {
        // Null-checks both arguments under the given parameter names, then returns the iterator
        @JvmStatic
        fun checkedIterator(
            iterable: Iterable<*>?,
            iterableName: String?,
            function: Function1<*, *>?,
            functionName: String?
        ): Iterator<*> {
            // The iterable is checked first, so a null iterable is reported under iterableName
            // even when function is also null.
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return iterable!!.iterator()
        }
    }
}
