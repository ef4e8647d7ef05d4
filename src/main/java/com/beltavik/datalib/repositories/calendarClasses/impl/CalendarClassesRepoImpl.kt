/*
 * Fetches calendar class data from a remote service through the injected data source. Every
 * outcome becomes an Either instead of an exception. A reported server error comes first, then
 * present data becomes Success, and absent data becomes a default Failure. Known network and JSON
 * exceptions get their own Failure, and coroutine cancellation is rethrown rather than mapped.
 */
package com.beltavik.datalib.repositories.calendarClasses.impl

import com.beltavik.datalib.repositories.calendarClasses.CalendarClassesDataSource
import calendarclasses.CalendarClassesRepo
import com.google.gson.JsonParseException
import com.squareup.moshi.JsonDataException
import app.core.format.RemoteErrorFactory
import com.drarorex.core.base.models.NetworkData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

class CalendarClassesRepoImpl(private val dataSource: CalendarClassesDataSource) :
    CalendarClassesRepo {
    override suspend fun getCalendarClasses(
        queryMap: HashMap<String, String>?,
        includeProperties: Boolean
    ): Either<NetworkData, Failure> {
        return try {
            // A null queryMap is sent as no query parameters.
            val response = dataSource.service.getTimeTable(queryMap.orEmpty(), includeProperties)
            // The error check runs before the data check, so a response that carries both an error
            // and data yields the factory's remote error and the data is dropped.
            if (response.error != null) {
                RemoteErrorFactory.createRemoteError(response.error!!.statusCode, response.error!!.message)
            } else {
                if (response.data != null) Either.Success(response.data!!) else Either.Error(
                    Failure.Default()
                )
            }
        } catch (ex: Exception) {
            // Rethrowing CancellationException lets coroutine cancellation propagate, since the
            // catch-all would otherwise turn a cancelled call into a failure result. Any unmatched
            // exception is kept inside Failure.Default.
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
