/*
 * Adapts the login call to the AppDataProcessor contract: the caller passes an AppData, which is
 * narrowed to a LoginRequest and handed to the repository's login, whose Either is returned
 * unchanged.
 */
package login.process

import com.beltavik.login.signup.models.login.LoginRequest
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import com.drarorex.core.base.models.AppData
import com.beltavik.login.signup.models.login.LoginResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.base.RemoteResponse
import repository.LoginRepository
import usecase.AppDataProcessor

class LoginRequestProcess(repo: LoginRepoImpl) :
    AppDataProcessor<AppData, Any?>() {

    private val repo: LoginRepository = repo

    override suspend fun process(data: AppData): Either<RemoteResponse<LoginResponse>, Failure> {
        // Any AppData that is not a LoginRequest throws here, before the repository is reached.
        val loginRequest: LoginRequest = data as LoginRequest
        return (repo as LoginRepoImpl).login(loginRequest)
    }
}
