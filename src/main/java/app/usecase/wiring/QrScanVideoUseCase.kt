/*
 * Resolves a scanned QR request to video data through the dashboard repository. It returns the
 * Either of QrScanResponse or Failure that the repository gives back.
 */
package app.usecase.wiring

import com.beltavik.datalib.models.dashboard.QrScanResponse
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import usecase.AppDataProcessor
import com.beltavik.datalib.models.dashboard.QrScanRequestModel
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class QrScanVideoUseCase(repo: DashboardRepoImpl) : AppDataProcessor<AppData, Either<QrScanResponse, Failure>>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(data: AppData): Either<QrScanResponse, Failure> {
        val data = data as QrScanRequestModel
        // Only videoId is sent, so any other field of QrScanRequestModel has no effect on this
        // call.
        return repo.getQrScanVideo(data.videoId)
    }
}
