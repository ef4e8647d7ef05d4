/*
 * Stores the use case's registration flag in fcmRegistered; a null result leaves the previous
 * value in place.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import usecase.SuspendUseCase

internal suspend fun DashboardViewModel.getIsFcmRegisteredFetch(
    useCase: SuspendUseCase<Boolean>
) {
    val response = useCase.process()
    response?.let {
        fcmRegistered.value = it
    }
}
