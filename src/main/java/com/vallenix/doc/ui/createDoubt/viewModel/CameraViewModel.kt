/*
 * Holds the camera screen's state as LiveData: subject list, error message, loader flag, chosen
 * subject and an index starting at 0. getSubjectList shows the loader, fetches in a coroutine and
 * hides it afterward. Writers use the MutableLiveData fields; selectedSubject exposes the choice
 * as read-only LiveData.
 */
package com.vallenix.doc.ui.createDoubt.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vallenix.doc.models.SubjectModel
import com.vallenix.doc.usecase.GetSubjectListUseCase
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlinx.coroutines.launch

class CameraViewModel(
    private val getSubjectUseCase: GetSubjectListUseCase
) : BaseViewModel() {

    val currentIndex: MutableLiveData<Int> = MutableLiveData(0)

    val subjectListData = MutableLiveData<List<SubjectModel>>()
    val subjectList by lazy { subjectListData }

    val errorData = MutableLiveData<String>()
    val error by lazy { errorData }

    val showLoaderData = MutableLiveData<Boolean>()
    val showLoader by lazy { showLoaderData }

    val selectedSubjectData = MutableLiveData<SubjectModel>()
    val selectedSubject: LiveData<SubjectModel> by lazy {
        selectedSubjectData
    }

    var fetchStarted = false

    fun getSubjectList() {
        showLoaderData.value = true
        coroutineScope.value!!.launch {
            // A null result skips both branches, but the loader is still hidden.
            getSubjectUseCase.process()?.either({
                subjectListData.value = it.list
            }, {
                errorData.value = it.message
            })
            showLoaderData.value = false
        }
    }
}
