/*
 * Takes no input, calls loadDashboard on the dashboard repository and returns its result untyped
 * as Any?, null included.
 */
package app.usecase.wiring

import usecase.SuspendUseCase
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import dashboardrepo.DashboardRepository

class DashboardLoadUseCase(repo: DashboardRepoImpl) : SuspendUseCase<Any?>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(): Any? {
        return repo.loadDashboard()
    }
}
