/*
 * Casts the input to OutstandingPaymentRequest and passes it to getOutstandingPayment on the
 * dashboard repository. The result is returned untyped as Any?.
 */
package app.usecase.wiring

import usecase.AppDataProcessor
import com.beltavik.datalib.models.dashboard.OutstandingPaymentRequest
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class OutstandingPaymentUseCase(repo: DashboardRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(data: AppData): Any? {
        // A different AppData subtype throws ClassCastException here, before any repository call.
        val data = data as OutstandingPaymentRequest
        return repo.getOutstandingPayment(data)
    }
}
