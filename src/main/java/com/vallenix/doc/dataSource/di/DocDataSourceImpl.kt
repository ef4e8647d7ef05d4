package com.vallenix.doc.dataSource.di

import app.doubt.api.DoubtApi
import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.drarorex.core.base.models.base.RemoteResponse
import com.vallenix.doc.models.CreateDoubtRequest
import com.vallenix.doc.models.CreateDoubtResponse
import com.vallenix.doc.models.DoubtListResponse
import com.vallenix.doc.models.DoubtsQueryParams
import com.vallenix.doc.models.SubjectResponse
import com.vallenix.doc.models.UpdateDoubtReq
import com.vallenix.doc.models.UploadAttachmentRequest
import datasource.DocDataSource
import okhttp3.OkHttpClient
import javax.inject.Inject

/**
 * The graph hands over the doc OkHttpClient as well, but every call goes through docService, whose
 * Retrofit instance is already built on that client.
 */
class DocDataSourceImpl @Inject constructor(
    private val docService: DoubtApi,
    docClient: OkHttpClient
) : DocDataSource {

    /**
     * The subjects endpoint sends a bare list; the mapper reads it under "subjects".
     */
    override suspend fun getSubjectList(): RemoteResponse<SubjectResponse> {
        val response = docService.getSubjectList()
        return RemoteResponse(
            statusCode = response.statusCode,
            clientMeta = response.clientMeta,
            error = response.error,
            isSuccess = response.isSuccess,
            status = response.status,
            data = response.data?.let { SubjectResponse(it) },
            message = response.message
        )
    }

    override suspend fun createDoubt(createDoubtReq: CreateDoubtRequest): RemoteResponse<CreateDoubtResponse> =
        docService.createDoubt(API_VERSION, createDoubtReq)

    override suspend fun updateDoubt(updateDoubtReq: UpdateDoubtReq): RemoteResponse<CreateDoubtResponse> =
        docService.updateDoubt(API_VERSION, updateDoubtReq.doubtId, updateDoubtReq)

    override suspend fun getDoubtList(queryParams: DoubtsQueryParams): RemoteResponse<DoubtListResponse> =
        docService.getDoubtList(API_VERSION, queryParams.status, queryParams.pageNo, queryParams.pageSize)

    override suspend fun uploadDoubtAttachment(uploadRequest: UploadAttachmentRequest): RemoteResponse<UploadAttachmentResponse> =
        docService.uploadAttachment(API_VERSION, uploadRequest.file)

    private companion object {
        // Inserted verbatim before the endpoint name, so it keeps its trailing slash.
        const val API_VERSION = "api/v1/"
    }
}
