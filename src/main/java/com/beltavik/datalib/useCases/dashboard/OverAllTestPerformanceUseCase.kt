/*
 * Loads overall test performance from the repository, maps each non-null entry to an
 * OverallPerformanceData and returns the list sorted with OverallDateComparatorB. A repository
 * failure is passed on as it is, or as Failure.Default() when it carries no error.
 */
package com.beltavik.datalib.useCases.dashboard

import com.beltavik.datalib.models.testPerformance.OverallPerformanceData
import com.beltavik.datalib.models.testPerformance.TestPerformanceDataLocal
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import dashboardrepo.DashboardRepository
import app.sorting.OverallDateComparatorB
import app.sorting.TestPerformanceMapper
import usecase.SuspendUseCase

class OverAllTestPerformanceUseCase(
    private val repo: DashboardRepository,
    private val testPerformanceMapper: TestPerformanceMapper
) : SuspendUseCase<Any?>() {

    override suspend fun process(): Either<TestPerformanceDataLocal, Failure> {
        val result = repo.getOverallTestPerformance()
        return if (result.isSuccess()) {
            val dataList = mutableListOf<OverallPerformanceData>()
            // A null payload skips the loop and yields an empty list, which is still reported as
            // success.
            result.getSuccess()?.filterNotNull()?.forEach {
                val data = TestPerformanceMapper.toOverallPerformanceData(
                    percentage = it.percentage,
                    examType = it.examType,
                    examdated = it.examDate
                )
                // Entries the mapper turns into null are dropped, so the list may be shorter than
                // the payload.
                data?.let {
                    dataList.add(it)
                }
            }
            // Empty and single-item lists are already in order, so sorting is skipped for them.
            if (dataList.size > 1) {
                dataList.sortWith(OverallDateComparatorB())
            }
            Either.Success(TestPerformanceDataLocal(overallList = dataList))
        } else {
            Either.Error(result.getError() ?: Failure.Default())
        }
    }
}
