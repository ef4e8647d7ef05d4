/*
 * Shows the profile screen: a header whose back action calls onBackPressed, above the profile
 * content bound to ProfileViewModel. When the view model attaches, it requests profile and user
 * details. When it is ready, its user-details, loader and error LiveData are tied to observers
 * scoped to this activity. The create-ticket action opens ServiceRequestActivity with two start
 * extras and then tracks an analytics event, with a separate event name for parent profiles.
 */
package com.beltavik.myaakashapp.profile.activity

import events.AnalyticsEvents
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.myaakashapp.profile.compose.ProfileHeader
import com.beltavik.myaakashapp.profile.compose.Profile as ProfileScreen
import com.beltavik.myaakashapp.profile.viewmodel.ProfileViewModel
import com.beltavik.myaakashapp.serviceRequest.activity.ServiceRequestActivity
import app.resources5.ColorRes
import app.resources5.StringResourceIds
import app.resources4.AnalyticsTracker
import ui.BaseViewModelComposeActivity
import ui.ErrorObserver
import ui.LoaderObserver
import ui.UserDetailsObserver
import java.lang.ref.WeakReference

class ProfileActivity : BaseViewModelComposeActivity<ProfileViewModel>(ProfileViewModel::class) {

    @Composable
    override fun Content() {
        // The status bar color is reassigned each time Content composes.
        window.statusBarColor = resources.getColor(ColorRes.blue_00b0f5)
        Column {
            ProfileHeader(stringResource(StringResourceIds.profile)) { onBackPressed() }
            // The profile content gets openCreateTicket as its callback.
            ProfileScreen(viewModel, ::openCreateTicket)
        }
    }

    // Opens the service request screen on the create-ticket step for the profile category.
    private fun openCreateTicket() {
        val bundle = Bundle()

        bundle.putString(
            "startDestination",
            "createTicket"
        )
        bundle.putString(
            "selectedCategorySlug",
            "profile"
        )
        val reference = WeakReference<Activity>(this)
        val intent = Intent(reference.get(), ServiceRequestActivity::class.java)
        intent.putExtras(bundle)
        // Only the start goes through the reference; the analytics event below is tracked either
        // way.
        reference.get()?.startActivity(intent)
        // profileData can still be null before getProfileDetails has delivered, and then the
        // non-parent event is tracked.
        val data = viewModel.profileData.value
        var isParent = false
        data?.profile_type?.let {
            // The match is case-sensitive against the lowercased enum name: "parent" counts as a
            // parent, but "Parent" does not.
            isParent = it.contentEquals(ProfileType.PARENT.name.lowercase())
        }
        if (isParent) {
            AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent("parent_tap_profile_wanttoupdate"))
        } else {
            AnalyticsTracker.track(AnalyticsEvents.AnalyticsEvent("tap_profile_wanttoupdate"))
        }
    }

    /**
     * This registers the observers only; the data requests are made in onViewModelAttached.
     */
    override fun onViewModelReady(vm: ProfileViewModel) {
        vm.userDetailsResponse.observe(this, UserDetailsObserver(this))
        vm.showLoader.observe(this, LoaderObserver(this))
        vm.error.observe(this, ErrorObserver(vm, this))
    }

    override fun onViewModelAttached(vm: ProfileViewModel) {
        vm.getProfileDetails()
        vm.getUserDetails()
    }

    object Launcher {
        fun start(weakReference: WeakReference<Context>) {
            // If the reference has been cleared, nothing is started; otherwise the context must be
            // an Activity, because it is cast before startActivity.
            val context = weakReference.get() ?: return
            val intent = Intent(context, ProfileActivity::class.java)
            (context as Activity).startActivity(intent)
        }
    }

}
