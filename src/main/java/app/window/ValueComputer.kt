/*
 * The passing state of a SpecificationComputer chain. compute returns the held value. require
 * either keeps this object or switches to a FailedComputer that carries the failing message, the
 * mode, the logger and the fixed tag.
 */
package app.window

import androidx.window.core.SpecificationComputer
import androidx.window.core.SpecificationComputer.VerificationMode

class ValueComputer<T : Any>(val value: T, val verificationMode: VerificationMode, val logger: WindowLogger) : SpecificationComputer<T>() {
    val tag = "k"

    override fun compute() = value

    override fun require(message: String, condition: (T) -> Boolean): SpecificationComputer<T> {
        // For example, a value that passes the first require and fails the second ends as a
        // FailedComputer holding the second message.
        return if (condition(value)) this else FailedComputer(value, tag, message, logger, verificationMode)
    }
}
