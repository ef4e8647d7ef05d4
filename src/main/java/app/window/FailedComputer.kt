/*
 * The failed state of a SpecificationComputer chain. It is created once a require condition fails,
 * ignores every later require, and on compute throws, logs or stays silent according to the
 * verification mode. When it does not throw, compute returns null.
 */
package app.window

import androidx.window.core.SpecificationComputer
import androidx.window.core.SpecificationComputer.VerificationMode
import androidx.window.core.WindowStrictModeException

class FailedComputer<T : Any>(val value: T, val tag: String, val message: String, val logger: WindowLogger, val verificationMode: VerificationMode) : SpecificationComputer<T>() {
    /**
     * The exception is built at construction, so its stack trace records where the check failed
     * rather than where compute is called.
     */
    val exception = WindowStrictModeException(createMessage(value, message))

    init {
        // Rebuild the stack trace from a copy of its elements
        exception.apply {
            stackTrace = stackTrace.toList().toTypedArray()
        }
    }

    /**
     * Later conditions are not checked, so the first failing message is the one reported.
     */
    override fun require(message: String, condition: (T) -> Boolean) = this

    override fun compute(): T? {
        when (verificationMode) {
            VerificationMode.STRICT -> throw exception
            // LOG rebuilds the message from the same value and message that built the exception.
            VerificationMode.LOG -> logger.log(tag, createMessage(value, message))
            VerificationMode.QUIET -> Unit
        }
        return null
    }
}
