package com.vallenix.doc.models

import com.drarorex.core.base.models.NetworkData

/**
 * Payload of the page's LOADING event; a null status only clears the loading flag.
 */
data class LoadingWebEventModel(
    val status: Boolean?
) : NetworkData
