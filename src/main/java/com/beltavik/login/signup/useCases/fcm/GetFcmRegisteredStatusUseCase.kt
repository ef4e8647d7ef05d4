/*
 * Reads the stored FCM registration flag once, taking the first value the DataStore emits and
 * returning its isFcmRegistered field.
 */
package com.beltavik.login.signup.useCases.fcm

import androidx.datastore.core.DataStore
import com.beltavik.datalib.protoN.UserDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import usecase.SuspendUseCase

class GetFcmRegisteredStatusUseCase(
    private val userDataStore: DataStore<UserDataStore>
): SuspendUseCase<Boolean>(){

    override suspend fun process(): Boolean {
        return userDataStore.data.map {
            it.isFcmRegistered
        }.first()
    }
}
