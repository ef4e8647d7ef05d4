package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData

/**
 * Holds only a nullable url; callers must handle it being absent.
 */
data class DocumentModel(
        val url: String?,
        val title: String? = null,
        // VIEW_DOCUMENT / DOWNLOAD_DOCUMENT events carry the document inside payload
        val operation: String? = null,
        val payload: DocumentModel? = null
) : NetworkData
