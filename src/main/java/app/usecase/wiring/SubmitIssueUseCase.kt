package app.usecase.wiring

import usecase.AppDataProcessor
import com.beltavik.datalib.models.dashboard.SubmitIssueRequestModel
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class SubmitIssueUseCase(repo: DashboardRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(data: AppData): Any? {
        // Only SubmitIssueRequestModel is accepted; other types throw ClassCastException, so
        // nothing is submitted.
        val data = data as SubmitIssueRequestModel
        return repo.submitIssue(data)
    }
}
