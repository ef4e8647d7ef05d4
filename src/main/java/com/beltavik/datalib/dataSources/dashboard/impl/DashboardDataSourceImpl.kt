package com.beltavik.datalib.dataSources.dashboard.impl

import com.beltavik.datalib.models.dashboard.BannersResponse
import com.beltavik.datalib.models.testPerformance.TestPerformanceResponse
import com.drarorex.core.base.models.base.RemoteResponse
import datasource.DashboardDataSource
import javax.inject.Inject
import app.remote.dashboard.DashboardService

class DashboardDataSourceImpl @Inject constructor(
    private val dashboardService: DashboardService
) : DashboardDataSource {
    /**
     * The response is wrapped even when the call failed, so callers must check success rather than
     * testing data for null.
     */
    override suspend fun fetchBanners(): RemoteResponse<BannersResponse> {
        val response = dashboardService.getBanners("text/plain")
        return RemoteResponse(
            statusCode = response.statusCode,
            status = response.status,
            data = BannersResponse(response.data),
            success = response.isSuccess,
            message = response.message,
            clientMeta = response.clientMeta,
            error = response.error
        )
    }

    override suspend fun getTestPerformance(): RemoteResponse<TestPerformanceResponse> {
        val response = dashboardService.getTestPerformance()

        return RemoteResponse(
            statusCode = response.statusCode,
            status = response.status,
            data = if (response.isSuccess == true) TestPerformanceResponse(response.data) else null,
            success = response.isSuccess,
            message = response.message,
            clientMeta = response.clientMeta,
            error = response.error
        )
    }

}
