package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.login.signup.models.login.SwitchProfileResponse

import kotlinx.coroutines.launch

class SwitchProfileSuccessHandler(
    private val viewModel: DashboardViewModel,
    private val profileType: String
) : (SwitchProfileResponse) -> Unit {
    override fun invoke(response: SwitchProfileResponse) {
        // Only profileType is set; every other field takes its default.
        val profile = LoginUserLocalData(profileType = profileType)
        // The two launches are independent, so the feature config fetch can run before the profile
        // type save finishes.
        viewModel.scope.value.launch {
            saveUserProfileType(viewModel.saveProfileTypeUseCase, profile)
        }
        viewModel.scope.value.launch {
            getFeatureConfigs(viewModel.fetchFeatureConfigsUseCase, viewModel, profileType)
        }

    }

}
