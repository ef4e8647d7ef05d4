/*
 * Shows the tests list in a Compose view backed by TestsViewModel, and routes what the user does
 * there to other screens, the browser and the ViewModel. On setup, an optional "tab" extra on the
 * host activity's intent can pick and fetch a tab before TestsList is drawn. The four observers
 * bound in observeData react to loading, errors and the test and result URLs that the ViewModel
 * publishes. Two result launchers, registered when the fragment is constructed, reload the
 * selected tab when the test details screen or the test platform returns.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests

import app.resources4.AnalyticsTracker
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.beltavik.datalib.models.testSection.TestMedium
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.TestsList
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestListType
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection
import com.beltavik.myaakashapp.dashboard.fragments.tests.viewmodels.TestsViewModel
import app.databinding.ComposeBindingBase as FragmentTestSectionBinding
import com.beltavik.myaakashapp.testDetails.activity.TestDetailsActivity
import com.drarorex.core.base.fragment.BaseViewModelFragment
import app.tests.observers.ErrorToastObserver
import app.tests.observers.ResultUrlObserver
import app.tests.observers.TestLoadingObserver
import app.tests.observers.TestUrlObserver
import dagger.hilt.android.AndroidEntryPoint
import events.AnalyticsEvents.AnalyticsEvent
import java.lang.ref.WeakReference
import web.openInBrowser

/**
 * The generated Hilt base receives the binding inflater, the ViewModel class and a flag whose
 * meaning is set there.
 */
@AndroidEntryPoint
class TestFragment :
    Hilt_TestFragment<FragmentTestSectionBinding, TestsViewModel>(
        FragmentTestSectionBinding::inflate,
        TestsViewModel::class,
        true
    ) {

    companion object {
        const val DEFAULT_REQUEST = 0
    }

    /**
     * Handed to TestDetailsActivity.Launcher.launch in the TEST_DETAILS branch; any result code
     * other than -23 or -22 is ignored.
     */
    private val testDetailsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->
            // Result codes sent back from the test details screen
            when (activityResult.resultCode) {
                -23 -> {
                    // Code -23 reloads the current tab, so PASSED becomes "passed", with isRefresh
                    // set; with no selected tab, nothing is fetched.
                    val selectedTab = viewModel.selectedTabs.value
                    if (selectedTab != null) {
                        viewModel.getTestSectionList(selectedTab.name.lowercase(), isRefresh = true)
                    }
                }
                -22 -> {
                    // Code -22 closes the host with -22, which its launchers answer by opening the
                    // performance tab. When the fragment is detached, activity is null and this
                    // step is skipped.
                    activity?.let {
                        it.setResult(-22)
                        it.finish()
                    }
                }
            }
        }

    /**
     * Only RESULT_OK triggers a reload, so a cancelled or otherwise finished platform screen
     * leaves the list as it is.
     */
    private val refreshLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { activityResult ->

            when (activityResult.resultCode) {
                Activity.RESULT_OK -> {
                    val selectedTab = viewModel.selectedTabs.value

                    // Null-safe here, unlike the REFRESH_TEST branch below.
                    selectedTab?.let {
                        viewModel.getTestSectionList(it.name.lowercase(), isRefresh = true)
                    }
                }
            }
        }

    /** The test platform's launcher (TestUrlObserver, ResultUrlObserver): its RESULT_OK reloads the tab. */
    @JvmField
    val testPlatformLauncher = refreshLauncher

    /**
     * Binding to viewLifecycleOwner ties each observer to the view's lifetime, so observers stop
     * when the view is destroyed and are added again when it is recreated.
     */
    override fun FragmentTestSectionBinding.observeData(vm: TestsViewModel) {
        vm.isLoading.observe(viewLifecycleOwner, TestLoadingObserver(this@TestFragment))
        vm.errorMessage.observe(viewLifecycleOwner, ErrorToastObserver(this@TestFragment, vm))
        vm.testURLLiveData.observe(viewLifecycleOwner, TestUrlObserver(this@TestFragment, vm))
        vm.resultURLLiveData.observe(viewLifecycleOwner, ResultUrlObserver(this@TestFragment, vm))
    }

    override fun FragmentTestSectionBinding.setupViews(vm: TestsViewModel) {
        // A missing, null or empty "tab" extra fetches nothing here.
        activity?.intent?.extras?.let { bundle ->
            if (bundle.containsKey("tab")) {
                bundle.getString("tab")?.let { keyTab ->
                    if (keyTab.isNotEmpty()) {
                        when (keyTab) {
                            "upcoming" -> {
                                // "upcoming" and "past" both select the tab and fetch it; note
                                // that "past" maps to PASSED, whose request type is "passed".
                                viewModel.selectTab(TestListType.UPCOMING)
                                fetchTests(TestListType.UPCOMING)
                            }
                            "past" -> {
                                viewModel.selectTab(TestListType.PASSED)
                                fetchTests(TestListType.PASSED)
                            }
                            else -> {
                                // Any other non-empty value fetches LIVE without calling
                                // selectTab, so selectedTabs keeps the ViewModel's own value.
                                fetchTests(TestListType.LIVE)
                            }
                        }
                    }
                }
            }
        }
        composeView.setContent {
            Box(modifier = Modifier.padding(bottom = dimensionResource(R.dimen.dimen_0_dp))) {
                // TestsList gets three callbacks in order: test actions, PDF links and back
                // navigation.
                TestsList(
                    viewModel,
                    { test, redirection ->
                        test?.let {
                            // A null test makes the whole action a no-op.
                            when (redirection) {
                                // Closes the host with -22, like code -22 from the details screen;
                                // the event is still tracked when activity is null.
                                TestRedirection.VIEW_RESULT -> {
                                    activity?.let {
                                        it.setResult(-22)
                                        it.finish()
                                    }
                                    AnalyticsTracker.track(AnalyticsEvent("tap_tests_test_result"))
                                }
                                TestRedirection.TEST_DETAILS -> {
                                    // The details result comes back through testDetailsLauncher,
                                    // which may refresh this tab or close the host.
                                    TestDetailsActivity.Launcher.launch(
                                        weakReference = WeakReference(activity),
                                        testDetails = test,
                                        onActivityResult = testDetailsLauncher
                                    )
                                    // The card event carries one "type" parameter, the test status
                                    // name in lowercase.
                                    val paramValue = LinkedHashMap<String, String>()
                                    paramValue["type"] =
                                        test.status.name.lowercase()
                                    AnalyticsTracker.track(AnalyticsEvent("tap_tests_test_card").apply {
                                        params = paramValue
                                    })
                                }
                                TestRedirection.TAKE_TEST -> {
                                    // TEST_PLATFORM asks the ViewModel for a URL, which
                                    // TestUrlObserver then handles; TRIBYTE opens testUrl only if
                                    // it is non-null; other media do nothing, yet the start event
                                    // is still tracked.
                                    when (test.testMedium) {
                                        TestMedium.TEST_PLATFORM -> viewModel.getTestURL(test)
                                        TestMedium.TRIBYTE -> test.testUrl?.let { activity?.let { ac -> openInBrowser(ac, it) } }
                                        else -> {
                                        }
                                    }
                                    AnalyticsTracker.track(AnalyticsEvent("tap_tests_start_test"))
                                }
                                TestRedirection.VIEW_ANALYSIS -> {
                                    // The URL arrives later on resultURLLiveData and is handled by
                                    // ResultUrlObserver.
                                    viewModel.getResultURL(test)
                                }
                                TestRedirection.REFRESH_TEST -> {
                                    // Assumes a tab is selected: if selectedTabs holds null, the
                                    // !! throws NullPointerException.
                                    viewModel.getTestSectionList(
                                        viewModel.selectedTabs.value!!.name.lowercase(), isRefresh = true
                                    )
                                }
                            }
                        }
                    },
                    { pdfUrl ->
                        activity?.let {
                            openInBrowser(it, pdfUrl)
                        }
                    },
                    {
                        activity?.onBackPressed()
                    }
                )
            }
        }
        // requireActivity throws if the fragment is not attached; the status bar turns white each
        // time the views are set up.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        AnalyticsTracker.track(AnalyticsEvent("tap_tests"))
    }

    /**
     * The type is the enum name in lowercase, so UPCOMING becomes "upcoming".
     */
    private fun fetchTests(tab: TestListType) {
        // No isRefresh is passed, so the ViewModel's default applies, unlike the launcher reloads
        // above.
        viewModel.getTestSectionList(
            tabType = tab.name.lowercase()
        )
    }
}
