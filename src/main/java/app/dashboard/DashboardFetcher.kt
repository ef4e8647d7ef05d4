/*
 * Suspend use case whose process step returns whatever the repository's fetchBanners call yields.
 */
package app.dashboard

import usecase.SuspendUseCase
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl

class DashboardFetcher(private val repo: DashboardRepoImpl) : SuspendUseCase<Any?>() {
    override suspend fun process(): Any? =
        repo.fetchBanners()
}
