/*
 * Wraps a status code and message into an Either.Error holding a Failure.RemoteFailure, built
 * around a RemoteException, for callers that report remote errors as results.
 */
package app.core.format

import com.google.gson.Gson
import com.drarorex.core.base.models.base.ErrorMessage
import com.drarorex.core.base.models.base.StatusCode
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.RemoteException
import com.drarorex.core.extensions.empty

/**
 * Builds remote failure results.
 */
object RemoteErrorFactory {

    init {
        Gson()
    }

    /**
     * A null message becomes String.empty(); the code goes into StatusCode as given, null
     * included.
     */
    fun createRemoteError(
        code: Int?,
        errorMessage: String?
    ): Either.Error<Failure.RemoteFailure> = Either.Error(
        Failure.RemoteFailure(
            RemoteException(
                StatusCode(code),
                ErrorMessage(errorMessage ?: String.empty())
            )
        )
    )
}
