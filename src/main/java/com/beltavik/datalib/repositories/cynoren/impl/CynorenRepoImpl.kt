/*
 * Wraps three remote calls on the service held by a TutorRepository (package list, package
 * progress and package submission) and turns each into an Either of the response data or a
 * Failure. Every method follows the same path. A response carrying an error goes to
 * RemoteErrorFactory with its status code and message, a response with data becomes Success, and
 * one with neither becomes a default Failure with no cause. Exceptions thrown during the call or
 * parsing are sorted by type into timeout, network, JSON or default failures, while coroutine
 * cancellation is rethrown. The class keeps no state beyond the injected data source.
 */
package com.beltavik.datalib.repositories.cynoren.impl

import app.core.format.RemoteErrorFactory
import com.beltavik.datalib.models.cynoRen.CynorenPackageResponseModel
import com.beltavik.datalib.models.cynoRen.CynorenPackageSubmit
import com.beltavik.datalib.models.cynoRen.PackageRequest
import com.beltavik.datalib.models.cynoRen.ResumeLearningResponse
import itutorrepo.CynorenRepo
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import tutor.TutorRepository
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class CynorenRepoImpl(private val cynorenDataSource: TutorRepository) : CynorenRepo {
    override suspend fun getCynorenPackages(): Either<CynorenPackageResponseModel, Failure> {
        return try {
            val response=cynorenDataSource.cynorenService.getPackages()
            // The error field is checked before data, so a response carrying both is reported as
            // an error and its data is dropped.
            if (response.error != null) {
                RemoteErrorFactory.createRemoteError(response.error!!.statusCode, response.error!!.message)
            }
            else if (response.data != null)
                Either.Success(response.data!!)
            else Either.Error(Failure.Default())
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled coroutine stops instead of returning a
            // Failure. The other branches map by exception type: a timeout becomes TimeOutError,
            // an unresolvable host becomes NetworkConnection, and anything unmatched is kept as
            // the cause of Failure.Default.
            when(e){
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException,is JsonParseException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    override suspend fun getResumeLearning(requestModel: PackageRequest): Either<ResumeLearningResponse, Failure> {
        return try {
            // Package id, language and asset type come from the request, while the third argument
            // is fixed at 5 for every call.
            val response=cynorenDataSource.cynorenService.getPackageProgress(
                requestModel.packageId,
                requestModel.language,5,
                requestModel.assetType
            )
            if (response.error != null) {
                RemoteErrorFactory.createRemoteError(response.error!!.statusCode, response.error!!.message)
            }
            else if (response.data != null)
                Either.Success(response.data!!)
            else Either.Error(Failure.Default())
        } catch (e: Exception) {
            when(e){
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException,is JsonParseException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

    override suspend fun postSelectedCynorenPackage(cynorenPackageSubmit: CynorenPackageSubmit): Either<CynorenPackageResponseModel, Failure> {
        return try {
            val response=cynorenDataSource.cynorenService.submitPackage(cynorenPackageSubmit)
            if (response.error != null) {
                RemoteErrorFactory.createRemoteError(response.error!!.statusCode, response.error!!.message)
            }
            else if (response.data != null)
                Either.Success(response.data!!)
            else Either.Error(Failure.Default())
        } catch (e: Exception) {
            when(e){
                is CancellationException -> throw e
                is SocketTimeoutException -> Either.Error(Failure.TimeOutError)
                is UnknownHostException -> Either.Error(Failure.NetworkConnection)
                is JsonDataException,is JsonParseException -> Either.Error(Failure.JsonException)
                else -> Either.Error(Failure.Default(e))
            }
        }
    }

}
