package com.drarorex.core.base.models.result

/**
 * Why a call failed. It is an Exception, so callers read message and cause as on any Throwable;
 * msg holds the same text as message for the callers that use that name. The messages are shown
 * to users as they are.
 */
sealed class Failure(val msg: String?, cause: Throwable? = null) : Exception(msg, cause) {

    /**
     * Anything without its own case. The caught exception, when there is one, stays as the cause
     * and its own text is not shown.
     */
    class Default(cause: Throwable? = null) :
        Failure("Something went wrong!\nPlease try after sometime", cause)

    /**
     * The body could not be parsed, which the user can only see as a server problem.
     */
    object JsonException : Failure("Oops! Could not connect to server.")

    /**
     * Same text as NetworkConnection, as the request middleware shows for a timeout.
     */
    object TimeOutError : Failure("Oops! Please check your internet connection.")

    object NetworkConnection : Failure("Oops! Please check your internet connection.")

    /**
     * A local read or save gave nothing usable; no exception is kept.
     */
    object InvalidResult : Failure("Something went wrong!\nPlease try after sometime")

    /**
     * The server answered with an error, so its own message is the one shown.
     */
    class RemoteFailure(val remoteException: RemoteException) :
        Failure(remoteException.message, remoteException)
}
