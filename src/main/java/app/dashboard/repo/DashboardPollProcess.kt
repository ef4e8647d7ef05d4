package app.dashboard.repo

import app.usecase.SuspendUseCase
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import db.DashboardRepository

class DashboardPollProcess(repo: DashboardRepoImpl) : SuspendUseCase(){
    val repo: DashboardRepository = repo

    /**
     * The cast always succeeds because the constructor accepts only DashboardRepoImpl.
     */
    override suspend fun process() = (repo as DashboardRepoImpl).pollDashboard()
}
