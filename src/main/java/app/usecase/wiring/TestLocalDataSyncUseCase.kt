/*
 * Casts the input to TestLocalData and passes it to syncTestLocalData on the dashboard repository,
 * returning the result as Any?.
 */
package app.usecase.wiring

import usecase.AppDataProcessor
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class TestLocalDataSyncUseCase(repo: DashboardRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(data: AppData): Any? {
        // TestLocalDataUseCase uses the same input type but calls getTestLocalData, so the class
        // chosen decides which operation runs.
        val localData = data as TestLocalData
        return repo.syncTestLocalData(localData)
    }
}
