/*
 * Fetches lecture content for a LectureContentRequest. It returns the repository's Either of
 * LectureContentResponse or Failure unchanged.
 */
package app.usecase.wiring

import com.beltavik.datalib.models.calendarClasses.LectureContentResponse
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import usecase.AppDataProcessor
import com.beltavik.datalib.models.calendarClasses.LectureContentRequest
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class LectureContentUseCase(dashboardRepo: DashboardRepoImpl) : AppDataProcessor<AppData, Either<LectureContentResponse, Failure>>() {
    private val dashboardRepo: DashboardRepository = dashboardRepo

    override suspend fun process(data: AppData): Either<LectureContentResponse, Failure> {
        // Any input other than LectureContentRequest throws ClassCastException at this cast.
        val data = data as LectureContentRequest
        // Only lectureIds is forwarded, so no other field of the request reaches the repository.
        return dashboardRepo.getLectureContent(data.lectureIds)
    }
}
