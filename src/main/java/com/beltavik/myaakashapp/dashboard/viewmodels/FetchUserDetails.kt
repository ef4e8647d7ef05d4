/*
 * Returns the user details only when userDetailsUseCase's result and its wrapped RemoteResponse
 * both succeed; a failure at either level posts a message to logOutErrorMutable and returns null.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.login.signup.models.login.UserDetailsModel
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Failure

suspend fun DashboardViewModel.fetchUserDetails(): UserDetailsModel?{
    val response= userDetailsUseCase.process()
    if(response.isSuccess){
        (response.success as? RemoteResponse<*>).let {remoteResponse->
            return (
                    if (remoteResponse?.isSuccess == true){
                        (remoteResponse?.data as? UserDetailsModel)
                    }
                    else{
                        // A missing response body is reported with the default message
                        logOutErrorMutable.value= remoteResponse?.message ?: "Oops! Could not connect to server."
                        null
                    }
                    )
        }
    }
    else{
        // An error that is not a Failure, or one with a null message, falls back to the default
        // text.
        logOutErrorMutable.value= (response.error as? Failure)?.message ?: "Oops! Could not connect to server."
    }
    return null
}
