/*
 * Holds the profile screen's state as read-only LiveData, each backed by a private mutable holder
 * that only this class writes. getProfileDetails shows the loader, awaits the injected process use
 * case and clears the loader. On success it maps the details into ProfileData; on failure it
 * raises the error view flag and sets the message. getUserDetails separately takes the first value
 * of the cached user-details flow and publishes it.
 */
package com.beltavik.myaakashapp.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beltavik.datalib.models.profile.ProfileData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.useCases.cache.GetSavedUserDetailsUseCase
import com.beltavik.login.signup.models.login.UserDetailsModel
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import profile.UserDetailsMapper as ProfileDataMapper
import login.process.LoginProcess as GetUserDetailsUseCase

class ProfileViewModel(
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val profileDataMapper: ProfileDataMapper,
    private val getSavedUserDetailsUseCase: GetSavedUserDetailsUseCase,
) : BaseViewModel() {
    private val _userDetailsResponse = MutableLiveData<UserDetailsModel>()
    /**
     * Each public property lazily returns the same mutable object, so observers receive every
     * later assignment.
     */
    val userDetailsResponse: LiveData<UserDetailsModel> by lazy { _userDetailsResponse }

    private val _showLoader = MutableLiveData<Boolean>()
    val showLoader: LiveData<Boolean> by lazy { _showLoader }

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> by lazy { _error }

    /**
     * This starts as false, while the other holders have no value until first set.
     */
    private val _showErrorView = MutableLiveData(false)
    val showErrorView: LiveData<Boolean> by lazy { _showErrorView }

    private val _profileData = MutableLiveData<ProfileData?>()
    val profileData: LiveData<ProfileData?> by lazy { _profileData }

    private val _userDetails = MutableLiveData<LoginUserLocalData?>()
    val userDetails: LiveData<LoginUserLocalData?> by lazy { _userDetails }

    fun getProfileDetails() {
        // The error view is reset before each fetch, so a retry hides an earlier error before the
        // loader appears.
        _showErrorView.value = false
        _showLoader.value = true
        coroutineScope.value.launch {
            val result = getUserDetailsUseCase.process()
            _showLoader.value = false
            // A null result runs neither branch, so only the loader is cleared.
            result?.either(
                { response ->
                    if (response.isSuccess == true) {
                        // This runs only when isSuccess is exactly true. A null data leaves
                        // profileData unchanged, and a false or null isSuccess is not reported as
                        // an error.
                        response.data?.let { details ->
                            _profileData.value = profileDataMapper.map(details)
                        }
                    }
                },
                { failure ->
                    _showErrorView.value = true
                    _error.value = failure.message
                },
            )
            _showLoader.value = false
        }
    }

    fun getUserDetails() {
        coroutineScope.value.launch {
            val savedUserDetails = getSavedUserDetailsUseCase.process()
            // Reads the first cached value on the view model's own scope
            viewModelScope.launch {
                // first() suspends until the flow emits, then stops collecting; it throws if the
                // flow completes without emitting. A null flow sets userDetails to null.
                _userDetails.value = savedUserDetails?.first()
            }
        }
    }
}
