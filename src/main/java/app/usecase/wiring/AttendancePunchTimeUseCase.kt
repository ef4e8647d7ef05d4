/*
 * Casts the input to AttendancePunchTimeRequest and hands it to getAttendancePunchTime on the
 * dashboard repository. The result comes back untyped as Any?, so callers must cast it themselves.
 */
package app.usecase.wiring

import usecase.AppDataProcessor
import com.beltavik.datalib.models.dashboard.AttendancePunchTimeRequest
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class AttendancePunchTimeUseCase(repo: DashboardRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(data: AppData): Any? {
        // This cast is unchecked, so any other AppData subtype throws ClassCastException before
        // the repository is called.
        val data = data as AttendancePunchTimeRequest
        return repo.getAttendancePunchTime(data)
    }
}
