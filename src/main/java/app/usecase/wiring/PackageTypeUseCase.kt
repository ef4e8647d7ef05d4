/*
 * Casts the input to PackageType and asks the challenger repository's fetchPackageList for the
 * matching packages. The result is returned untyped as Any?.
 */
package app.usecase.wiring

import usecase.AppDataProcessor
import challengerrepo.ChallengerRepo
import com.beltavik.datalib.models.challenger.PackageType
import com.beltavik.datalib.repositories.challenger.impl.ChallengerRepoImpl
import com.drarorex.core.base.models.AppData

class PackageTypeUseCase(repo: ChallengerRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repo: ChallengerRepo = repo

    override suspend fun process(data: AppData): Any? {
        val data = data as PackageType
        return repo.fetchPackageList(data)
    }
}
