/*
 * Switches profile through the use case, then saves the chosen profile type and sets
 * profileSwitched. The one-argument overload shows the loader and builds the request first.
 */
package com.beltavik.myaakashapp.splashscreen.viewmodel

import com.beltavik.datalib.models.user.LoginUserLocalData
import com.drarorex.core.base.models.AppData
import kotlinx.coroutines.launch

fun SplashViewModel.switchProfile(data: AppData, profileType: String) {
    scope.launch {
        val result = switchProfileUseCase.process(data)
        // Cleared before the result is checked, so the loader stops on both success and failure.
        loading.value = false
        result?.either(
            {
                val profileTypeData = LoginUserLocalData(profileType = profileType)
                scope.launch {
                    saveProfileTypeUseCase.process(profileTypeData)
                    // Set only after the profile type is saved.
                    profileSwitched.value = true
                }
            },
            {
                errorMessage.value = it.message
            }
        )
    }
}

/** Switches to [profileType] (the lowercase ProfileType name), showing the loader meanwhile. */
fun SplashViewModel.switchProfile(profileType: String) {
    loading.value = true
    switchProfile(com.beltavik.login.signup.models.login.SwitchProfileRequest(profileType), profileType)
}
