/*
 * Success callback for profile switching: it ignores the response and starts two coroutines in the
 * view model's lazyScope. One saves the new profile type locally; the other fetches feature
 * configs for it.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.login.signup.models.login.SwitchProfileResponse

import kotlinx.coroutines.launch

class SwitchProfileSuccessHandler(
    private val viewModel: DashboardViewModel,
    private val profileType: String
) : (SwitchProfileResponse) -> Unit {
    override fun invoke(response: SwitchProfileResponse) {
        val profile = LoginUserLocalData(profileType = profileType)
        viewModel.lazyScope.value.launch {
            viewModel.saveUserProfileTypeData(viewModel.saveProfileTypeUseCase, profile)
        }
        // This launch does not wait for the save above.
        viewModel.lazyScope.value.launch {
            FeatureConfigsFetch(viewModel.fetchFeatureConfigsUseCase, viewModel, profileType).run()
        }

    }

}
