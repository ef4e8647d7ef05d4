/*
 * Narrows the AppData argument to a UserPersonaRequest and returns the result of putUserPersona,
 * typed only as Any; unlike the other processes here, its repository field is public.
 */
package login.process

import com.beltavik.datalib.models.user.UserPersonaRequest
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import com.drarorex.core.base.models.AppData
import repository.LoginRepository
import usecase.AppDataProcessor

class UserPersonaProcess(repo: LoginRepoImpl) :
    AppDataProcessor<AppData, Any?>() {

    val repo: LoginRepository = repo

    override suspend fun process(data: AppData): Any {
        val userPersonaRequest: UserPersonaRequest = data as UserPersonaRequest
        return (repo as LoginRepoImpl).putUserPersona(userPersonaRequest)
    }
}
