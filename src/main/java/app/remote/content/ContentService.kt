/*
 * Declares Retrofit endpoints for chapter content, asset details, progress and bookmark saving,
 * and qbank configuration. Every call except getChapter takes a contextPath, which is placed in
 * front of the rest of the path.
 */
package app.remote.content

import com.beltavik.audiobook.domain.model.AudioDetailsResponse
import com.beltavik.audiobook.domain.model.NeetyGrittyConfig
import com.beltavik.audiobook.domain.model.SaveUserProgressReq
import com.beltavik.audiobook.domain.model.UpdateBookmarkReq
import com.drarorex.core.base.models.base.RemoteResponse

import chapter.ChapterDetailsResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ContentService {

    /**
     * Here node_id is sent as a query parameter, while getAssetDetails puts it in the path.
     */
    @GET("chl/api/v2/cynoren/package/{package_id}/course/{course_id}/chapter")
    suspend fun getChapter(
        @Path("package_id") package_id: Int,
        @Path("course_id") course_id: Int,
        @Query("node_id") node_id: Int
    ): RemoteResponse<ChapterDetailsResponse>

    /**
     * With encoded = true, slashes in contextPath are not escaped, so a value such as a/b becomes
     * a/b/package/... rather than a%2Fb/package/...
     */
    @GET("{contextPath}/package/{package_id}/course/{course_id}/chapter/{node_id}/asset/{asset_id}")
    suspend fun getAssetDetails(
        @Path("contextPath", encoded = true) contextPath : String,
        @Path("package_id") package_id: Int,
        @Path("course_id") course_id: Int,
        @Path("node_id") node_id: Int,
        @Path("asset_id") asset_id: Int,
        @Query("asset_type") asset_type : String
    ): RemoteResponse<AudioDetailsResponse>

    /**
     * Progress and bookmark writes both return AudioDetailsResponse.
     */
    @POST("{contextPath}/response")
    suspend fun saveUserProgress(
        @Path("contextPath", encoded = true) contextPath: String,
        @Body req: SaveUserProgressReq
    ): RemoteResponse<AudioDetailsResponse>

    @POST("{contextPath}/bookmark")
    suspend fun updateBookmark(
        @Path("contextPath", encoded = true) contextPath: String,
        @Body req: UpdateBookmarkReq
    ): RemoteResponse<AudioDetailsResponse>

    @GET("{contextPath}/qbank/config")
    suspend fun getQbankConfig(
        @Path("contextPath", encoded = true) contextPath: String
    ): RemoteResponse<NeetyGrittyConfig>

}
