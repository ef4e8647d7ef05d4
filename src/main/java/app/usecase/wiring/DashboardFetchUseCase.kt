package app.usecase.wiring

import usecase.SuspendUseCase
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import dashboardrepo.DashboardRepository

/**
 * Takes no input; fetchJalneLia's result, including null, is passed straight back.
 */
class DashboardFetchUseCase(repo: DashboardRepoImpl) : SuspendUseCase<Any?>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(): Any? {
        return repo.fetchJalneLia()
    }
}
