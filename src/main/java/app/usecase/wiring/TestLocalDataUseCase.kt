/*
 * Casts the input to TestLocalData and passes it to getTestLocalData on the dashboard repository,
 * returning the result as Any?.
 */
package app.usecase.wiring

import usecase.AppDataProcessor
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class TestLocalDataUseCase(repo: DashboardRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(data: AppData): Any? {
        // Passing any other AppData subtype throws ClassCastException here, before the repository
        // is called.
        val localData = data as TestLocalData
        return repo.getTestLocalData(localData)
    }
}
