/*
 * Runs the package-list use case and passes its result to this view model's success or failure
 * handler.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.cynoRen.CynorenPackageResponseModel
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.SuspendUseCase

internal suspend fun DashboardViewModel.getCynorenPackageListFetch(
    useCase: SuspendUseCase<Either<CynorenPackageResponseModel, Failure>>
) {
    val response = useCase.process()
    // This is cleared before dispatch, so the loader stops even when the response is null and no
    // handler runs.
    homeLoader.value = false
    response?.either(
        CynorenPackageListSuccess(this),
        CynorenPackageListFailure(this),
    )
}
