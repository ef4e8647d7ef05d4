/*
 * Writes the FCM registration flag to the user DataStore and reports success or failure as an
 * Either.
 */
package com.beltavik.login.signup.useCases.fcm

import androidx.datastore.core.DataStore
import com.beltavik.datalib.protoN.UserDataStore
import com.beltavik.login.signup.models.fcm.SaveFcmTokenStatus
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor
import java.io.IOException
import logging.ErrorReporter

class SaveFcmRegisteredStatusUseCase(
    private val userDataStore: DataStore<UserDataStore>,
): AppDataProcessor<SaveFcmTokenStatus, Either<Any?, Failure?>>() {

    override suspend fun process(saveFcmStatus: SaveFcmTokenStatus): Either<Any?, Failure?> {
        try {
            // updateData replaces the store with a copy of the current one in which only
            // isFcmRegistered changes.
            userDataStore.updateData { store ->
                store.toBuilder().apply {
                    setIsFcmRegistered(saveFcmStatus.saveToken)
                }.build()
            }
            return Either.Success(true)
        } catch (exception: IOException) {
            ErrorReporter.logException(exception)
        }

        return Either.Error(Failure.InvalidResult)
    }
}
