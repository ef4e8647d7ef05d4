/*
 * Declares Retrofit suspend endpoints to list, create and update doubts, upload an attachment and
 * fetch subjects, each wrapped in RemoteResponse. All but the subject list place api_version
 * directly before the resource name, so the caller must supply any trailing slash: a value such as
 * "api/v1/" gives "doc/api/v1/doubt". encoded = true keeps that slash from being percent-escaped.
 */
package app.doubt.api

import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.vallenix.doc.models.CreateDoubtRequest
import com.vallenix.doc.models.CreateDoubtResponse
import com.vallenix.doc.models.DoubtListResponse
import com.vallenix.doc.models.Subject
import com.vallenix.doc.models.UpdateDoubtReq
import com.drarorex.core.base.models.base.RemoteResponse
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface DoubtApi {

    @GET("doc/{api_version}doubt")
    suspend fun getDoubtList(
        @Path(value = "api_version", encoded = true) api_version: String,
        @Query("status") status: String,
        @Query("page_number") pageNo: Int?,
        @Query("page_size") pageSize: Int?
    ): RemoteResponse<DoubtListResponse>

    @POST("doc/{api_version}doubt")
    suspend fun createDoubt(
        @Path(value = "api_version", encoded = true) api_version: String,
        @Body createDoubtRequest: CreateDoubtRequest
    ): RemoteResponse<CreateDoubtResponse>


    /**
     * Update is a POST to the doubt's own path and returns the same response type as create.
     */
    @POST("doc/{api_version}doubt/{doubt_id}")
    suspend fun updateDoubt(
        @Path(value = "api_version", encoded = true) api_version: String,
        @Path("doubt_id") doubt_id: String,
        @Body doubtReq: UpdateDoubtReq
    ): RemoteResponse<CreateDoubtResponse>


    /**
     * Sends a single multipart part built by the caller, who sets its form name, file name and
     * media type.
     */
    @Multipart
    @POST("doc/{api_version}attachments")
    suspend fun uploadAttachment(
        @Path(value = "api_version", encoded = true)
        api_version: String,
        @Part filePart: MultipartBody.Part,
    ): RemoteResponse<UploadAttachmentResponse>


    /**
     * This path is fixed, so it ignores the api_version passed to the other calls.
     */
    @GET("doc/api/v1/subjects")
    suspend fun getSubjectList(
    ): RemoteResponse<List<Subject>>

}
