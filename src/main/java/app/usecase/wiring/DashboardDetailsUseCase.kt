/*
 * Takes no input and returns the Either from getDashboardDetails directly: an IssueList on success
 * or a Failure otherwise. No mapping or error handling is added here.
 */
package app.usecase.wiring

import com.beltavik.datalib.models.dashboard.IssueList
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import usecase.SuspendUseCase
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import dashboardrepo.DashboardRepository

class DashboardDetailsUseCase(repo: DashboardRepoImpl) : SuspendUseCase<Either<IssueList, Failure>>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(): Either<IssueList, Failure> {
        return repo.getDashboardDetails()
    }
}
