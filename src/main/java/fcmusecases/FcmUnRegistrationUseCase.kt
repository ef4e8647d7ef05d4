/*
 * Passes the request model straight to LoginRepository.unRegisterFCM, using the same request and
 * response types as registration.
 */
package fcmusecases

import com.beltavik.login.signup.models.fcm.FcmRequestModel
import com.beltavik.login.signup.models.fcm.FcmResponse
import com.drarorex.core.base.models.base.RemoteResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import repository.LoginRepository
import usecase.AppDataProcessor

/**
 * Drops this device's messaging registration at the backend.
 */
class FcmUnRegistrationUseCase(
    val loginRepo: LoginRepository
) : AppDataProcessor<FcmRequestModel, Either<RemoteResponse<FcmResponse>, Failure>>() {

    /**
     * No check or mapping here; a Failure reaches the caller as is.
     */
    override suspend fun process(data: FcmRequestModel): Either<RemoteResponse<FcmResponse>, Failure> =
        loginRepo.unRegisterFCM(data)
}
