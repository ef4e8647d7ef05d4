/*
 * Declares a Retrofit service for packages: fetching the package list, submitting a package
 * choice, and reading resume-learning progress for one package. Each call is a suspend function
 * that returns the shared RemoteResponse wrapper.
 */
package app.cynoren

import com.beltavik.datalib.models.cynoRen.CynorenPackageResponseModel
import com.beltavik.datalib.models.cynoRen.CynorenPackageSubmit
import com.beltavik.datalib.models.cynoRen.ResumeLearningResponse
import com.drarorex.core.base.models.base.RemoteResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CynorenPackageApi {

    @GET("api/v1/cynoren/package")
    suspend fun getPackages(): RemoteResponse<CynorenPackageResponseModel>

    @POST("api/v1/cynoren/user/package")
    suspend fun submitPackage(
        @Body input: CynorenPackageSubmit
    ): RemoteResponse<CynorenPackageResponseModel>

    /**
     * A null language or asset type drops that query parameter from the URL, because Retrofit
     * omits null query values.
     */
    @GET("api/v1/cynoren/package/{package_id}/progress")
    suspend fun getPackageProgress(
        @Path("package_id") packageId: Int,
        @Query("language") language: String?,
        @Query("size") size: Int,
        @Query("asset_type") assetType: String?
    ): RemoteResponse<ResumeLearningResponse>
}
