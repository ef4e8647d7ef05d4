/*
 * Repository contract over the challenger package endpoints: callers pass a package type or a
 * submission and receive a GetPackageListResponse or a Failure.
 */
package challengerrepo

import com.beltavik.datalib.models.challenger.GetPackageListResponse
import com.beltavik.datalib.models.challenger.PackageSubmit
import com.beltavik.datalib.models.challenger.PackageType
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * Challenger package calls, each wrapped in an Either.
 */
interface ChallengerRepo {
    suspend fun fetchPackageList(type: PackageType): Either<GetPackageListResponse, Failure>
    suspend fun putSelectedPackage(submit: PackageSubmit): Either<GetPackageListResponse, Failure>
}
