/*
 * Sends the chosen persona through the login repository. On success it refetches user details and
 * saves them locally, both on the IO dispatcher, then sets profileLoading true and personaLoading
 * false.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.user.UserPersonaRequest
import com.beltavik.login.signup.models.login.UserDetailsModel
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DashboardViewModel.updateUserPersona(persona: String) {
    val userPersonaRequest = UserPersonaRequest(persona)

    // The repo is cast to LoginRepoImpl to reach putUserPersona; any other repo type throws
    // ClassCastException here.
    val userPersonaResponse = (putUserPersonaUseCase.repo as LoginRepoImpl)
        .putUserPersona(userPersonaRequest)

    if (userPersonaResponse?.isSuccess() == true) {
        // Reload the user details and cache them once the persona is saved
        val userDetails: UserDetailsModel? = withContext(Dispatchers.IO) {
            fetchUserDetails()
        }

        // If the update fails or the details are null, neither loading flag changes.
        userDetails?.let {
            withContext(Dispatchers.IO) {
                saveUserDetailsToLocal(it)
            }
            profileLoading.value = true
            personaLoading.value = false
        }
    }
}
