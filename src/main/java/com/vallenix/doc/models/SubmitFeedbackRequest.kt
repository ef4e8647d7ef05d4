/*
 * Carries a feedback rating and remarks, both as plain strings.
 */
package com.vallenix.doc.models

data class SubmitFeedbackRequest(
    val rating: String,
    val remarks: String
)
