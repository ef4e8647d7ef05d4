/*
 * Runs the package list request, always turns homeLoader off once process returns, then routes the
 * result to handlers that receive packageName for the selection step.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.challenger.GetPackageListResponse
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

suspend fun fetchPackageList(
    processor: AppDataProcessor<AppData, Either<GetPackageListResponse, Failure>?>,
    data: AppData,
    model: DashboardViewModel,
    packageName: String
) {
    // The also block runs before the null check, so the loader is cleared even when process
    // returns null and no handler runs.
    processor.process(data).also {
        model.homeLoader.value = false
    }?.either(PackageListSuccessHandler(model, packageName), PackageListFailureHandler(model))
}
