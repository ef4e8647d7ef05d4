package app.usecase.wiring

import usecase.AppDataProcessor
import com.beltavik.datalib.models.dashboard.SubmitNpsSurveyRequestModel
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class SubmitNpsSurveyUseCase(repo: DashboardRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(data: AppData): Any? {
        // Only SubmitNpsSurveyRequestModel works; another AppData throws ClassCastException and no
        // survey is submitted.
        val data = data as SubmitNpsSurveyRequestModel
        return repo.submitNpsSurvey(data)
    }
}
