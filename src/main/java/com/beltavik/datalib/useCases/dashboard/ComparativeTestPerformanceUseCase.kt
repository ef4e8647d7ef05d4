/*
 * Loads comparative test performance and returns two mapped views of the same repository response,
 * chart data and test-wise data, together in one wrapper. A failed call becomes an Either.Error.
 */
package com.beltavik.datalib.useCases.dashboard

import com.beltavik.datalib.models.testPerformance.ComparativePerformanceList
import com.beltavik.datalib.models.testPerformance.TestPerformanceRequest
import com.beltavik.datalib.models.testPerformance.TestWiseComparativePerformanceList
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import dashboardrepo.DashboardRepository
import app.sorting.TestPerformanceMapper
import usecase.AppDataProcessor

class ComparativeTestPerformanceUseCase(
    repo: DashboardRepoImpl,
    private val testPerformanceMapper: TestPerformanceMapper,
) : AppDataProcessor<TestPerformanceRequest, Either<ComparativeTestPerformanceUseCase.ComparativeTestPerformanceWrapper, Failure>>() {
    private val repository: DashboardRepository = repo

    /**
     * Holds both views so a caller gets them from one request; each is built by
     * TestPerformanceMapper from the same success payload.
     */
    data class ComparativeTestPerformanceWrapper(
        val chartData: ComparativePerformanceList,
        val testWiseData: TestWiseComparativePerformanceList,
    )

    override suspend fun process(request: TestPerformanceRequest): Either<ComparativeTestPerformanceWrapper, Failure> {
        val res = repository.getComparativePerformance(request)
        return if (res.isSuccess) {
            // Both mappers receive res.success as it is, which may be null.
            Either.Success(
                ComparativeTestPerformanceWrapper(
                    chartData = TestPerformanceMapper.toComparativePerformanceList(res.success),
                    testWiseData = TestPerformanceMapper.toTestWisePerformanceList(res.success),
                ),
            )
        } else {
            // A failure without an error object is reported as Failure.Default() instead of
            // throwing.
            Either.Error(res.error ?: Failure.Default())
        }
    }
}
