package com.drarorex.core.base.models.result

import com.drarorex.core.base.models.base.ErrorMessage
import com.drarorex.core.base.models.base.StatusCode

/**
 * An error reported by the server in the response body. The server's text becomes the exception
 * message, so Failure.RemoteFailure can show it unchanged.
 */
class RemoteException(
    val statusCode: StatusCode,
    val errorMessage: ErrorMessage
) : Exception(errorMessage.value)
