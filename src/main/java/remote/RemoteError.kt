package remote

import app.core.format.RemoteErrorFactory

/**
 * The server's error as a result, under the argument names the service-request calls use.
 */
fun createRemoteError(errorCode: Int?, msg: String?) = RemoteErrorFactory.createRemoteError(errorCode, msg)
