/*
 * Draws the profile screen from four LiveData streams on the view model, each observed as Compose
 * state so that a new emission recomposes the screen. When the view model flags an error and
 * supplies a message, an error view replaces the whole screen. Its retry action asks the view
 * model to load the profile again. Otherwise a scrolling column shows the top section and personal
 * info, and shows academic info only when the profile has at least one course.
 */
package com.beltavik.myaakashapp.profile.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.utils.compose.ErrorViewCompose
import com.beltavik.commonutils.utils.compose.ErrorViewType
import com.beltavik.myaakashapp.profile.compose.components.AcademicInfo
import com.beltavik.myaakashapp.profile.compose.components.PersonalInfo as Personalinfo
import com.beltavik.myaakashapp.profile.compose.components.ProfileTopSection
import com.beltavik.myaakashapp.profile.viewmodel.ProfileViewModel
import network.isNetworkAvailable
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.StringResourceIds

@Composable
fun Profile(
    viewModel: ProfileViewModel,
    onServiceRequestClick: () -> Unit,
) {
    val profileData by viewModel.profileData.observeAsState()
    // The initial values null and false mean the error view cannot appear before the view model's
    // LiveData have emitted anything.
    val errorMessage by viewModel.error.observeAsState(null)
    val showErrorView by viewModel.showErrorView.observeAsState(false)
    val currentUserDetail by viewModel.userDetails.observeAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = ColorRes.color_f7f8fa)),
    ) {
        // Both conditions are needed: if the flag is set while the message is still null, the
        // screen falls through to the normal profile content.
        if (showErrorView == true && errorMessage != null) {
            val context = LocalContext.current
            val networkAvailable = isNetworkAvailable(context)
            // With a connection the failure is blamed on the server, otherwise on the network
            val errorType = when {
                networkAvailable -> {
                    ErrorViewType.SERVER_ERROR
                }

                else -> {
                    ErrorViewType.NETWORK_ERROR
                }
            }
            // Because this when is used as an expression it must be exhaustive, so these two
            // branches cover every ErrorViewType value.
            val errorDescription = when (errorType) {
                ErrorViewType.SERVER_ERROR -> {
                    stringResource(id = StringResourceIds.server_error)
                }

                ErrorViewType.NETWORK_ERROR -> {
                    stringResource(id = StringResourceIds.network_error)
                }
            }
            ErrorViewCompose(
                stringResource(id = StringResourceIds.error),
                errorDescription,
                errorType,
                {
                    // Retry only triggers a reload; the screen leaves the error view only once the
                    // observed LiveData emit new values.
                    viewModel.getProfileDetails()
                },
            )
        } else {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = dimensionResource(id = DimenRes._33sdp)),
            ) {
                // profileData is null until the first emission, so these components receive a
                // nullable value and must render with it.
                ProfileTopSection(profileData)
                Personalinfo(profileData)

                // A null profile, a null course list and an empty list all count as having no
                // courses and hide the academic section.
                val shouldNotShowAcadInfo =
                    profileData?.courses.isNullOrEmpty()
                if (!shouldNotShowAcadInfo)
                    // A null user detail makes the comparison false, so the section is treated as
                    // not 40_80 and shows its bottom text.
                    AcademicInfo(
                        currentUserDetail?.is40_80Persona() == true,
                        profileData,
                        onServiceRequestClick,
                    )
            }
        }
    }
}
