/*
 * On a successful comment post, refreshes the view model's comments with the submitted text and
 * false, then sets commentSubmitted to true.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse

internal class CreateCommentSuccess(
    private val viewModel: ServiceRequestViewModel,
    private val commentText: String
) : (GetFacultyQuestionResponse) -> Unit {
    override fun invoke(response: GetFacultyQuestionResponse) {
        viewModel.refreshComments(commentText, false)
        viewModel.commentSubmitted.setValue(true)
    }
}
