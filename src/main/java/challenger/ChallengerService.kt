/*
 * Retrofit interface for challenger packages: a suspending GET for one package type's list and a
 * suspending POST of the chosen package, both answered in the RemoteResponse envelope.
 */
package challenger

import com.beltavik.datalib.models.challenger.GetPackageListResponse
import com.beltavik.datalib.models.challenger.PackageSubmit
import com.drarorex.core.base.models.base.RemoteResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChallengerService {

    /**
     * chlType goes out as the chl_type query parameter.
     */
    @GET("api/v1/challenger/package")
    suspend fun fetchPackageList(@Query("chl_type") chlType: String): RemoteResponse<GetPackageListResponse>

    /**
     * The reply carries the package list again, with the chosen one marked.
     */
    @POST("api/v1/challenger/user/package")
    suspend fun putSelectedPackage(@Body submit: PackageSubmit): RemoteResponse<GetPackageListResponse>
}
