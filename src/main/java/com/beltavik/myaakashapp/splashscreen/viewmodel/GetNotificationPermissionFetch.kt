/*
 * Reads whether notification permission was already asked by getting the flow from the use case
 * and posting its first value.
 */
package com.beltavik.myaakashapp.splashscreen.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

fun SplashViewModel.getNotificationPermission() {
    scope.launch {
        val permissionAskedFlow = getNotificationPermissionAsked.process()
        viewModelScope.launch {
            // Assigned inside viewModelScope, whose main dispatcher allows LiveData.value to be
            // set; a null flow stores null.
            notificationPermissionAsked.value = permissionAskedFlow?.first()
        }
    }
}
