package app.usecase.wiring

import base.SuspendUseCase
import com.beltavik.datalib.repositories.cynoren.impl.CynorenRepoImpl
import itutorrepo.CynorenRepo

/**
 * Takes no input; getCynorenPackages output is returned unchanged, null included.
 */
class CynorenPackagesUseCase(repo: CynorenRepoImpl) : SuspendUseCase() {
    private val repo: CynorenRepo = repo

    override suspend fun process(): Any? {
        return repo.getCynorenPackages()
    }
}
