/*
 * Converts a user-details model into local user data and saves it through the save use case. Only
 * when that save returns true does it also cache the same user object under the forty-eighty
 * app-data key on the main thread and set dataLoaded from it.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.user.CourseLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.models.user.PersonaItemLocalData
import com.beltavik.login.signup.models.login.UserDetailsModel
import com.drarorex.core.base.models.AppData
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

internal suspend fun DashboardViewModel.saveUserDetailsToLocal(userDetails: UserDetailsModel) {
    // Null course entries are dropped and a null course list becomes an empty list. Each null
    // field becomes an empty string, passed by position in the constructor's order.
    val courseListFromApi: List<CourseLocalData> = userDetails.courses?.filterNotNull()?.map {
        CourseLocalData(
            it.name.orEmpty(),
            it.branch.orEmpty(),
            it.campusCode.orEmpty(),
            it.stream.orEmpty(),
            it.term.orEmpty(),
            it.batches.orEmpty(),
                it.type.orEmpty()
        )
    } ?: emptyList()

    // Only persona items with both a persona and a label are kept
    val mappedPersonaItemList = userDetails.personaList
        ?.filter { !it?.persona.isNullOrBlank() && !it?.label.isNullOrBlank() }
        ?.map {
            PersonaItemLocalData(
                    label = it?.label.orEmpty(),
                    persona = it?.persona.orEmpty()
            )
        } ?: emptyList()

    // Login token, gcm token and logged-in flag keep their defaults
    val user = LoginUserLocalData(
            firstName = userDetails.firstName.orEmpty(),
            lastName = userDetails.lastName.orEmpty(),
            email = userDetails.email.orEmpty(),
            mobile = userDetails.phone.orEmpty(),
            userId = userDetails.userId.orEmpty(),
            psid = userDetails.psid.orEmpty(),
            studentClass = userDetails.studentClass.orEmpty(),
            courses = courseListFromApi,
            profileType = userDetails.profileType.orEmpty(),
            persona = userDetails.persona,
            personaList = mappedPersonaItemList
    )

    // Everything below runs only when the save returns true; on false, the cache and dataLoaded
    // stay as they were.
    val result = saveUserDetailsUseCase.process(user)
    if (result) {
        // The cache write switches to the main dispatcher, and this suspend function waits for it
        // to finish before setting dataLoaded.
        withContext(Dispatchers.Main) {
            val appData = AppData.CachedAppData.Builder()
                    .forKey(Constants.KEY_IS_FORTY_EIGHTY)
                    .build()
            appData.value = user
            appDataProcessor.process(appData)
        }
        dataLoaded = user.is40_80Persona()
    }
}
