/*
 * Declares the faculty feedback calls as suspend functions: two reads, one for the faculty list
 * and one for the question list, and one write that posts a review built from a
 * LorroTiaSubmitRequest.
 */
package com.beltavik.datalib.repositories.lorroTia

import com.beltavik.datalib.models.lorroTia.GetFacultyListResponse
import com.beltavik.datalib.models.lorroTia.GetFacultyQuestionResponse
import com.beltavik.datalib.models.lorroTia.LorroTiaSubmitRequest
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * Faculty feedback calls, each wrapped in an Either.
 */
interface LorroTiaRepo {
    suspend fun getFacultyList(): Either<GetFacultyListResponse, Failure>
    suspend fun getFacultyQuestionList(): Either<GetFacultyQuestionResponse, Failure>
    /**
     * The review post answers with the same response type as the question list, so a caller can
     * reuse one handler for both.
     */
    suspend fun postFacultyReview(request: LorroTiaSubmitRequest): Either<GetFacultyQuestionResponse, Failure>
}
