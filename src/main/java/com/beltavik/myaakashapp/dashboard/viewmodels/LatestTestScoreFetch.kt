/*
 * Runs the latest-test-score use case and dispatches the result. The handlers clear the loader, so
 * a null response leaves homeLoader as it was.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.dashboard.LatestTestScoreData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.SuspendUseCase

internal suspend fun DashboardViewModel.getLatestTestScoreFetch(
    useCase: SuspendUseCase<Either<LatestTestScoreData, Failure>>
) {
    val response = useCase.process()

    response?.either(
        LatestTestScoreSuccess(this),
        LatestTestScoreFailure(this),
    )
}
