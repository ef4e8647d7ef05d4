/*
 * Runs the attachment-upload processor and, on success, appends the returned response, tagged with
 * its local file path, to the view model's uploaded attachments. On failure it sets errorMessage
 * instead, and loading is cleared first even when the result is null.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

suspend fun ServiceRequestViewModel.uploadAttachmentFetch(
    processor: AppDataProcessor<AppData, Either<UploadAttachmentResponse, Failure>>,
    appData: AppData,
    filePath: String
) {
    processor.process(appData).let {
        isLoading.setValue(false)
        it?.either({ uploadAttachmentResponse ->
            val list = mutableListOf<UploadAttachmentResponse>()
            list.addAll(uploadedAttachments.value ?: emptyList())
            uploadAttachmentResponse.setLocalFilePath(filePath)
            list.add(uploadAttachmentResponse)
            uploadedAttachments.setValue(list)
        }, { error ->
            errorMessage.setValue(error.message)
        })
    }
}
