/*
 * Loads a faculty list and a rating question list through use cases, publishes them through
 * LiveData along with loader and error flags, and then posts a review built from per-question
 * rating states. Each load clears the error view, shows the loader, runs its use case in
 * lazyScope, hides the loader, and then sets either the data fields or the error fields. Loading
 * questions creates the rating states that the submit request reads by index, so questions must be
 * loaded before a submit carries any star counts.
 */
package com.beltavik.myaakashapp.lorroTia.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import androidx.compose.runtime.MutableState

import com.beltavik.datalib.models.lorroTia.FacultyModel
import com.beltavik.datalib.models.lorroTia.FacultyQuestion
import com.drarorex.core.base.viewModel.BaseViewModel

import lorrotia.usecases.LoadLorroTiaStatusUseCase
import lorrotia.usecases.LoadFacultyFeedbacksUseCase
import lorrotia.usecases.SubmitLorroTiaUseCase

import kotlinx.coroutines.launch

import com.beltavik.datalib.models.lorroTia.FeedbackQuestion
import com.beltavik.datalib.models.lorroTia.LorroTiaSubmitRequest
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

class LorroTiaViewModel(private val getFacultyListUseCase: LoadFacultyFeedbacksUseCase, private val getFacultyQuestionListUseCase: LoadLorroTiaStatusUseCase, private val submitFacultyReviewUseCase: SubmitLorroTiaUseCase) : BaseViewModel() {

    val facultyListData = MutableLiveData<List<FacultyModel?>?>()
    /**
     * Each underscore property is a lazy alias that returns the same LiveData object as its Data
     * counterpart.
     */
    val _facultyList by lazy { facultyListData }
    val facultyQuestionData = MutableLiveData<List<FacultyQuestion?>?>()
    val _facultyQuestion by lazy { facultyQuestionData }
    /**
     * Holds Compose MutableState values, so the rating UI can change a question's stars in place
     * without posting a new list.
     */
    val facultyQuestionRatingData = MutableLiveData<List<MutableState<Int>>>()
    val _facultyQuestionRating by lazy { facultyQuestionRatingData }
    val submitFacultyData = MutableLiveData<Boolean>()
    val _submitFaculty by lazy { submitFacultyData }
    val loaderData = MutableLiveData<Boolean>()
    val _loader by lazy { loaderData }
    val errorMessageData = MutableLiveData<String?>()
    val errorMessage = errorMessageData
    val showErrorViewData = MutableLiveData<Boolean>()
    val _showErrorView by lazy { showErrorViewData }

    fun getFacultyList() {
        showErrorViewData.setValue(false)
        loaderData.setValue(true)
        lazyScope.value.launch {
            val result = getFacultyListUseCase.process()
            // The loader is cleared before branching, so it ends on both outcomes; a null result
            // sets neither data nor error.
            loaderData.setValue(false)
            result?.either({
                facultyListData.setValue(it.facultyList)
            }) {
                showErrorViewData.setValue(true)
                errorMessageData.setValue(it.message)
            }
        }
    }

    fun getFacultyQuestion() {
        showErrorViewData.setValue(false)
        loaderData.setValue(true)
        lazyScope.value.launch {
            val result = getFacultyQuestionListUseCase.process()
            loaderData.setValue(false)
            result?.either({
                facultyQuestionData.setValue(it.questionList)
                val questionList = it.questionList
                // A null question list leaves any earlier rating states in place.
                if (questionList != null) {
                    // One rating state per question, each starting at 0
                    facultyQuestionRatingData.setValue(List(questionList.size) { mutableStateOf(0) })
                }
            }) {
                showErrorViewData.setValue(true)
                errorMessageData.setValue(it.message)
            }
        }
    }

    /** Cleared when the rating screen is left, so its questions count as not yet loaded. */
    val isLoaded = MutableLiveData(false)

    // The select screen's error view retries the faculty list.
    fun retry() = getFacultyList()

    /**
     * Posts the overall rating and remark with one star count per question that has an id, read
     * from the rating states the questions were loaded with.
     */
    fun submitFacultyReview(facultyId: String?, rating: Int, remark: String) {
        val ratings = facultyQuestionRatingData.value.orEmpty()
        // Ratings are read by each question's original index, so skipped questions don't shift
        // them: for questions [a, null, id-less, d] with stars [3, 4, 5, 2], the request gets a:3
        // and d:2, and a missing rating state gives 0.
        val questions = facultyQuestionData.value.orEmpty().mapIndexedNotNull { index, question ->
            val id = question?.id ?: return@mapIndexedNotNull null
            FeedbackQuestion(questionId = id, numberOfStars = ratings.getOrNull(index)?.value ?: 0)
        }
        val request = LorroTiaSubmitRequest(
            facultyID = facultyId.orEmpty(),
            overallRating = rating,
            remark = remark,
            feedbackQuestions = questions
        )
        // submitFacultyReviewFetch turns the loader off once the result arrives.
        loaderData.setValue(true)
        lazyScope.value.launch {
            // The use case answers with an Either, though its declared output is untyped.
            @Suppress("UNCHECKED_CAST")
            submitFacultyReviewFetch(
                submitFacultyReviewUseCase as AppDataProcessor<AppData, Either<Any?, Failure>>,
                request
            )
        }
    }
}
