package com.drarorex.core.base.models.result

/**
 * Outcome of a repository or use-case call, so failures travel as values instead of exceptions.
 * The success type comes first. Callers read the state both as properties (isSuccess, success,
 * error) and as calls (isSuccess(), getSuccess(), getError()); the JvmName on each call form keeps
 * it apart from the matching property getter on the JVM.
 */
sealed class Either<out S, out F> {

    /**
     * The success side is Nothing, so one Error fits any expected Either with a matching failure.
     */
    data class Error<out F>(override val error: F) : Either<Nothing, F>()

    /**
     * The failure side is Nothing, so one Success fits any expected Either with a matching data.
     */
    data class Success<out S>(val data: S) : Either<S, Nothing>()

    val isSuccess: Boolean
        get() = this is Success

    val isError: Boolean
        get() = this is Error

    /**
     * Null on an Error, and also when a Success holds null, so a null here does not mean failure.
     */
    val success: S?
        get() = (this as? Success)?.data

    /**
     * Null on a Success; Error overrides it with the failure it carries.
     */
    open val error: F?
        get() = null

    @JvmName("isSuccessCall")
    fun isSuccess(): Boolean = isSuccess

    @JvmName("successOrNull")
    fun getSuccess(): S? = success

    @JvmName("errorOrNull")
    fun getError(): F? = error

    /**
     * Runs exactly one of the two callbacks; neither result is returned.
     */
    fun either(success: (S) -> Unit, failure: (F) -> Unit) {
        when (this) {
            is Success -> success(data)
            is Error -> failure(error)
        }
    }
}
