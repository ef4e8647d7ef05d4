/*
 * Passes CsatParams to fetchCsat on the dashboard repository and returns its Either unchanged.
 * That Either holds an NPSSurveyInfoResponse on success or a Failure otherwise.
 */
package app.usecase.wiring

import com.beltavik.datalib.models.dashboard.NPSSurveyInfoResponse
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import usecase.AppDataProcessor
import com.beltavik.datalib.models.dashboard.CsatParams
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class CsatUseCase(repo: DashboardRepoImpl) : AppDataProcessor<AppData, Either<NPSSurveyInfoResponse, Failure>>() {
    /**
     * The field is typed as the DashboardRepository interface even though the constructor takes
     * DashboardRepoImpl, so only interface members are reachable through it.
     */
    private val repo: DashboardRepository = repo

    override suspend fun process(data: AppData): Either<NPSSurveyInfoResponse, Failure> {
        val data = data as CsatParams
        return repo.fetchCsat(data)
    }
}
