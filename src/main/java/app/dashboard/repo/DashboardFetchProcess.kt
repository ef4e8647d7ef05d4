package app.dashboard.repo

import usecase.SuspendUseCase
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import dashboardrepo.DashboardRepository

class DashboardFetchProcess(repo: DashboardRepoImpl) : SuspendUseCase<Any?>(){
    val repo: DashboardRepository = repo

    /**
     * The cast always succeeds because the constructor accepts only DashboardRepoImpl.
     */
    override suspend fun process() = (repo as DashboardRepoImpl).fetchDashboard()
}
