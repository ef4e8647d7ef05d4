/*
 * Fetches the feedback questions through the injected use case and clears the loading flag. When
 * the list is non-empty, it stores the questions with one answer state each and switches from the
 * feedback prompt to the question screen.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.SuspendUseCase

class ServiceRequestViewModelTicketFeedbackQuestionsFetch(
    private val useCase: SuspendUseCase<Either<GetFacultyQuestionResponse, Failure>?>,
    private val model: ServiceRequestViewModel
) {
    suspend operator fun invoke() {
        val result = useCase.process()
        model.isLoading.setValue(false)
        result?.either(success = {
            it as GetFacultyQuestionResponse

            if (it.questionList.isNullOrEmpty().not()) {
                model.feedbackQuestions.setValue(it.questionList)

                it.questionList?.apply {
                    // One answer state per question, each starting at 0.
                    model.feedbackAnswers.setValue(MutableList(size) { mutableStateOf(0) })
                }
                model.showFeedbackPrompt.setValue(false)
                model.showFeedbackQuestions.setValue(true)
            } else {
                model.errorMessage.setValue("Can't find feedback question. Please try after sometime!!")
            }

        }, failure = {
            model.errorMessage.setValue(it.message)
        })
    }
}
