/*
 * Shows one test's details and turns taps on it into a next step: reloading details, fetching a
 * platform URL, opening a browser, or finishing with a result code. Intent extras set testId,
 * testType and shortCode, which every view-model reload reuses. LiveData from the view model
 * carries loading state, errors, failures and URLs back, and a test or result URL opens
 * TestPlatformActivity through resultLauncher. A RESULT_OK from that platform reloads the details
 * and sets testResultChanged, so a later back press or close returns -23 to the caller.
 */
package com.beltavik.myaakashapp.testDetails.activity

import app.resources4.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import base.BaseComposeActivity
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestMedium
import com.beltavik.datalib.models.testSection.TestTypeLocal
import com.beltavik.datalib.models.testSection.TestUserState
import com.beltavik.myaakashapp.testDetails.compose.TestDetails
import com.beltavik.myaakashapp.testDetails.viewModel.TestDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import events.AnalyticsEvents
import java.lang.ref.WeakReference
import web.openInBrowser
import android.view.ViewGroup
import android.widget.Toast
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.datalib.models.testSection.ResultURL
import com.beltavik.myaakashapp.testPlatform.activity.TestPlatformActivity
import toast.showToast as showToastCard

@AndroidEntryPoint
class TestDetailsActivity : BaseComposeActivity<TestDetailsViewModel>(TestDetailsViewModel::class) {

    companion object {
        private const val TEST_ID = "TEST_ID"
        private const val TEST_SHORT_CODE = "TEST_SHORT_CODE"
        private const val TEST_TYPE = "TEST_TYPE"
    }

    /**
     * Set only from the TEST_ID extra in readIntentExtras; if that extra is absent, the first
     * reload reads an uninitialized lateinit and throws.
     */
    lateinit var testId: String
    private var shortCode: String? = null
    private var testType: String? = null
    /**
     * Becomes true only when the platform returns RESULT_OK and is never reset, so every later
     * exit reports -23.
     */
    private var testResultChanged = false

    @Composable
    override fun Content() {
        // The three lambdas are, in order, a reload that passes isManually through, a tap handler
        // keyed by status, and an exit path that mirrors onBackPressed.
        TestDetails(
            viewModel,
            { isManually ->
                viewModel.getTestExamDetails(testType, testId, shortCode, isManually)
            },
            { testData, status ->
                when (status) {
                    TestTypeLocal.PASSED -> {
                        AnalyticsTracker.pushAnalyticsEvent(
                            AnalyticsEvents.AnalyticsEvent("tap_testdetail_test_result")
                        )

                        // A null testData falls to else and does nothing. A completed platform
                        // test requests the result URL and any other state requests the test URL,
                        // and the answer arrives through the observers in observeViewModel, not
                        // here.
                        when (testData?.testMedium) {
                            TestMedium.TEST_PLATFORM -> {
                                if (testData.userTestState == TestUserState.COMPLETED) {
                                    viewModel.getResultURL(testData)
                                } else {
                                    viewModel.getTestURL(testData)
                                }
                            }

                            TestMedium.TRIBYTE -> {
                                // A passed TRIBYTE test opens nothing here; it ends this screen
                                // and hands -22 to the caller.
                                this.setResult(-22)
                                this.finish()
                            }

                            else -> {}
                        }
                    }

                    TestTypeLocal.LIVE -> {
                        when (testData?.testMedium) {
                            TestMedium.TEST_PLATFORM -> {
                                if (testData.userTestState == TestUserState.COMPLETED) {
                                    viewModel.getResultURL(testData)
                                } else {
                                    viewModel.getTestURL(testData)
                                }
                            }

                            TestMedium.TRIBYTE -> {
                                // A live TRIBYTE test with no testUrl does nothing except send the
                                // analytics event below.
                                testData?.testUrl?.let {
                                    openInBrowser(this, it)
                                }
                            }

                            else -> {}
                        }

                        AnalyticsTracker.pushAnalyticsEvent(
                            AnalyticsEvents.AnalyticsEvent("tap_testdetail_start_test")
                        )
                    }

                    else -> {}
                }
            },
            {
                if (testResultChanged)
                    setResult(-23)
                finish()
            }
        )
    }

    override fun onBackPressed() {
        // If setResult is skipped, the caller receives the default canceled result instead of -23.
        if (testResultChanged)
            setResult(-23)
        finish()
    }

    override fun observeViewModel(vm: TestDetailsViewModel) {
        vm.run {
            isLoading.observe(this@TestDetailsActivity, this@TestDetailsActivity::showLoading)
            errorMessage.observe(this@TestDetailsActivity, this@TestDetailsActivity::showError)
            testStateLiveData.observe(this@TestDetailsActivity, this@TestDetailsActivity::showToast)
            // A null URL or examUrl is ignored. A test URL opens the platform with isAllowed true,
            // while result URLs pass false.
            testURLLiveData.observe(this@TestDetailsActivity) { url ->
                url?.examUrl?.let { openTestPlatform(it, true) }
            }
            resultURLLiveData.observe(
                this@TestDetailsActivity,
                this@TestDetailsActivity::openTestReportDetailsActivity
            )
        }
    }

    override fun readIntentExtras() {
        intent?.let {
            it.getStringExtra(TEST_ID)?.let { value ->
                testId = value
            }
            it.getStringExtra(TEST_TYPE)?.let { value ->
                testType = value
            }
            // Unlike the two lines above, this assigns even when the extra is missing, which
            // leaves shortCode null. The initial load that follows passes isManually false.
            shortCode = it.getStringExtra(TEST_SHORT_CODE)
            viewModel.getTestExamDetails(testType, testId, shortCode, false)
        }
    }

    object Launcher {
        fun launch(
            weakReference: WeakReference<Context?>,
            testDetails: TestLocalData,
            onActivityResult: ActivityResultLauncher<Intent>
        ) {
            // readIntentExtras reads these extras back under the same keys, so both sides must use
            // the same constants.
            val launchIntent = Intent(weakReference.get(), TestDetailsActivity::class.java)
            launchIntent.putExtra(TEST_ID, testDetails.id)
            launchIntent.putExtra(TEST_SHORT_CODE, testDetails.shortCode)
            launchIntent.putExtra(TEST_TYPE, testDetails.testType)
            onActivityResult.launch(launchIntent)
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Result codes other than RESULT_OK are ignored.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.getTestExamDetails(testType, testId, shortCode, true)
                testResultChanged = true
            }
        }

    private fun showLoading(isLoading: Boolean?) {
        val root = findViewById<ViewGroup>(android.R.id.content)
        // A null isLoading hides the loader, the same as false.
        if (isLoading == true) CommonLoader.showLoader(root) else CommonLoader.hideLoader(root)
    }

    private fun showError(message: String?) {
        // Null or empty messages are dropped, so no toast appears for them.
        if (!message.isNullOrEmpty()) showToastCard(message, ToastType.ERROR, Toast.LENGTH_SHORT)
    }

    /** A failed test or result URL request (first = true) is told; the screen's retry dialog resets the state. */
    private fun showToast(state: Triple<Boolean, Boolean?, TestLocalData?>?) {
        if (state?.first == true) {
            showToastCard(getString(com.beltavik.myaakashapp.R.string.something_went_wrong), ToastType.ERROR, Toast.LENGTH_SHORT)
        }
    }

    private fun openTestReportDetailsActivity(result: ResultURL?) {
        result?.resultUrl?.let { openTestPlatform(it, false) }
    }

    // The platform's RESULT_OK reloads the details (resultLauncher).
    private fun openTestPlatform(url: String, isAllowed: Boolean) {
        TestPlatformActivity.Launcher.start(WeakReference(this), url, isAllowed, resultLauncher as ActivityResultLauncher<Intent?>)
    }
}
