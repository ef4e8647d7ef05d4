package com.beltavik.myaakashapp.dashboard.fragments.home

import analytics.AnalyticsEvents.AnalyticsEvent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentContainerView
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.HomeScreen
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.profile.activity.ProfileActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.ref.WeakReference
import app.resources4.AnalyticsTracker
import app.util.NavigationHelper

// Compose content of the home screen, set up by HomeFragment.setupViews
class HomeFragmentSetupViewsLambda(private val fragment: HomeFragment) {
    @Composable
    operator fun invoke() {
            // This cast throws ClassCastException if the fragment's view model is not a
            // DashboardViewModel.
            val dashboardViewModel = fragment.getViewModelInstance() as DashboardViewModel
            // Both lookups yield null while the fragment is detached from its activity, and
            // HomeScreen then receives null views.
            val bottomNavigationView = fragment.activity?.findViewById<BottomNavigationView>(R.id.nav_view)
            val frameLayout = fragment.activity?.findViewById<FragmentContainerView>(R.id.fragment_container_dashboard)
            // Arguments are positional, so their order must match HomeScreen's parameter list.
            HomeScreen(dashboardViewModel, bottomNavigationView, frameLayout, fragmentRef1(fragment), fragmentRef2(fragment), fragmentRef3(fragment), fragment::shareWithFriends, {
                // requireActivity throws IllegalStateException if the tap arrives after the
                // fragment has detached.
                ProfileActivity.start(WeakReference(fragment.requireActivity()))
                AnalyticsTracker.track(AnalyticsEvent("tap_profile_profile"))
            }, fragment::fetchData, fragment::openDOC, {
                val args = Bundle()
                args.putBoolean("showToolTip", true)
                NavigationHelper.getNavController(fragment).navigate(R.id.dest_more, args, null)
                AnalyticsTracker.track(AnalyticsEvent("student_tap_home_profileswitchbanner"))
            }, { s: String ->
                (fragment.getViewModelInstance() as DashboardViewModel).checkPackageSelection(s)
                // Any value other than "jee_challenger" is logged as "neetchallenger", including
                // unexpected strings.
                AnalyticsTracker.track(AnalyticsEvent(if (s == "jee_challenger") "jeechallenger" else "neetchallenger"))
            }, fragmentRef10(fragment), fragmentRef11(fragment), fragmentRef12(fragment), fragmentRef13(fragment), fragmentRef14(fragment), fragmentRef15(fragment), fragmentRef16(fragment), fragmentRef17(fragment), fragmentRef18(fragment), fragmentRef19(fragment), fragmentRef20(fragment), fragmentRef21(fragment), fragmentRef22(fragment), fragmentRef23(fragment), fragmentRef24(fragment), fragmentRef25(fragment), fragmentRef26(fragment))
    }
}
