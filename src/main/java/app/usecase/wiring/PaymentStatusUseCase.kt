/*
 * Looks up payment status for a PaymentStatusRequest through the dashboard repository. It returns
 * that repository's Either unchanged: a PaymentHistoryModel on success or a Failure otherwise.
 */
package app.usecase.wiring

import com.beltavik.datalib.models.feePayment.PaymentHistoryModel
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import usecase.AppDataProcessor
import com.beltavik.datalib.models.feePayment.PaymentStatusRequest
import com.beltavik.datalib.repositories.dashboard.impl.DashboardRepoImpl
import com.drarorex.core.base.models.AppData
import dashboardrepo.DashboardRepository

class PaymentStatusUseCase(repo: DashboardRepoImpl) : AppDataProcessor<AppData, Either<PaymentHistoryModel, Failure>>() {
    private val repo: DashboardRepository = repo

    override suspend fun process(data: AppData): Either<PaymentHistoryModel, Failure> {
        val data = data as PaymentStatusRequest
        // The whole cast request is forwarded. If the input was not a PaymentStatusRequest, the
        // cast above has already thrown ClassCastException.
        return repo.getPaymentStatus(data)
    }
}
