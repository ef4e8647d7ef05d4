/*
 * Fetches outstanding payment data for the given AppData and stores it in
 * outstandingPaymentDetails on success. A failure or a null response leaves the view model
 * unchanged.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.dashboard.OutstandingPaymentData
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor

internal suspend fun DashboardViewModel.getLatestOutstandingPaymentFetch(
    useCase: AppDataProcessor<AppData, Either<OutstandingPaymentData, Failure>?>,
    appData: AppData
) {
    val response = useCase.process(appData)
    response?.either(
        OutstandingPaymentSuccess(this),
        OutstandingPaymentFailure
    )
}
