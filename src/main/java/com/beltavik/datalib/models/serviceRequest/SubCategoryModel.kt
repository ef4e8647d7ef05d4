package com.beltavik.datalib.models.serviceRequest

/**
 * Local copy of SubCategory. The mapper builds one even for a missing subcategory, so both fields
 * default to null.
 */
data class SubCategoryModel(
    val id: String? = null,
    val name: String? = null
)
