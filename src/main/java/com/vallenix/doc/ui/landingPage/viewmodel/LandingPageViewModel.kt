package com.vallenix.doc.ui.landingPage.viewmodel

import androidx.lifecycle.MutableLiveData
import com.drarorex.core.base.viewModel.BaseViewModel
import com.vallenix.doc.models.DoubtLocalData
import com.vallenix.doc.models.DoubtModel
import com.vallenix.doc.models.DoubtsQueryParams
import com.vallenix.doc.models.UpdateDoubtReq
import com.vallenix.doc.ui.landingPage.compose.component.DoubtListType
import com.vallenix.doc.usecase.GetDoubtListUseCase
import com.vallenix.doc.usecase.UpdateDoubtUseCase
import kotlinx.coroutines.launch

/**
 * The doubt list screen: the selected tab, the doubts loaded so far (page by page) and the
 * loading and error state. Runs on viewModelScope's main dispatcher, so values are set directly.
 */
class LandingPageViewModel(
    private val getDoubtListUseCase: GetDoubtListUseCase,
    private val updateDoubtUseCase: UpdateDoubtUseCase,
) : BaseViewModel() {

    val doubtListType = MutableLiveData(DoubtListType.RESOLVED)
    val doubts = MutableLiveData<List<DoubtModel>>()
    val doubtLocalData = MutableLiveData<DoubtLocalData>()
    val errorMessage = MutableLiveData<String?>()
    val isError = MutableLiveData(false)
    val isLoading = MutableLiveData(false)

    /**
     * Loads [pageNo] of the selected tab; page 1 replaces the list. A null page loads the page
     * after the last one loaded and appends it.
     */
    fun fetchDoubts(pageNo: Int? = FIRST_PAGE) {
        val page = pageNo ?: ((doubtLocalData.value?.pagination?.currentPage ?: 0) + 1)
        val type = doubtListType.value ?: DoubtListType.RESOLVED
        isLoading.value = true
        isError.value = false
        scope.launch {
            getDoubtListUseCase.process(DoubtsQueryParams(type.status, page, PAGE_SIZE)).either({ data ->
                isLoading.value = false
                // A reply for a tab left meanwhile is dropped.
                if (type != doubtListType.value) return@either
                doubtLocalData.value = data
                doubts.value = if (page == FIRST_PAGE) data.doubtList else doubts.value.orEmpty() + data.doubtList
            }, { failure ->
                isLoading.value = false
                errorMessage.value = failure.message
                isError.value = true
            })
        }
    }

    fun onDoubtListTypeSelected(type: DoubtListType) {
        if (type == doubtListType.value && doubts.value != null) return
        doubtListType.value = type
        doubts.value = null
        fetchDoubts()
    }

    /** Marks the doubt resolved or not; the list is reloaded so it shows under its new tab. */
    fun updateDoubt(doubtId: String, resolved: Boolean) {
        isLoading.value = true
        scope.launch {
            updateDoubtUseCase.process(UpdateDoubtReq(doubtId, resolved)).either({
                fetchDoubts()
            }, { failure ->
                isLoading.value = false
                errorMessage.value = failure.message
            })
        }
    }

    private companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 10
    }
}
