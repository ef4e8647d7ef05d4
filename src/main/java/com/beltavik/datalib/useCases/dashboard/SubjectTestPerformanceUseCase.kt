/*
 * Fetches subject-wise performance for a TestPerformanceRequest and maps it to
 * SubjectPerformanceLocal, turning a failure without an error into Failure.Default(). The typed
 * overload does the work, and the AppData override only casts and delegates to it.
 */
package com.beltavik.datalib.useCases.dashboard

import com.beltavik.datalib.models.testPerformance.SubjectPerformanceLocal
import com.beltavik.datalib.models.testPerformance.TestPerformanceRequest
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import dashboardrepo.DashboardRepository
import app.sorting.TestPerformanceMapper
import usecase.AppDataProcessor

class SubjectTestPerformanceUseCase(
    private val repo : DashboardRepository,
    private val testPerformanceMapper : TestPerformanceMapper
) : AppDataProcessor<AppData, Any?>(){

    suspend fun process(testPerformanceRequest: TestPerformanceRequest) : Either<SubjectPerformanceLocal,
        Failure> {
        // run makes the repository result the receiver, so isSuccess, getSuccess and getError
        // below act on it.
        return  repo.getSubjectWisePerformance(testPerformanceRequest).run {
            if(isSuccess()) {
                Either.Success(TestPerformanceMapper.toSubjectPerformanceLocal(getSuccess()))
            } else {
                Either.Error(getError() ?: Failure.Default())
            }
        }
    }

    override suspend fun process(data: AppData): Either<SubjectPerformanceLocal, Failure> {
        // An input that is not a TestPerformanceRequest throws ClassCastException here instead of
        // returning an Either.Error.
        return process(data as TestPerformanceRequest)
    }
}
