/*
 * Records, via the use case launched on scope, that notification permission was asked.
 */
package com.beltavik.myaakashapp.splashscreen.viewmodel

import com.drarorex.core.base.models.AppData
import kotlinx.coroutines.launch

fun SplashViewModel.setNotificationPermissionAsked(data: AppData) {
    scope.launch {
        setNotificationPermissionAsked.process(data)
    }
}
