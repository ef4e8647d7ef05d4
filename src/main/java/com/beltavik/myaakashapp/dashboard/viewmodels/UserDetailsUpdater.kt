/*
 * Publishes the first cached user to the view model, derives whether the profile is a parent, and,
 * when the user has personas, starts the persona tooltip check in the view model's lazy scope.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.datalib.models.user.LoginUserLocalData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.firstOrNull

import cache.CachedValue

/**
 * A helper class to update the user details in viewModel
 */
class UserDetailsUpdater(
    private val cachedUser: CachedValue<LoginUserLocalData>?,
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userDetails = cachedUser?.firstOrNull()
        viewModel.userDetails.value = userDetails
        userDetails?.profileType?.let {
            // This is an exact, case-sensitive match against the lowercased enum name, so "parent"
            // sets true and "Parent" sets false; a null profile type leaves the flag unchanged.
            if (it.contentEquals(ProfileType.PARENT.name.lowercase())) {
                viewModel.isParentProfile.value = true
            } else {
                viewModel.isParentProfile.value = false
            }

        }
        if (!userDetails?.personaList.isNullOrEmpty()) {
            viewModel.lazyScope.value.launch {
                PersonaSelectionTooltipDismissedCheck(
                    viewModel.personaTooltipDismissedGetUseCase,
                    viewModel
                ).invoke(this)
            }
        }
    }
}
