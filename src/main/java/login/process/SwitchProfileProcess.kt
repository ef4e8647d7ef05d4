/*
 * Adapts profile switching to the AppDataProcessor contract: the AppData argument is narrowed to a
 * SwitchProfileRequest and passed to switchProfile, whose result is returned as is.
 */
package login.process

import com.beltavik.login.signup.models.login.SwitchProfileRequest
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import com.drarorex.core.base.models.AppData
import com.beltavik.login.signup.models.login.SwitchProfileResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import repository.LoginRepository
import usecase.AppDataProcessor

class SwitchProfileProcess(repo: LoginRepoImpl) : AppDataProcessor<AppData, Any?>() {

    private val repo: LoginRepository = repo

    /**
     * Unlike the login, OTP and password processes here, the success side is a bare
     * SwitchProfileResponse with no RemoteResponse wrapper.
     */
    override suspend fun process(data: AppData): Either<SwitchProfileResponse, Failure> {
        val switchProfileRequest: SwitchProfileRequest = data as SwitchProfileRequest
        return (repo as LoginRepoImpl).switchProfile(switchProfileRequest)
    }
}
