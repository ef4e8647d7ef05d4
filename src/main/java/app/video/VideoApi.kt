/*
 * Declares the Retrofit endpoints the video player uses: fetching video, PDF, license, URL and
 * chapter data, and saving progress, responses and bookmarks. Each method returns Retrofit's
 * Response, so callers check the HTTP status and body themselves instead of getting an exception
 * on error codes. Several paths begin with a caller-supplied contextPath.
 */
package app.video

import com.beltavik.video_player.network.models.AdRecordedVideoLicenseResponse
import com.beltavik.video_player.network.models.BookmarkReq
import com.beltavik.video_player.network.models.ChapterResponse
import com.beltavik.video_player.network.models.PdfResponse
import com.beltavik.video_player.network.models.SaveUserProgressReq
import com.beltavik.video_player.network.models.SaveUserProgressReqExamPlatform
import com.beltavik.video_player.network.models.UpdateProgressResponse
import com.beltavik.video_player.network.models.UpdateProgressResponseExamPlatform
import com.beltavik.video_player.network.models.VideoResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoApi {

    /**
     * contextPath is inserted with encoded = true, so slashes in it stay path separators, e.g.
     * "a/b" gives a/b/package/...; getPdf uses the same template and differs only in its query
     * parameters and response type.
     */
    @GET("{contextPath}/package/{package_id}/course/{course_id}/chapter/{node_id}/asset/{asset_id}")
    suspend fun getVideo(
        @Path(encoded = true, value = "contextPath") contextPath : String,
        @Path("package_id") packageId: Int,
        @Path("course_id") courseId: Int,
        @Path("node_id") nodeId: Int,
        @Path("asset_id") assetId: Int,
        @Query("source") source: String,
        @Query("asset_type") assetType: String
    ): Response<VideoResponse>

    /**
     * lectureId is a Long, unlike the Int ids in the other calls, and the response body type is
     * nullable.
     */
    @GET("lms/api/v1/lecture/{lecture_id}")
    suspend fun getRecordedLicense(
        @Path("lecture_id") lectureId: Long,
        @Query("asset_type") assetType: String
    ): Response<AdRecordedVideoLicenseResponse?>

    @GET("lead/api/v1/video/asset/url")
    suspend fun getVideoUrl(
        @Query("package_id") packageId: Int,
        @Query("course_id") courseId: Int,
        @Query("asset_id") assetId: Int
    ): Response<VideoResponse>

    @POST("{contextPath}/response")
    suspend fun saveResponse(
        @Path(encoded = true, value = "contextPath") contextPath : String,
        @Body req: SaveUserProgressReq
    ): Response<UpdateProgressResponse>

    /**
     * Takes the same request type as saveResponse, but on a fixed path and with the exam-platform
     * response type; saveExamProgress takes its own request type.
     */
    @POST("lead/api/v1/video/response")
    suspend fun saveVideoProgress(
        @Body req: SaveUserProgressReq
    ): Response<UpdateProgressResponseExamPlatform>

    @POST("exam-platform/api/v1/exam/asset/progress")
    suspend fun saveExamProgress(
        @Body req: SaveUserProgressReqExamPlatform
    ): Response<UpdateProgressResponseExamPlatform>

    @POST("{contextPath}/bookmark")
    suspend fun saveBookmark(
        @Path(encoded = true, value = "contextPath") contextPath : String,
        @Body req: BookmarkReq
    ): Response<VideoResponse>

    @GET("{contextPath}/package/{package_id}/course/{course_id}/chapter/{node_id}/asset/{asset_id}")
    suspend fun getPdf(
        @Path(encoded = true, value = "contextPath") contextPath : String,
        @Path("package_id") packageId: Int,
        @Path("course_id") courseId: Int,
        @Path("node_id") nodeId: Int,
        @Path("asset_id") assetId: Int
    ): Response<PdfResponse>

    /**
     * node_id goes in the query string here, while the other calls put it in the path.
     */
    @GET("chl/api/v2/cynoren/package/{package_id}/course/{course_id}/chapter")
    suspend fun getChapter(
        @Path("package_id") packageId: Int,
        @Path("course_id") courseId: Int,
        @Query("node_id") nodeId: Int
    ): Response<ChapterResponse>
}
