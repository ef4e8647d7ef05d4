/*
 * Adapts the mobile OTP check to the AppDataProcessor contract: the AppData argument is narrowed
 * to an OtpVerifyRequest and passed to sendOtpVerify, whose Either of a wrapped
 * MobileOtpVerifyResponse or a Failure is returned as is.
 */
package login.process

import com.beltavik.login.signup.models.login.OtpVerifyRequest
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import com.drarorex.core.base.models.AppData
import com.beltavik.login.signup.models.login.MobileOtpVerifyResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.base.RemoteResponse
import repository.LoginRepository
import usecase.AppDataProcessor

class OtpVerifyAltProcess(repo: LoginRepoImpl) : AppDataProcessor<AppData, Any?>() {

    private val repo: LoginRepository = repo

    override suspend fun process(data: AppData): Either<RemoteResponse<MobileOtpVerifyResponse>, Failure> {
        val otpVerifyRequest: OtpVerifyRequest = data as OtpVerifyRequest
        // This cast always succeeds, since the constructor only accepts a LoginRepoImpl.
        return (repo as LoginRepoImpl).sendOtpVerify(otpVerifyRequest)
    }
}
