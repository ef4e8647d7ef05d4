/*
 * Submits an NPS survey through the dashboard repository and returns its Either unchanged. On
 * success that Either holds a RemoteResponse wrapping SubmitNpsSurveyResponseModel, and otherwise
 * a Failure.
 */
package app.usecase.wiring

import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyResponseModel
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import usecase.AppDataProcessor
import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyRequestModel
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class SubmitNpsSurveyUseCase(repo: DashboardRepoImpl) : AppDataProcessor<AppData, Either<RemoteResponse<SubmitNpsSurveyResponseModel>, Failure>>() {
    private val repo: DashboardRepository = repo

    /**
     * Unlike the other Either-returning cases here, the success value is the RemoteResponse
     * wrapper, so callers unwrap it to reach SubmitNpsSurveyResponseModel.
     */
    override suspend fun process(data: AppData): Either<RemoteResponse<SubmitNpsSurveyResponseModel>, Failure> {
        val data = data as SubmitNpsSurveyRequestModel
        return repo.submitNpsSurvey(data)
    }
}
