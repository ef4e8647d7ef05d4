/*
 * Routes a tap on a home test card to one of five TestRedirection outcomes: opening the tests
 * destination, opening the details screen, starting the test, fetching the analysis, or reloading
 * live test data. URL lookups are delegated to the fragment's view model, except for Tribyte
 * tests, whose stored URL is opened directly.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestMedium
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection
import com.beltavik.myaakashapp.testDetails.activity.TestDetailsActivity
import events.AnalyticsEvents.AnalyticsEvent
import extensions.openInBrowser
import java.lang.ref.WeakReference
import java.util.LinkedHashMap
import java.util.Locale
import app.resources4.AnalyticsTracker

internal class TestDetailsAction(private val fragment: HomeFragment) : (TestLocalData?, TestRedirection) -> Unit {

    override fun invoke(test: TestLocalData?, action: TestRedirection) {
        // A null test ignores every action, including refresh.
        if (test != null) {
            when (action) {
                TestRedirection.VIEW_RESULT -> {
                    val activity = fragment.activity
                    (activity as DashboardActivity).navController.navigate(R.id.dest_test, null, null)
                    AnalyticsTracker.track(AnalyticsEvent("tap_home_test_result"))
                }
                TestRedirection.TEST_DETAILS -> {
                    // Passing testResultResultApi sends the details screen's result back to the
                    // fragment's launcher.
                    TestDetailsActivity.Launcher.launch(WeakReference(fragment.activity), test, fragment.testResultResultApi)
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    // Locale.ROOT makes the lowercasing independent of the device locale, so a
                    // constant named ABC_DEF is sent as abc_def.
                    val lowerCase = test.status.name.lowercase(Locale.ROOT)
                    map["type"] = lowerCase
                    val analyticsEvent = AnalyticsEvent("tap_home_test_card")
                    analyticsEvent.params = map
                    AnalyticsTracker.track(analyticsEvent)
                }
                TestRedirection.TAKE_TEST -> {
                    when (test.testMedium) {
                        TestMedium.TEST_PLATFORM -> {
                            fragment.viewModel.fetchTestURL(test)
                        }
                        // Opens the URL only when it is present and the fragment has an activity;
                        // otherwise nothing opens, but the tap is still logged.
                        TestMedium.TRIBYTE -> {
                            val testUrl = test.testUrl
                            if (testUrl != null) {
                                val activity = fragment.activity
                                if (activity != null) {
                                    activity.openInBrowser(testUrl)
                                }
                            }
                        }
                        else -> {}
                    }
                    AnalyticsTracker.track(AnalyticsEvent("tap_home_start_test"))
                }
                TestRedirection.VIEW_ANALYSIS -> {
                    fragment.viewModel.fetchResultURL(test)
                }
                TestRedirection.REFRESH_TEST -> {
                    fragment.viewModel.getLiveTestData()
                }
            }
        }
    }
}
