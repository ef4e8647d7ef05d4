package splash

import com.beltavik.datalib.models.appUpdate.AppVersionData
import com.beltavik.login.signup.repositories.login.impl.LoginRepoImpl
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import repository.LoginRepository
import usecase.SuspendUseCase

/**
 * Reads the app versions the server asks for, which the splash screen compares with the installed
 * one to decide on an update.
 */
class SplashUseCase(repo: LoginRepoImpl) : SuspendUseCase<Either<AppVersionData, Failure>>() {

    private val repo: LoginRepository = repo

    override suspend fun process(): Either<AppVersionData, Failure> = repo.fetchAppVersions()
}
