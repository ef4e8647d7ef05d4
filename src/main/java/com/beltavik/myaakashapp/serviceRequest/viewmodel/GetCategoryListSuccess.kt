/*
 * Publishes the fetched categories and, when a slug was given, selects a default category and
 * loads its service requests.
 */
package com.beltavik.myaakashapp.serviceRequest.viewmodel

import com.beltavik.datalib.models.serviceRequest.createTicket.ServiceRequestCategoryResponse

internal class GetCategoryListSuccess(
    private val viewModel: ServiceRequestViewModel,
    private val slug: String,
    private val status: String,
    private val sort: String
) : (ServiceRequestCategoryResponse) -> Unit {
    override fun invoke(resp: ServiceRequestCategoryResponse) {
        resp.categories?.let {
            viewModel.categoryListData.setValue(it)
            // An empty slug skips selection and loading. A null categories list skips everything,
            // including publishing.
            if (slug.isNotEmpty()) {
                // Falls back to the first category when none matches. For example, a slug with no
                // match selects element 0, and an empty list selects null, so nothing loads.
                val defaultCategory = it.find { cat -> cat?.slug == slug } ?: it.firstOrNull()
                viewModel.selectedCategory.setValue(defaultCategory)
                defaultCategory?.id?.let { categoryId ->
                    viewModel.loadServiceRequests(categoryId, status, sort)
                }
            }
        }
    }
}
