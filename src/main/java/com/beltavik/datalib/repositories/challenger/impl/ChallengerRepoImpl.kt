/*
 * Wraps the challenger service's package endpoints: one fetches the package list for a package
 * type and one submits a chosen package. Both methods follow the same steps. Each calls the
 * service on the wrapper and returns the factory's remote error if the response reports one.
 * Otherwise it returns Success with the data if present, or a default Failure if not, and converts
 * thrown exceptions into Failure values. Both results use the package list response type, so a
 * submit also answers with a package list.
 */
package com.beltavik.datalib.repositories.challenger.impl

import com.beltavik.datalib.models.challenger.GetPackageListResponse
import com.beltavik.datalib.models.challenger.PackageSubmit
import com.beltavik.datalib.models.challenger.PackageType
import challengerrepo.ChallengerRepo
import challenge.ChallengerWrapper
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import app.core.format.RemoteErrorFactory
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class ChallengerRepoImpl(private val challengerDataSource: ChallengerWrapper) : ChallengerRepo {
    override suspend fun fetchPackageList(type: PackageType): Either<GetPackageListResponse, Failure> {
        return try {
            // Only the type's chl_type value is sent to the service, not the PackageType itself.
            val response = challengerDataSource.challengerService.fetchPackageList(type.chl_type)
            if (response.error != null) {
                RemoteErrorFactory.createRemoteError(response.error!!.statusCode, response.error!!.message)
            } else {
                if (response.data != null) Either.Success(response.data!!) else Either.Error(
                    Failure.Default()
                )
            }
        } catch (ex: Exception) {
            // Cancellation is rethrown so the caller's coroutine can stop. Timeouts, unresolved
            // hosts and Moshi or Gson parse errors each map to their own Failure, and anything
            // else is wrapped whole in Failure.Default.
            when (ex) {
                is CancellationException -> throw ex
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(ex))
            }
        }
    }

    override suspend fun putSelectedPackage(submit: PackageSubmit): Either<GetPackageListResponse, Failure> {
        return try {
            val response = challengerDataSource.challengerService.putSelectedPackage(submit)
            if (response.error != null) {
                RemoteErrorFactory.createRemoteError(response.error!!.statusCode, response.error!!.message)
            } else {
                if (response.data != null) Either.Success(response.data!!) else Either.Error(
                    Failure.Default()
                )
            }
        } catch (ex: Exception) {
            when (ex) {
                is CancellationException -> throw ex
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException, is JsonParseException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(ex))
            }
        }
    }
}
