/*
 * Backs a paged test list with a live tab and other tabs such as upcoming and passed.
 * getTestSectionList reads the saved user once and picks the page number from the last response's
 * nextPage. It then sends the request through the pagination processor on lazyScope and posts the
 * result into LiveData. Live results build up in liveTestData and other tabs' results in
 * testsData; each success empties the other list. The init block reads feature info once to set
 * isOldCynorenEnabled, and selectTab records the tab and reloads it from page 1.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.beltavik.datalib.models.testSection.TestListPaginationLocal
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestPaginationRequest
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.useCases.cache.FetchAppFeaturesInfoUseCase
import com.beltavik.datalib.useCases.cache.GetSavedUserDetailsUseCase
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestListType
import com.beltavik.myaakashapp.dashboard.viewmodels.BaseTestViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import test.section.processors.TestPaginationProcessor
import app.usecase.wiring.TestLocalDataSyncUseCase
import app.usecase.wiring.TestLocalDataUseCase

class TestsViewModel(
    private val testSectionListUseCase: TestPaginationProcessor,
    testURLUseCase: TestLocalDataSyncUseCase,
    resultURLUseCase: TestLocalDataUseCase,
    getSavedUserDetailsUseCase: GetSavedUserDetailsUseCase,
    fetchFeaturesInfoUseCase: FetchAppFeaturesInfoUseCase,
) : BaseTestViewModel(
    testURLUseCase,
    resultURLUseCase,
) {
    /**
     * Loaded on the first getTestSectionList call and reused after that; its persona goes into
     * every request, or null if no user is saved.
     */
    private var loginUser: LoginUserLocalData? = null
    /** The signed-in user, once the first page request has read it. */
    val loginUserData: LoginUserLocalData? get() = loginUser
    private val getSavedUserDetailsUseCase = getSavedUserDetailsUseCase

    val errorMessage = MutableLiveData<String?>()
    val isLoading = MutableLiveData<Boolean>()
    val showErrorView by lazy { MutableLiveData(false) }
    val isSwipeRefresh by lazy { MutableLiveData<Boolean>() }
    val selectedTabs by lazy { MutableLiveData(TestListType.LIVE) }
    /**
     * Holds the last successful response, whose pagination.nextPage sets the page for the next
     * non-refresh call.
     */
    val testListPagination = MutableLiveData<TestListPaginationLocal>()
    val cynoRenRedirectUrl by lazy { MutableLiveData<String?>() }
    val liveTestData by lazy { MutableLiveData<List<TestLocalData>>() }
    val testsData by lazy { MutableLiveData<List<TestLocalData>>() }
    val isOldCynorenEnabled by lazy { MutableLiveData(false) }

    init {
        lazyScope.value.launch {
            val featuresFlow = fetchFeaturesInfoUseCase.process()
            // viewModelScope runs on the main dispatcher, so the value can be set directly. Only
            // the first emission is read; if the flow, the emission or oldCynoren is null, the flag
            // stays false.
            viewModelScope.launch {
                featuresFlow?.first()?.let {
                    it.oldCynoren?.let { oldCynoren ->
                        isOldCynorenEnabled.value = oldCynoren.isEnabled == true
                    }
                }
            }
        }
    }

    /**
     * tabType is a lowercased TestListType name; "live" fills liveTestData and any other value
     * fills testsData.
     */
    fun getTestSectionList(
        tabType: String = "LIVE".lowercase(),
        isRefresh: Boolean = false,
        switchToUpcomingIfEmpty: Boolean = false,
    ) {
        viewModelScope.launch {
            if (loginUser == null)
                loginUser = getSavedUserDetailsUseCase.process().first() as LoginUserLocalData?
            val currentPageValue = if (!isRefresh) {
                testListPagination.value?.pagination?.nextPage ?: 1
            } else {
                1
            }
            // All Pages traversed
            if (currentPageValue == -1) {
                return@launch
            }
            // The arguments are, in order: the tab, "status", the page number, a page size of 10,
            // and the user's persona.
            val request = TestPaginationRequest(
                tabType,
                "status",
                currentPageValue,
                10,
                loginUser?.persona
            )
            isLoading.postValue(true)
            lazyScope.value.launch {
                // either runs the first lambda on success and the second on failure; if process
                // returns null, neither runs and only the loader is cleared.
                testSectionListUseCase.process(request)?.either({ success ->
                    cynoRenRedirectUrl.postValue(success.cynoRenUrl)
                    testListPagination.postValue(success)
                    val listing = mutableListOf<TestLocalData>()
                    val isCurrentLogged = tabType == "LIVE".lowercase()
                    if (isCurrentLogged) {
                        testsData.postValue(emptyList())
                        // Earlier items are kept only when paging forward, so page 1 or a refresh
                        // replaces the list.
                        if (!isRefresh && currentPageValue != 1) {
                            liveTestData.value?.let { listing.addAll(it) }
                        }
                        listing.addAll(success.liveData)
                        // selectTab starts its own refreshed request for the upcoming tab, while
                        // this call still posts the empty live list.
                        if (listing.isEmpty() && switchToUpcomingIfEmpty) {
                            // We should go with upcoming
                            selectTab(TestListType.UPCOMING)
                        }
                        liveTestData.postValue(listing)
                    } else {
                        liveTestData.postValue(emptyList())
                        if (!isRefresh && currentPageValue != 1) {
                            testsData.value?.let { listing.addAll(it) }
                        }
                        listing.addAll(success.upcoming)
                        testsData.postValue(listing)
                    }
                }, {
                    // On refresh, any failure shows the error view. Otherwise the view shows only
                    // when the current tab's list is empty. The live case returns early after
                    // posting its message.
                    if (isRefresh) {
                        showErrorView.postValue(true)
                    } else {
                        if (liveTestData.value?.isEmpty() != false &&
                            tabType == "LIVE".lowercase()
                        ) {
                            showErrorView.postValue(true)
                            errorMessage.postValue(it.message)
                            return@either
                        }
                        // With the live tab and existing live items, this branch shows no error
                        // view and only the message below is posted.
                        if (testsData.value?.isEmpty() != false) {
                            if (tabType == "UPCOMING".lowercase()) {
                                showErrorView.postValue(true)
                            } else if (tabType == "PASSED".lowercase()) {
                                showErrorView.postValue(true)
                            }
                        }
                    }
                    errorMessage.postValue(it.message)
                })
                // Runs after either lambda, so the loader is cleared on both success and failure.
                isLoading.postValue(false)
            }
        }
    }

    fun selectTab(tabType: TestListType) {
        selectedTabs.value = tabType
        getTestSectionList(tabType.name.lowercase(), isRefresh = true)
    }

    /**
     * These overrides let the base class drive the same isLoading. They use setValue, so they must
     * be called on the main thread.
     */
    override fun hideHomeLoader() {
        isLoading.value = false
    }

    override fun showHomeLoader() {
        isLoading.value = true
    }
}
