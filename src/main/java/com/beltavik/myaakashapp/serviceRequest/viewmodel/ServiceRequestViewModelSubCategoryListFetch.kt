/*
 * Fetches category data through the injected processor, clears the view model's loading flag, then
 * fills the sub-category list, selection and name on success or sets the error message on failure.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategoryResponse
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

class ServiceRequestViewModelSubCategoryListFetch(
    private val processor: AppDataProcessor<AppData, Either<ServiceRequestCategoryResponse, Failure>>,
    private val data: AppData,
    private val model: ServiceRequestViewModel,
    private val subCategoryName: String?,
    private val categorySlug: String?
) {
    suspend operator fun invoke() {
        val result = processor.process(data)
        model.isLoading.setValue(false)
        // A null result only clears the loading flag, and a null subCategories list leaves the
        // list, selection and name unchanged.
        result?.either(success = { resultData ->
            val response = resultData as ServiceRequestCategoryResponse
            response.subCategories?.let { list ->
                model.subCategoryList.setValue(list)
                // find takes the first entry whose slug equals categorySlug, or null when none
                // matches, so an unmatched slug clears the selection.
                model.selectedSubCategory.setValue(list.find { it?.slug == categorySlug })
                subCategoryName?.let {
                    model.applySubCategoryName(it)
                }
            }
        }, failure = {
            model.errorMessage.setValue(it.message)
        })
    }
}
