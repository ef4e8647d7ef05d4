/*
 * Wraps a single OkHttp multipart part that holds the file to upload.
 */
package com.vallenix.doc.models

import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.NetworkData
import okhttp3.MultipartBody

data class UploadAttachmentRequest(
    val file: MultipartBody.Part
) : NetworkData, AppData
