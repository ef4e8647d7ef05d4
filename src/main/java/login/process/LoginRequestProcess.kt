package login.process

import com.beltavik.login.signup.models.login.LoginRequest
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import com.drarorex.core.base.models.AppData
import repository.LoginRepository
import usecase.AppDataProcessor

class LoginRequestProcess(repo: LoginRepoImpl) :
    AppDataProcessor<AppData, Any?>() {

    private val repo: LoginRepository = repo

    override suspend fun process(data: AppData): Any {
        // Callers must pass a LoginRequest; any other AppData throws ClassCastException here.
        val loginRequest: LoginRequest = data as LoginRequest
        return (repo as LoginRepoImpl).login(loginRequest)
    }
}
