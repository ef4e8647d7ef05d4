/*
 * Holds the fee-payment screen's state in LiveData fields and fills them by launching use cases on
 * coroutine scopes. The course and history loads share one loader flag and, on failure, set the
 * error view and message. Token and user-detail reads take the first value of a use-case flow and
 * assign it inside viewModelScope. A status refresh needs markForRefresh to run first, because
 * getPaymentStatus rewrites the history entry equal to the marked item. Receipt downloads are kept
 * as a queue of history items paired with a Long id, and entries are removed by that id.
 */
package com.beltavik.myaakashapp.feePayment.viewModel

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.datalib.models.feePayment.ActiveCoursesListModel
import com.beltavik.datalib.models.feePayment.ActiveCoursesModel
import com.beltavik.datalib.models.feePayment.DueDataModel
import com.beltavik.datalib.models.feePayment.PaymentHistoryListModel
import com.beltavik.datalib.models.feePayment.PaymentHistoryModel
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.datalib.useCases.cache.FetchAuthTokenUseCase
import com.beltavik.datalib.useCases.cache.FetchRefreshTokenUseCase
import com.beltavik.datalib.useCases.cache.GetSavedUserDetailsUseCase
import com.beltavik.myaakashapp.feePayment.compose.activeCourses.FeePaymentType
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.viewModel.BaseViewModel

import app.dashboard.repo.DashboardFetchProcess as GetActiveCoursesUseCase
import app.dashboard.repo.DashboardPollProcess as GetPaymentHistoryUseCase

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import app.usecase.wiring.PaymentStatusUseCase as GetPaymentStatusUseCase

class FeePaymentViewModel(
    val getActiveCoursesUseCase: GetActiveCoursesUseCase,
    val getPaymentHistoryUseCase: GetPaymentHistoryUseCase,
    val authTokenUserCase: FetchAuthTokenUseCase,
    val refreshTokenUseCase: FetchRefreshTokenUseCase,
    val getPaymentStatusUseCase: GetPaymentStatusUseCase,
    val getSavedUserDetailsUseCase: GetSavedUserDetailsUseCase
) : BaseViewModel() {
    private val selectedTabs = MutableLiveData(FeePaymentType.ACTIVE)
    /**
     * Each lazy public property returns the same private MutableLiveData instance, so its inferred
     * type is still mutable. Only _refreshPaymentItem narrows the exposed type to LiveData.
     */
    val _selectedTabs by lazy {
        selectedTabs
    }

    private val activeCoursesList = MutableLiveData<ActiveCoursesListModel>()
    val _activeCoursesList by lazy {
        activeCoursesList
    }

    /**
     * Holds a course paired with its due data. Nothing in this class assigns it.
     */
    private val selectedCourse = MutableLiveData<Pair<ActiveCoursesModel, DueDataModel>>()
    val _selectedCourse by lazy {
        selectedCourse
    }

    private val paymentHistory = MutableLiveData<PaymentHistoryListModel>()
    val _paymentHistory by lazy {
        paymentHistory
    }

    private val refreshPaymentItem = MutableLiveData<PaymentHistoryModel>()
    val _refreshPaymentItem: LiveData<PaymentHistoryModel> by lazy {
        refreshPaymentItem
    }

    private val _errorMessage = MutableLiveData<String>()
    /**
     * Exposed directly as the MutableLiveData, without a lazy wrapper.
     */
    val errorMessage = _errorMessage

    /**
     * Starts false. Either load's failure branch sets it to true, and nothing here sets it back.
     */
    private val showErrorView = MutableLiveData(false)
    val _showErrorView by lazy {
        showErrorView
    }

    /**
     * Shared by getActiveCoursesList and getPaymentHistory. If both run at once, the first one to
     * finish clears the flag while the other is still loading.
     */
    private val loader = MutableLiveData<Boolean>()
    val _loader by lazy {
        loader
    }

    private val refreshLoader = MutableLiveData<Boolean>()
    val _refreshLoader by lazy {
        refreshLoader
    }

    private val authToken = MutableLiveData<String>()
    val _authToken by lazy {
        authToken
    }

    private val refreshToken = MutableLiveData<String>()
    val _refreshToken by lazy {
        refreshToken
    }

    /**
     * Each pair is a history item and the Long id that removeFromReceiptDownloadQueue matches
     * against.
     */
    private val receiptDownloadQueue = MutableLiveData<List<Pair<PaymentHistoryModel, Long>>>()
    val _receiptDownloadQueue by lazy {
        receiptDownloadQueue
    }

    private val showDownloadError = MutableLiveData<Pair<PaymentHistoryModel, Boolean>>()
    val _showDownloadError by lazy {
        showDownloadError
    }

    /**
     * Public and mutable, and never written inside this class.
     */
    val isBusy = MutableLiveData(false)

    private val isParentProfile = MutableLiveData<Boolean>()
    val _isParentProfile by lazy {
        isParentProfile
    }

    private val userDetails = MutableLiveData<LoginUserLocalData?>()
    val _userDetails by lazy {
        userDetails
    }

    fun removeFromReceiptDownloadQueue(id: Long) {
        // Copies the current list, or starts from an empty one when the queue is null. Every pair
        // with a matching id is removed. The list is reassigned even when nothing matched, so
        // observers are still notified.
        val newList = receiptDownloadQueue.value?.toMutableList() ?: mutableListOf()
        newList.removeIf { it.second == id }
        receiptDownloadQueue.value = newList
    }

    fun getActiveCoursesList() {
        loader.value = true
        scopeLazy.value.launch {
            // The first lambda handles success and the second handles failure. If process()
            // returns null, neither lambda runs and loader stays true.
            getActiveCoursesUseCase.process()?.either(
                {
                    activeCoursesList.value = it
                    loader.value = false
                },
                {
                    loader.value = false
                    showErrorView.value = true
                    _errorMessage.value = it.msg
                }
            )
        }
    }

    fun getPaymentHistory() {
        loader.value = true
        scopeLazy.value.launch {
            getPaymentHistoryUseCase.process()?.either(
                {
                    paymentHistory.value = it
                    loader.value = false
                },
                {
                    loader.value = false
                    showErrorView.value = true
                    _errorMessage.value = it.msg
                }
            )
        }
    }

    fun getAuthToken() {
        scopeLazy.value.launch {
            val flow = authTokenUserCase.process()
            // The flow is fetched on scopeLazy, and the value is assigned inside viewModelScope,
            // which runs on the main dispatcher. A null flow stores a null token.
            viewModelScope.launch {
                authToken.value = flow?.first()
            }
        }
    }

    fun getRefreshToken() {
        scopeLazy.value.launch {
            val flow = refreshTokenUseCase.process()
            viewModelScope.launch {
                refreshToken.value = flow?.first()
            }
        }
    }

    fun getUserDetails() {
        scopeLazy.value.launch {
            val flow = getSavedUserDetailsUseCase.process()
            viewModelScope.launch {
                // A null flow stores null user details and then stops before the profile check.
                userDetails.value = flow?.first()
                if (flow == null) return@launch
                // Collects the flow's first value a second time, separately from the collection
                // above.
                val details = flow.first()
                // Only an available profile type decides whether this is a parent profile
                details?.profileType?.let { profileType ->
                    isParentProfile.value = profileType.contentEquals(ProfileType.PARENT.name.lowercase())
                }
            }
        }
    }

    fun getPaymentStatus(appData: AppData) {
        scopeLazy.value.launch {
            getPaymentStatusUseCase.process(appData)?.either(
                {
                    // Updates status and message of the refreshed item in the payment history
                    val historyList = paymentHistory.value?.paymentHistoryList
                    if (historyList != null) {
                        val list = SnapshotStateList<PaymentHistoryModel>()
                        list.addAll(historyList)
                        // The match uses equals against the item set by markForRefresh. For
                        // example, if the marked item is at index 2, list[2] becomes a copy with
                        // the new status and message. With no match the index is -1 and the list
                        // is republished unchanged.
                        val index = list.indexOf(_refreshPaymentItem.value)
                        if (index >= 0) list[index] = list[index].copy(status = it.status, message = it.message)
                        paymentHistory.value = PaymentHistoryListModel(list.toList())
                    }
                    refreshLoader.value = false
                },
                {
                    // Clearing the loader on failure as well keeps the loader set by
                    // markForRefresh from staying on.
                    refreshLoader.value = false
                }
            )
        }
    }

    /**
     * Marks [item] as the history entry that getPaymentStatus updates, and shows the refresh
     * loader until the status arrives.
     */
    fun markForRefresh(item: PaymentHistoryModel) {
        refreshPaymentItem.value = item
        // getPaymentStatus clears this flag in both its success and failure branches.
        refreshLoader.value = true
    }
}
