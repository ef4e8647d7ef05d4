/*
 * Holds the test performance screen's state in LiveData and fills it from the dashboard use cases.
 * Each public entry point first shows the loader, then launches a coroutine in viewModelScope that
 * calls a use case and maps its Either result: success writes chart data and the no-data flag,
 * failure writes an error message, and the loader is then hidden. The overall, per-type and mock
 * loads all write into the same subject-wise and comparative LiveData, so whichever result is
 * handled last is what the screen shows. Tab state lives in one LiveData that the screen writes
 * through selectedExamType and observes through _tabSelected, and several loaders post its current
 * value again after data arrives. User details and the parent flag load separately through
 * getUserDetails.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.datalib.models.testPerformance.ComparativePerformanceList
import com.beltavik.datalib.models.testPerformance.SubjectPerformanceLocal
import com.beltavik.datalib.models.testPerformance.TestPerformanceDataLocal
import com.beltavik.datalib.models.testPerformance.TestPerformanceExamType
import com.beltavik.datalib.models.testPerformance.TestPerformanceRequest
import com.beltavik.datalib.models.testPerformance.TestPerformanceTabModel
import com.beltavik.datalib.models.testPerformance.TestWiseComparativePerformanceList
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.useCases.cache.GetSavedUserDetailsUseCase
import com.beltavik.datalib.useCases.dashboard.ComparativeTestPerformanceUseCase
import com.beltavik.datalib.useCases.dashboard.MockTestPerformanceUseCase
import com.beltavik.datalib.useCases.dashboard.OverAllTestPerformanceUseCase
import com.beltavik.datalib.useCases.dashboard.SubjectTestPerformanceUseCase
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.viewModel.BaseViewModel
import app.usecase.wiring.DashboardStatusUseCase
import usecase.SuspendUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

class TestPerformanceViewModel(
    val testPerformanceUseCase: DashboardStatusUseCase,
    val getSavedUserDetailsUseCase: GetSavedUserDetailsUseCase,
    val overAllTestPerformanceUseCase: OverAllTestPerformanceUseCase,
    val subjectTestPerformanceUseCase: SubjectTestPerformanceUseCase,
    comparativeTestPerformanceUseCase: ComparativeTestPerformanceUseCase,
    val mockTestPerformanceUseCase: MockTestPerformanceUseCase
) : BaseViewModel() {

    var hasLoaded = false

    /**
     * Each private MutableLiveData below has an underscore-named property whose lazy delegate
     * returns that same instance, so observers of the underscore property see every write made
     * here.
     */
    private val overAllTestData = MutableLiveData<TestPerformanceDataLocal>()
    val _overAllTestData by lazy {
        overAllTestData
    }

    private val subjectWiseData = MutableLiveData<SubjectPerformanceLocal>()
    val _subjectWiseData by lazy {
        subjectWiseData
    }

    private val comparativeChartData = MutableLiveData<ComparativePerformanceList>()
    val _comparativeChartData: LiveData<ComparativePerformanceList> by lazy {
        comparativeChartData
    }

    private val comparativeTestWiseData = MutableLiveData<TestWiseComparativePerformanceList>()
    val _comparativeTestWiseData by lazy {
        comparativeTestWiseData
    }

    /**
     * Starts on OVERALL_PERFORMANCE, so _tabSelected has a value before any load; selectedExamType
     * returns this same object.
     */
    private val tabSelected = MutableLiveData(TestPerformanceExamType.OVERALL_PERFORMANCE)
    val _tabSelected: LiveData<TestPerformanceExamType> by lazy {
        tabSelected
    }

    private val tabList = MutableLiveData<List<TestPerformanceTabModel>>()
    val _tabList by lazy {
        tabList
    }

    private val showLoader = MutableLiveData<Boolean>()
    val _showLoader by lazy {
        showLoader
    }

    private val error = MutableLiveData<String>()
    val _error by lazy {
        error
    }

    private val subjectWiseError = MutableLiveData<String>()
    val _subjectWiseError by lazy {
        subjectWiseError
    }

    private val comparativeError = MutableLiveData<String>()
    val _comparativeError by lazy {
        comparativeError
    }

    /**
     * Set to false only by a successful load with data, and to true by a successful load with
     * nothing to chart; a failure leaves it as it was.
     */
    private val noData = MutableLiveData<Boolean>()
    val _noData by lazy {
        noData
    }

    /**
     * Written only by getUserDetails, and only when the saved user has a profile type.
     */
    private val isParentProfile = MutableLiveData<Boolean>()
    val _isParentProfile by lazy {
        isParentProfile
    }

    private val userDetails = MutableLiveData<LoginUserLocalData>()
    val _userDetails by lazy {
        userDetails
    }

    /**
     * Loads only the overall data; unlike getTestPerformance it leaves the subject-wise and
     * comparative LiveData untouched.
     */
    suspend fun getOverAllTestPerformance() {
        (overAllTestPerformanceUseCase.process() as Either<TestPerformanceDataLocal, Failure>?).also {
            it?.either({
                // An empty overallList keeps the previous overAllTestData and only raises the
                // no-data flag.
                if (it.overallList.isEmpty()) {
                    noData.value = true
                } else {
                    overAllTestData.value = it
                    noData.value = false
                    // Writing the tab back to itself posts the same value again, so tab observers
                    // run once more with the new data.
                    tabSelected.value = _tabSelected.value
                }
            }, {
                tabSelected.value = _tabSelected.value
                error.value = it.msg
            })
            showLoader.value = false
        }
    }

    /**
     * Same flow as getOverAllTestPerformance, but a non-empty result also spreads its subject-wise
     * and both comparative parts into their own LiveData. The empty check looks only at
     * overallList, so a result with charts but an empty overall list still reports no data.
     */
    suspend fun getTestPerformance(useCase: SuspendUseCase<Either<TestPerformanceDataLocal, Failure>?>) {
        useCase.process().also {
            it?.either({
                if (it.overallList.isEmpty()) {
                    noData.value = true
                } else {
                    overAllTestData.value = it
                    subjectWiseData.value = it.subjectWiseData
                    comparativeChartData.value = it.comparativePerformanceList
                    comparativeTestWiseData.value = it.testWiseComparativePerformanceList
                    noData.value = false
                    tabSelected.value = _tabSelected.value
                }
            }, {
                tabSelected.value = _tabSelected.value
                error.value = it.msg
            })
            showLoader.value = false
        }
    }

    /**
     * Used for a picked tab; it never touches overAllTestData and, on success, does not post the
     * tab again.
     */
    suspend fun getTestPerformanceOfType(
        useCase: SuspendUseCase<Either<TestPerformanceDataLocal, Failure>?>,
        type: TestPerformanceExamType
    ) {
        useCase.process().also {
            it?.either({
                // No data only when every chart of the exam type is empty: FTS reads the fts
                // entries, the other types the generic ones, as the chart observers do.
                val fts = type == TestPerformanceExamType.FTS
                if ((if (fts) it.subjectWiseData?.fts else it.subjectWiseData?.generic)?.fortLabels.isNullOrEmpty() &&
                    (if (fts) it.comparativePerformanceList?.fts else it.comparativePerformanceList?.generic)?.labels.isNullOrEmpty() &&
                    (if (fts) it.testWiseComparativePerformanceList?.fts else it.testWiseComparativePerformanceList?.generic).isNullOrEmpty()
                ) {
                    // Charts from an earlier load stay in their LiveData; only the flag changes.
                    noData.value = true
                } else {
                    // The whole result is stored, both fts and generic parts, even though only the
                    // part for the type was checked.
                    subjectWiseData.value = it.subjectWiseData
                    comparativeChartData.value = it.comparativePerformanceList
                    comparativeTestWiseData.value = it.testWiseComparativePerformanceList
                    noData.value = false
                }
            }, {
                tabSelected.value = _tabSelected.value
                error.value = it.msg
            })
            showLoader.value = false
        }
    }

    /**
     * Errors here go to subjectWiseError rather than error, so observers of the main error are not
     * triggered.
     */
    suspend fun getSubjectTestPerformance(appData: AppData) {
        subjectTestPerformanceUseCase.process(appData).also {
            it?.either({
                subjectWiseData.value = it
                // Clearing the error on success lets a screen showing the message hide it again.
                subjectWiseError.value = null
                noData.value = false
            }, { err ->
                subjectWiseData.value = null
                // A failed subject load also empties both comparative LiveData, not just the
                // subject-wise one.
                comparativeChartData.value = null
                comparativeTestWiseData.value = null
                subjectWiseError.value = err.msg
            })
        }
        // Sits outside also, so the loader hides even when the use case returns null.
        showLoader.value = false
    }

    /**
     * Unlike the other loaders, a failure writes only subjectWiseError and leaves the current
     * charts as they were.
     */
    suspend fun getMockTestPerformanceData(appData: AppData) {
        mockTestPerformanceUseCase.process(appData).also {
            it?.either({
                subjectWiseData.value = it.subjectWisePerformance
                // Existing comparative data keeps its values and only takes the new generic part
                comparativeChartData.value =
                    _comparativeChartData.value?.copy(generic = it.comparativePerformance?.chartData?.generic)
                        ?: it.comparativePerformance?.chartData
                // Same merge for test-wise data: an existing value with fts A and generic B plus a
                // response generic C gives fts A and generic C; with no existing value the
                // response's testWiseData is taken whole, and a null response generic clears
                // generic.
                comparativeTestWiseData.value =
                    comparativeTestWiseData.value?.copy(generic = it.comparativePerformance?.testWiseData?.generic)
                        ?: it.comparativePerformance?.testWiseData
                noData.value = false
            }, { err ->
                subjectWiseError.value = err.msg
            })
        }
        showLoader.value = false
    }

    /**
     * Returns once the launch is queued, so userDetails and isParentProfile may still be unset
     * when it returns.
     */
    suspend fun getUserDetails() {
        val userData = getSavedUserDetailsUseCase.process()
        viewModelScope.launch {
            // first() suspends until the saved user flow emits once; a non-null value of another
            // type would make the cast throw.
            val userDetailsData = userData?.first() as LoginUserLocalData?
            userDetails.value = userDetailsData
            userDetailsData?.profileType?.let {
                // The match is exact and case-sensitive: a stored parent in lower case gives true,
                // while Parent or student gives false.
                isParentProfile.value = it.contentEquals(ProfileType.PARENT.name.lowercase())
            }
        }
    }

    /** Set by the screen from the signed-in user; decides the tabs and which request loads the data. */
    var is40_80Persona = false

    /** The tab picked on screen, written by the tab row (the same data as [_tabSelected]). */
    val selectedExamType: MutableLiveData<TestPerformanceExamType>
        get() = tabSelected

    /** Loads every chart from the dashboard status (the persona other than 40_80). */
    @Suppress("UNCHECKED_CAST")
    fun getTestPerformance() {
        // The loader is raised before launching so it shows at once; the called suspend method
        // hides it when the result is handled.
        showLoader.value = true
        viewModelScope.launch {
            // Only the raw SuspendUseCase type is checked at run time; the Either type argument is
            // trusted by the unchecked cast.
            getTestPerformance(testPerformanceUseCase as SuspendUseCase<Either<TestPerformanceDataLocal, Failure>?>)
        }
    }

    /** Loads the charts of one exam type from the dashboard status. */
    @Suppress("UNCHECKED_CAST")
    fun getTestPerformance(type: TestPerformanceExamType) {
        showLoader.value = true
        viewModelScope.launch {
            getTestPerformanceOfType(testPerformanceUseCase as SuspendUseCase<Either<TestPerformanceDataLocal, Failure>?>, type)
        }
    }

    /** Loads the subject-wise data of the exam type named by [examType]. */
    fun getSubjectTestPerformance(examType: String) {
        showLoader.value = true
        // TestPerformanceRequest carries the exam type name and is passed as the AppData argument
        // of the suspend overload.
        viewModelScope.launch { getSubjectTestPerformance(TestPerformanceRequest(examType)) }
    }

    /** Loads the mock test data of the exam type named by [examType]. */
    fun getMockTestPerformanceData(examType: String) {
        showLoader.value = true
        viewModelScope.launch { getMockTestPerformanceData(TestPerformanceRequest(examType)) }
    }
}
