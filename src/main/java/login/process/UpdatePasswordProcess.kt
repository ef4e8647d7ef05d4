/*
 * Adapts the password update to the AppDataProcessor contract: the AppData argument is narrowed to
 * an UpdatePasswordRequest and passed to updatePassword, which yields a wrapped LoginResponse or a
 * Failure.
 */
package login.process

import com.beltavik.login.signup.models.login.UpdatePasswordRequest
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import com.drarorex.core.base.models.AppData
import com.beltavik.login.signup.models.login.LoginResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.base.RemoteResponse
import repository.LoginRepository
import usecase.AppDataProcessor

class UpdatePasswordProcess(repo: LoginRepoImpl) : AppDataProcessor<AppData, Any?>() {

    private val repo: LoginRepository = repo

    override suspend fun process(data: AppData): Either<RemoteResponse<LoginResponse>, Failure> {
        // Passing any other AppData subtype throws here, before the repository is reached.
        val updatePasswordRequest: UpdatePasswordRequest = data as UpdatePasswordRequest
        return (repo as LoginRepoImpl).updatePassword(updatePasswordRequest)
    }
}
