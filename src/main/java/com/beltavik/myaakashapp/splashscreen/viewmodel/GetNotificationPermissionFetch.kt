package com.beltavik.myaakashapp.splashscreen.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.a_2
import kotlinx.coroutines.launch

fun SplashViewModel.getNotificationPermission() {
    scope.launch {
        val permissionAskedFlow = getNotificationPermissionAsked.process()
        // Delivered from viewModelScope as in checkUserLoggedIn; a null flow passes null.
        viewModelScope.launch {
            notificationPermissionAsked.k(permissionAskedFlow?.let { a_2.c(it) })
        }
    }
}
