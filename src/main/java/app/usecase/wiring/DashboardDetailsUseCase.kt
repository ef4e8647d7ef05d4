package app.usecase.wiring

import usecase.SuspendUseCase
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import dashboardrepo.DashboardRepository

/**
 * Takes no input; the repo result, null included, is returned without mapping.
 */
class DashboardDetailsUseCase(repo: DashboardRepoImpl) : SuspendUseCase<Any?>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(): Any? {
        return repo.getDashboardDetails()
    }
}
