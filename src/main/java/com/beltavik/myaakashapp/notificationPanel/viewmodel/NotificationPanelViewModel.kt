/*
 * Loads notifications in pages of 20 and exposes the list, loading flags and errors as LiveData
 * that the UI observes. Creating the view model starts the first fetch. Each later call either
 * appends the next page, using the offset and start timestamp saved from the last response, or, on
 * swipe refresh, clears the list and starts again from offset 0 at the current time. The use case
 * runs in the base class scope, and its result splits into a success branch and a failure branch.
 */
package com.beltavik.myaakashapp.notificationPanel.viewmodel

import notifications.NotificationPanelUseCase
import androidx.lifecycle.MutableLiveData
import com.beltavik.datalib.models.notificationPanel.Notification
import com.beltavik.datalib.models.notificationPanel.NotificationRequest
import com.beltavik.datalib.models.notificationPanel.NotificationResponse
import com.drarorex.core.base.viewModel.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.launch

class NotificationPanelViewModel(private val useCase: NotificationPanelUseCase): BaseViewModel() {

    private val notificationList: MutableLiveData<List<Notification>> = MutableLiveData<List<Notification>>()
    val notificationListLiveData by lazy { notificationList }
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoadingLiveData by lazy { isLoading }
    val isSwipeRefresh: MutableLiveData<Boolean> = MutableLiveData()
    val isSwipeRefreshLiveData by lazy { isSwipeRefresh }
    val error: MutableLiveData<String?> = MutableLiveData()
    val errorLiveData by lazy { error }
    val showErrorView: MutableLiveData<Boolean> = MutableLiveData(false)
    val showErrorViewLiveData by lazy { showErrorView }

    val showDeleteNotification: MutableLiveData<Notification> = MutableLiveData()
    val showDeleteNotificationLiveData by lazy { showDeleteNotification }

    val notificationResponse: MutableLiveData<NotificationResponse> = MutableLiveData()
    val notificationResponseLiveData by lazy { notificationResponse }


    init {
        fetchNotifications()
    }

    fun fetchNotifications(isSwipeRefresh: Boolean = false) {
        val calendarInstance = Calendar.getInstance()
        // if swipeRefresh is performed remove all existing list
        // Also fetch new data startTimeStamp from current time instead of from notificationResponse startTimeStamp
        if (isSwipeRefresh) {
            this.notificationList.value = emptyList()
        }
        // Later pages reuse the startTimeStamp the server returned, so paging stays tied to the
        // first request's time. The current time is used only when there is no earlier response.
        val startTimeStamp = if (isSwipeRefresh) calendarInstance.timeInMillis
        else notificationResponseLiveData.value?.pagination?.startTimeStamp ?: calendarInstance.timeInMillis

        val offset =
            if (!isSwipeRefresh)
                // The next offset is the stored offset plus one, so a stored offset of 2 requests
                // offset 3. With no earlier response the offset is 0.
                notificationResponseLiveData.value?.pagination?.offset?.toInt()?.plus(1) ?: 0
            else 0

        val request = NotificationRequest(offset, 20, startTimeStamp)
        val list = mutableListOf<Notification>()

        // Existing items are copied first so the new page is appended after them. At offset 0 the
        // list starts empty.
        if (offset > 0 && notificationListLiveData.value?.isNotEmpty() == true) {
            notificationListLiveData.value?.let { list.addAll(it) }
        }

        if (isSwipeRefresh)
            this.isSwipeRefresh.setValue(true)
        else
            isLoading.value = true

        scope.launch {
            val response = useCase.process(request)
            response?.either(
                {
                    notificationResponse.value = it
                    // When notifications is null, the response is still stored but the list
                    // LiveData keeps its old value.
                    it.notifications?.let { it1 ->
                        list.addAll(it1)
                        notificationList.value = list
                    }
                },
                {
                    error.value = it.message
                }
            )
            // Both flags are cleared after success or failure, and also when the response is null.
            isLoading.value = false
            this@NotificationPanelViewModel.isSwipeRefresh.value = false
        }
    }
}
