/*
 * Declares the three suspend calls for Cynoren packages: listing them, fetching where learning
 * resumes for a package request, and posting the chosen package.
 */
package itutorrepo

import com.beltavik.datalib.models.cynoRen.CynorenPackageResponseModel
import com.beltavik.datalib.models.cynoRen.CynorenPackageSubmit
import com.beltavik.datalib.models.cynoRen.PackageRequest
import com.beltavik.datalib.models.cynoRen.ResumeLearningResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * Cynoren package calls, each wrapped in an Either.
 */
interface CynorenRepo {
    suspend fun getCynorenPackages(): Either<CynorenPackageResponseModel, Failure>
    suspend fun getResumeLearning(requestModel: PackageRequest): Either<ResumeLearningResponse, Failure>
    /**
     * Posting a choice answers with the same package model the list call returns.
     */
    suspend fun postSelectedCynorenPackage(cynorenPackageSubmit: CynorenPackageSubmit): Either<CynorenPackageResponseModel, Failure>
}
