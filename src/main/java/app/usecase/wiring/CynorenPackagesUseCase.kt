package app.usecase.wiring

import usecase.SuspendUseCase
import com.beltavik.datalib.repositories.cynoren.impl.CynorenRepoImpl
import itutorrepo.CynorenRepo

/**
 * Takes no input; getCynorenPackages output is returned unchanged, null included.
 */
class CynorenPackagesUseCase(repo: CynorenRepoImpl) : SuspendUseCase<Any?>() {
    private val repo: CynorenRepo = repo

    override suspend fun process(): Any? {
        return repo.getCynorenPackages()
    }
}
