package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

suspend fun fetchPackageList(
    processor: AppDataProcessor,
    data: AppData,
    model: DashboardViewModel,
    packageName: String
) {
    // also runs before the null check, so homeLoader is cleared even when process returns null.
    processor.process(data).also {
        model.homeLoader.k(false)
    }?.either(PackageListSuccessHandler(model, packageName), PackageListFailureHandler(model))
}
