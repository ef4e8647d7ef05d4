package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData

/**
 * Holds only a nullable url; callers must handle it being absent.
 */
data class DocumentModel(
        val url: String?
) : NetworkData
