package app.usecase.wiring

import usecase.AppDataProcessor
import com.beltavik.datalib.models.calendarClasses.LectureContentRequest
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class LectureContentUseCase(dashboardRepo: DashboardRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val dashboardRepo: DashboardRepository = dashboardRepo

    override suspend fun process(data: AppData): Any? {
        val data = data as LectureContentRequest
        // Only lectureIds are forwarded; other fields of LectureContentRequest are ignored. Wrong
        // input types throw ClassCastException.
        return dashboardRepo.getLectureContent(data.lectureIds)
    }
}
