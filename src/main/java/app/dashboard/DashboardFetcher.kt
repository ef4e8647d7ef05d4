package app.dashboard

import app.usecase.SuspendUseCase
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl

class DashboardFetcher(private val repo: DashboardRepoImpl) : SuspendUseCase() {
    /**
     * Returns the repository result untyped, so callers must cast it.
     */
    override suspend fun process(): Any? =
        repo.fetchDashboard()
}
