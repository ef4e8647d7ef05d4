package dashboarddata

import com.beltavik.datalib.models.attendance.AttendanceFilterRequest
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository
import usecase.AppDataProcessor

/**
 * Loads the attendance summary for a date range; the dashboard's attendance card and the parent
 * attendance tab read it.
 */
class DashboardDataProcessor(repo: DashboardRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(data: AppData): Any? {
        // Only AttendanceFilterRequest is accepted; any other AppData throws ClassCastException.
        return repo.getAttendanceList(data as AttendanceFilterRequest)
    }
}
