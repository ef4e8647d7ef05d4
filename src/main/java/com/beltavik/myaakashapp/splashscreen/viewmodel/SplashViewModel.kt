/*
 * Holds the splash screen's state as LiveData fields that the extension functions in this package
 * fill from the injected use cases. Each extension launches its work on scope and writes its
 * result into one of these fields: login state, saved user, update info, feature configs, profile
 * switch, loading, errors or notification permission. checkUserLoggedIn starts both login lookups
 * itself, and every other load starts with its own call.
 */
package com.beltavik.myaakashapp.splashscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import splash.SplashUseCase
import com.beltavik.datalib.models.appUpdate.AppUpdateInfo
import com.beltavik.datalib.models.featureConfig.FeatureConfigInfo
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.useCases.cache.FetchLoginStateUseCase
import com.beltavik.datalib.useCases.cache.GetNotificationPermissionAsked
import com.beltavik.datalib.useCases.cache.GetSavedUserDetailsUseCase
import com.beltavik.datalib.useCases.cache.SaveProfileTypeUseCase
import com.beltavik.datalib.useCases.cache.SetNotificationPermissionAsked
import com.beltavik.login.signup.useCases.FetchFeatureConfigsUseCase
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import login.process.SwitchProfileProcess

class SplashViewModel(
    val fetchLoginStateUseCase: FetchLoginStateUseCase,
    val fetchAppVersionInfoUseCase: SplashUseCase,
    val fetchFeatureConfigsUseCase: FetchFeatureConfigsUseCase,
    val getSavedUserDetailsUseCase: GetSavedUserDetailsUseCase,
    val switchProfileUseCase: SwitchProfileProcess,
    val saveProfileTypeUseCase: SaveProfileTypeUseCase,
    val getNotificationPermissionAsked: GetNotificationPermissionAsked,
    val setNotificationPermissionAsked: SetNotificationPermissionAsked
): BaseViewModel() {

    val userDetails = MutableLiveData<LoginUserLocalData>()
    /**
     * Lazy alias that returns the same LiveData instance as userDetails, not a copy, so a write
     * through either name is seen through both.
     */
    val _userDetails by lazy { userDetails }

    val isUserLoggedIn = MutableLiveData<Boolean>()
    val _isUserLoggedIn by lazy { isUserLoggedIn }

    val appUpdateInfo = MutableLiveData<AppUpdateInfo>()
    val _appUpdateInfo by lazy { appUpdateInfo }

    val errorMessage = MutableLiveData<String>()
    /**
     * Plain alias of the same instance, so holders of the *Live names can also set the value.
     */
    val errorMessageLive = errorMessage

    val loading = MutableLiveData<Boolean>()
    val loadingLive = loading

    val profileSwitched = MutableLiveData<Boolean>()
    val profileSwitchedLive = profileSwitched

    val featureConfigInfo = MutableLiveData<FeatureConfigInfo>()
    val featureConfigInfoLive = featureConfigInfo

    val notificationPermissionAsked = MutableLiveData<Boolean>()
    val _isNotificationPermissionAsked by lazy { notificationPermissionAsked }

    fun checkUserLoggedIn() {
        runBlocking {
            scope.launch {
                val userDetailsFlow = getSavedUserDetailsUseCase.process()

                viewModelScope.launch {
                    // Set from viewModelScope, whose main dispatcher allows LiveData.value to be
                    // assigned; the flow's first value, or null when there is no flow, becomes
                    // userDetails.
                    userDetails.value = userDetailsFlow?.first()
                }
            }

            scope.launch {
                // shareIn with replay 1 keeps the latest login state for late subscribers. collect
                // runs for as long as the flow emits, updating isUserLoggedIn on every value.
                fetchLoginStateUseCase.process()
                    ?.shareIn(this, SharingStarted.WhileSubscribed(), 1)
                    ?.collect {
                        isUserLoggedIn.value = it
                    }
            }
        }
    }

    /**
     * Read-only typed view of the same userDetails.
     */
    val userDetailsLive: LiveData<LoginUserLocalData> get() = userDetails
}
