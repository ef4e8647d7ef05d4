/*
 * Exposes the repository's fetchDashboard call as a suspend use case that yields either an active
 * courses list or a Failure.
 */
package app.dashboard.repo

import com.beltavik.datalib.models.feePayment.ActiveCoursesListModel
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import usecase.SuspendUseCase
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import dashboardrepo.DashboardRepository

class DashboardFetchProcess(repo: DashboardRepoImpl) : SuspendUseCase<Either<ActiveCoursesListModel, Failure>>(){
    /**
     * The repository is held as DashboardRepository, and process casts it back; the cast always
     * succeeds because the constructor only accepts DashboardRepoImpl.
     */
    val repo: DashboardRepository = repo

    override suspend fun process() = (repo as DashboardRepoImpl).fetchDashboard()
}
