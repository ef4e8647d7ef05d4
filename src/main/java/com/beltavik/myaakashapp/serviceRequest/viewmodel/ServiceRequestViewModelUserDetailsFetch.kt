/*
 * Reads the cached logged-in user through the use case and, in the view model's scope, publishes
 * it as userDetails and sets isParent from its profile type.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import cache.CachedValue
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.datalib.models.user.LoginUserLocalData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import usecase.SuspendUseCase
import java.util.Locale

class ServiceRequestViewModelUserDetailsFetch(
    private val useCase: SuspendUseCase<CachedValue<LoginUserLocalData>?>,
    private val model: ServiceRequestViewModel
) {
    suspend operator fun invoke() {
        val data = useCase.process()
        // launch returns at once, so invoke does not wait for these reads.
        model.viewModelScope.launch {
            model.userDetails.setValue(data?.first())
            if (data == null) {
                return@launch
            }
            // The user is read a second time to resolve the profile type.
            data.first()?.profileType?.apply {
                // isParent is true only for an exact match with the lowercase PARENT name, so
                // other casing counts as not a parent. A null profile type leaves isParent
                // unchanged.
                if (this.contentEquals(
                        ProfileType.PARENT.name.lowercase(Locale.ROOT)
                    )
                ) {
                    model.isParent.setValue(true)
                } else {
                    model.isParent.setValue(false)
                }
            }
        }
    }
}
