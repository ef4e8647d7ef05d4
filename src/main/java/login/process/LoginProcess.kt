/*
 * Runs without input and returns whatever getUserDetails yields on the login repository passed in.
 */
package login.process

import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import repository.LoginRepository
import usecase.SuspendUseCase

class LoginProcess(repo: LoginRepoImpl) : SuspendUseCase<Any?>() {

    private val repo: LoginRepository = repo

    override suspend fun process() = (repo as LoginRepoImpl).getUserDetails()
}
