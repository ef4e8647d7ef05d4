/*
 * Fetches feature configs and, only when data comes back, stores them and turns the loader off.
 */
package com.beltavik.myaakashapp.splashscreen.viewmodel

import kotlinx.coroutines.launch

fun SplashViewModel.getAppFeatureConfigs() {
    scope.launch {
        val result = fetchFeatureConfigsUseCase.process()
        result?.data?.let {
            featureConfigInfo.value = it
            loading.value = false
        }
    }
}
