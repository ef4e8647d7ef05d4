/*
 * Publishes the given login user data to the view model's userDetails through postValue when run
 * is called.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.user.LoginUserLocalData

class SaveUserDetailsUpdate constructor(
    private val viewModel: DashboardViewModel,
    private val data: LoginUserLocalData
)
{
    fun run()
    {
        viewModel.userDetails.postValue(data)
    }
}
