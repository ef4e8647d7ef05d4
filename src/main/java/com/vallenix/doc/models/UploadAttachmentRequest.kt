package com.vallenix.doc.models

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import tn.v_2

data class UploadAttachmentRequest(
    val file: v_2.c_2
) : NetworkData, AppData
