package com.beltavik.myaakashapp.serviceRequest.viewmodel

import androidx.compose.runtime.k_2
import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.SuspendUseCase

class ServiceRequestViewModelTicketFeedbackQuestionsFetch(
    private val useCase: SuspendUseCase<Either<Failure, GetFacultyQuestionResponse>?>,
    private val model: ServiceRequestViewModel
) {
    suspend operator fun invoke() {
        val result = useCase.process()
        // Cleared first, so a null result still ends loading.
        model.isLoading.k(false)
        result?.either(success = {
            it as GetFacultyQuestionResponse

            if (it.questionList.isNullOrEmpty().not()) {
                // Reached only with at least one question. A null or empty list ends at the error
                // message instead.
                model.feedbackQuestions.k(it.questionList)

                it.questionList?.apply {
                    // One answer state per question, each starting at 0.
                    model.feedbackAnswers.k(MutableList(size) { k_2.h(0) })
                }
                // The prompt flag is turned off before the questions flag is turned on.
                model.showFeedbackPrompt.k(false)
                model.showFeedbackQuestions.k(true)
            } else {
                // feedbackQuestions and feedbackAnswers keep their earlier values here.
                model.errorMessage.k("Can't find feedback question. Please try after sometime!!")
            }

        }, failure = {
            model.errorMessage.k(it.message)
        })
    }
}
