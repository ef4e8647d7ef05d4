package com.vallenix.doc.models

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import okhttp3.MultipartBody as v_2

data class UploadAttachmentRequest(
    val file: v_2.Part
) : NetworkData, AppData
