/*
 * Holds the test details screen state as LiveData: exam details, the selected syllabus with its
 * chapter list, loading, swipe refresh, an error flag and an error message. getTestExamDetails
 * first loads the saved user once, then runs the details request on backgroundScope and publishes
 * with postValue. getTestSyllabusDetails runs on viewModelScope and sets values directly. Both
 * paths clear the loader when their request ends.
 */
package com.beltavik.myaakashapp.testDetails.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beltavik.datalib.models.testSection.Syllabus
import com.beltavik.datalib.models.testSection.TestExamDetailsRequest
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestSyllabusList
import com.beltavik.datalib.models.testSection.TestSyllabusListRequest
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.useCases.cache.GetSavedUserDetailsUseCase
import com.beltavik.myaakashapp.dashboard.viewmodels.BaseTestViewModel
import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.usecase.wiring.TestLocalDataSyncUseCase
import app.usecase.wiring.TestLocalDataUseCase
import test.section.processors.TestExamDetailsProcessor
import test.section.processors.TestSyllabusListProcessor

class TestDetailsViewModel(
    private val testExamDetailsUseCase: TestExamDetailsProcessor,
    private val testSyllabusDetailsUseCase: TestSyllabusListProcessor,
    testURLUseCase: TestLocalDataSyncUseCase,
    resultURLUseCase : TestLocalDataUseCase,
    private val getSavedUserDetailsUseCase: GetSavedUserDetailsUseCase
) : BaseTestViewModel(testURLUseCase, resultURLUseCase) {
    /**
     * Filled from the saved user flow on the first getTestExamDetails call, so it stays null until
     * that call's flow emits.
     */
    var loginUserData: LoginUserLocalData? = null
        private set
    private val mutableErrorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = mutableErrorMessage
    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = mutableIsLoading
    private val mutableIsError = MutableLiveData<Boolean>()
    val isError: LiveData<Boolean> = mutableIsError
    private val mutableIsSwipeRefresh = MutableLiveData<Boolean>()
    val isSwipeRefresh: LiveData<Boolean> by lazy {
        mutableIsSwipeRefresh
    }
    private val mutableTestDetails = MutableLiveData<TestLocalData>()
    val testDetails: LiveData<TestLocalData> by lazy {
        mutableTestDetails
    }
    // The screen clears these two when the syllabus sheet closes.
    val mutableSelectedSyllabus = MutableLiveData<Syllabus>()
    val selectedSyllabus: LiveData<Syllabus> by lazy {
        mutableSelectedSyllabus
    }
    val mutableTestSyllabusDetails = MutableLiveData<TestSyllabusList>()
    val testSyllabusDetails: LiveData<TestSyllabusList> by lazy {
        mutableTestSyllabusDetails
    }

    override fun showLoading() {
        mutableIsLoading.value = true
    }

    override fun hideLoading() {
        mutableIsLoading.value = false
    }

    // The test and result URL requests of BaseTestViewModel show the same loader.
    override fun showHomeLoader() = showLoading()

    override fun hideHomeLoader() = hideLoading()

    fun getTestExamDetails(
        examCode: String?,
        testCode: String?,
        subjectCode: String?,
        isSwipeRefresh: Boolean
    ) {
        viewModelScope.launch {
            // The saved user is loaded only once and then reused
            if (loginUserData == null) {
                loginUserData = getSavedUserDetailsUseCase.process().first()
            }
            // A null testCode skips the request entirely, so the loading and refresh flags are
            // left untouched.
            testCode?.let { code ->
                mutableIsSwipeRefresh.value = isSwipeRefresh
                // A swipe refresh has its own indicator, so the full loader stays off:
                // isSwipeRefresh=true sets isLoading to false, and false sets it to true.
                mutableIsLoading.value = !isSwipeRefresh
                // The request runs on backgroundScope, so every result below is published with
                // postValue instead of assigning value.
                backgroundScope.value.launch {
                    testExamDetailsUseCase.process(
                        TestExamDetailsRequest(
                            testId = code,
                            subjectCode = subjectCode,
                            examCode = examCode
                        )
                    )?.either(
                        {
                            // A successful load clears any earlier error flag, so a retry after a
                            // failure brings the content back.
                            mutableTestDetails.postValue(it)
                            mutableIsError.postValue(false)
                        },
                        {
                            mutableErrorMessage.postValue(it.message)
                            // The error state is flagged only when no details were shown before,
                            // so a failed refresh keeps the old details and only posts the
                            // message.
                            if (mutableTestDetails.value == null) {
                                mutableIsError.postValue(true)
                            }
                        }
                    )
                    // Both indicators are reset after success or failure, and also when process
                    // returns null and either is skipped.
                    mutableIsLoading.postValue(false)
                    mutableIsSwipeRefresh.postValue(false)
                }
            }
        }
    }

    /**
     * Called from viewModelScope, so it assigns value directly. On success allChapters is only
     * ever raised to true, never cleared. selectedSyllabus is published before
     * testSyllabusDetails, so observers of the chapter list already see the matching syllabus.
     */
    private suspend fun fetchTestSyllabusDetails(
        testSyllabusDetailsUseCase: AppDataProcessor<AppData, Either<TestSyllabusList, Failure>>, appData: AppData, syllabus: Syllabus
    ) {
        testSyllabusDetailsUseCase.process(appData)?.either(
            {
                if(it.allChapters == true) {
                    syllabus.allChapters = true
                }
                mutableSelectedSyllabus.value = syllabus
                mutableTestSyllabusDetails.value = it
            },
            {
                mutableErrorMessage.value = (it.message)
            }
        )
        // Clears the loader raised by getTestSyllabusDetails after success, failure or a null
        // result alike.
        mutableIsLoading.value = false
    }

    /** Loads the syllabus of one subject; the sheet opens from the details that this publishes. */
    @Suppress("UNCHECKED_CAST")
    fun getTestSyllabusDetails(syllabus: Syllabus) {
        // The loader is raised at once, before the coroutine starts.
        mutableIsLoading.value = true
        viewModelScope.launch {
            // The processor is cast to the generic AppDataProcessor type that
            // fetchTestSyllabusDetails takes. The request uses the syllabus subject, or orEmpty
            // when it is null.
            fetchTestSyllabusDetails(
                testSyllabusDetailsUseCase as AppDataProcessor<AppData, Either<TestSyllabusList, Failure>>,
                TestSyllabusListRequest(syllabus.subject.orEmpty()),
                syllabus
            )
        }
    }
}
