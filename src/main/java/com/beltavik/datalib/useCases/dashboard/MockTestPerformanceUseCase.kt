/*
 * Fetches a test's subject-wise and comparative performance in parallel on Dispatchers.Default and
 * merges them into one MockTestPerformanceWrapper. The generic AppData input is cast to
 * TestPerformanceRequest. Both repository results go through TestPerformanceMapper, and the
 * comparative result feeds both the chart list and the test-wise list.
 */
package com.beltavik.datalib.useCases.dashboard

import com.beltavik.datalib.models.testPerformance.SubjectPerformanceLocal
import com.beltavik.datalib.models.testPerformance.TestPerformanceRequest
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import dashboardrepo.DashboardRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.sorting.TestPerformanceMapper
import usecase.AppDataProcessor

class MockTestPerformanceUseCase(
    private val repo: DashboardRepository,
    private val testPerformanceMapper: TestPerformanceMapper
) : AppDataProcessor<AppData, Any?>() {


    data class MockTestPerformanceWrapper(
        val subjectWisePerformance: SubjectPerformanceLocal? = null,
        val comparativePerformance: ComparativeTestPerformanceUseCase.ComparativeTestPerformanceWrapper? = null
    )

    override suspend fun process(data: AppData): Either<MockTestPerformanceWrapper, Failure> {

        /**
         * Throws ClassCastException for any AppData that is not a TestPerformanceRequest; after
         * this line data is smart-cast for both repository calls.
         */
        data as TestPerformanceRequest

        return withContext(Dispatchers.Default) {
            // Both performance calls run concurrently
            val subjectWiseDef = async { repo.getSubjectWisePerformance(data) }
            val comparativeDef = async { repo.getComparativePerformance(data) }

            // Both deferreds are started before either is awaited, so the two requests overlap;
            // awaiting the first before starting the second would run them one after the other.
            val subjectWise = subjectWiseDef.await()
            val comparative = comparativeDef.await()

            // Fails only when both calls fail
            if (!subjectWise.isSuccess() && !comparative.isSuccess()) {
                // Both underlying errors are discarded here and replaced by a single default
                // failure.
                Either.Error(Failure.Default())
            } else {

                // Reached when at least one call succeeded, so the other side may be a failed
                // result whose getSuccess() value is still passed to the mapper.
                val subjectWiseLocal =
                    TestPerformanceMapper.toSubjectPerformanceLocal(subjectWise.getSuccess())

                // The same comparative payload is mapped twice, once into chart points and once
                // into per-test rows.
                val comparativeTestPerformance =
                    ComparativeTestPerformanceUseCase.ComparativeTestPerformanceWrapper(
                        chartData = TestPerformanceMapper.toComparativePerformanceList(
                            comparative.getSuccess()
                        ),
                        testWiseData = TestPerformanceMapper.toTestWisePerformanceList(
                            comparative.getSuccess()
                        )
                    )

                Either.Success(
                    MockTestPerformanceWrapper(
                        subjectWisePerformance = subjectWiseLocal,
                        comparativePerformance = comparativeTestPerformance
                    )
                )
            }
        }
    }
}
