/*
 * Pairs a required subject id and text with an attachment id that defaults to null.
 */
package com.vallenix.doc.models

import com.drarorex.core.base.models.AppData

data class CreateDoubtRequest (
        val subject_id : String,
        val text : String,
        val attachment_id : String? = null
        )  : AppData
