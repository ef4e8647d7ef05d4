package com.beltavik.myaakashapp.dashboard.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.beltavik.datalib.models.testSection.ResultURL
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestURL
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlinx.coroutines.launch
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import app.usecase.wiring.TestLocalDataSyncUseCase
import app.usecase.wiring.TestLocalDataUseCase

abstract class BaseTestViewModel constructor(
    private val testURLUseCase: TestLocalDataSyncUseCase,
    private val resultURLUseCase: TestLocalDataUseCase
) : BaseViewModel() {

    private val testURLData = MutableLiveData<TestURL>()
    val testURLLiveData: LiveData<TestURL>
        get() = testURLData

    private val resultURLData = MutableLiveData<ResultURL>()
    val resultURLLiveData: LiveData<ResultURL>
        get() = resultURLData

    // The tests tab's URL observers set these back to null once the platform is open, so a new
    // view of the tab does not open it again.
    @JvmField
    val testUrl: MutableLiveData<TestURL> = testURLData

    @JvmField
    val resultUrl: MutableLiveData<ResultURL> = resultURLData

    // first: whether a request failed, second: true for the test URL and false for the result URL,
    // third: the test the request was made for
    private val testStateData = MutableLiveData<Triple<Boolean, Boolean?, TestLocalData?>>()
    val testStateLiveData: LiveData<Triple<Boolean, Boolean?, TestLocalData?>>
        get() = testStateData

    fun getTestURL(testDetails: TestLocalData) {
        showHomeLoader()
        lazyScope.value.launch {
            val response = testURLUseCase.process(testDetails) as Either<TestURL, Failure>?
            // The loader is hidden before the response is checked, so it also goes away when the
            // response is null and nothing is posted.
            hideHomeLoader()
            response?.either(
                { url ->
                    testURLData.value = url
                },
                {
                    // Marks a failed test URL request and carries the test so an observer can
                    // retry it.
                    testStateData.value = Triple(true, true, testDetails)
                }
            )
        }
    }

    fun getResultURL(testDetails: TestLocalData) {
        showHomeLoader()
        lazyScope.value.launch {
            val response = resultURLUseCase.process(testDetails) as Either<ResultURL, Failure>?
            hideHomeLoader()
            response?.either(
                {
                    resultURLData.value = it
                },
                {
                    // false in second marks the result URL request as the one that failed.
                    testStateData.value = Triple(true, false, testDetails)
                }
            )
        }
    }

    fun clearLoadingState() {
        // LiveData replays its last value to new observers, so resetting to (false, null, null)
        // keeps a handled failure from being acted on again.
        testStateData.value = Triple(false, null, null)
    }

    abstract fun showHomeLoader()

    abstract fun hideHomeLoader()
}
