/*
 * Adapts email OTP verification to the AppDataProcessor contract: the AppData argument is narrowed
 * to an OtpVerifyRequest and sent through sendVerifyEmailOtp, yielding a wrapped LoginResponse or
 * a Failure.
 */
package login.process

import com.beltavik.login.signup.models.login.OtpVerifyRequest
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import com.drarorex.core.base.models.AppData
import com.beltavik.login.signup.models.login.LoginResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.base.RemoteResponse
import repository.LoginRepository
import usecase.AppDataProcessor

class OtpVerifyProcess(repo: LoginRepoImpl) : AppDataProcessor<AppData, Any?>() {

    private val repo: LoginRepository = repo

    override suspend fun process(data: AppData): Either<RemoteResponse<LoginResponse>, Failure> {
        // Throws for any AppData other than an OtpVerifyRequest; the same request type also feeds
        // OtpVerifyAltProcess.
        val otpVerifyRequest: OtpVerifyRequest = data as OtpVerifyRequest
        return (repo as LoginRepoImpl).sendVerifyEmailOtp(otpVerifyRequest)
    }
}
