/*
 * Submits a SubmitIssueRequestModel through the dashboard repository and returns its Either
 * unchanged. On success that is an IssueList, the same type DashboardDetailsUseCase returns, and
 * otherwise a Failure.
 */
package app.usecase.wiring

import com.beltavik.datalib.models.dashboard.IssueList
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import usecase.AppDataProcessor
import com.beltavik.datalib.models.dashboard.SubmitIssueRequestModel
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class SubmitIssueUseCase(repo: DashboardRepoImpl) : AppDataProcessor<AppData, Either<IssueList, Failure>>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(data: AppData): Either<IssueList, Failure> {
        val data = data as SubmitIssueRequestModel
        // Input of any other type throws ClassCastException at the cast above, before this call is
        // reached.
        return repo.submitIssue(data)
    }
}
