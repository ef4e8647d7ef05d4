/*
 * Casts the input to PackageSubmit and stores it as the selected package through
 * putSelectedPackage on the challenger repository. That call's result is returned as Any?.
 */
package app.usecase.wiring

import usecase.AppDataProcessor
import challengerrepo.ChallengerRepo
import com.beltavik.datalib.models.challenger.PackageSubmit
import com.beltavik.datalib.repositories.challenger.impl.ChallengerRepoImpl
import com.drarorex.core.base.models.AppData

class PackageSubmitUseCase(repo: ChallengerRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repo: ChallengerRepo = repo

    override suspend fun process(data: AppData): Any? {
        val data = data as PackageSubmit
        return repo.putSelectedPackage(data)
    }
}
