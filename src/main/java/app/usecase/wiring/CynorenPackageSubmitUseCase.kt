/*
 * Sends a CynorenPackageSubmit to postSelectedCynorenPackage on the Cynoren repository and returns
 * the repository's result as Any?.
 */
package app.usecase.wiring

import usecase.AppDataProcessor
import com.beltavik.datalib.models.cynoRen.CynorenPackageSubmit
import com.beltavik.datalib.repositories.cynoren.impl.CynorenRepoImpl
import com.drarorex.core.base.models.AppData
import itutorrepo.CynorenRepo

class CynorenPackageSubmitUseCase(repo: CynorenRepoImpl) : AppDataProcessor<AppData, Any?>() {
    /**
     * The field is stored as the CynorenRepo interface, so the CynorenRepoImpl passed in is
     * reached only through that interface.
     */
    private val repo: CynorenRepo = repo

    override suspend fun process(data: AppData): Any? {
        // Requires CynorenPackageSubmit; a wrong type throws ClassCastException before
        // postSelectedCynorenPackage is reached.
        val packageSubmit = data as CynorenPackageSubmit
        return repo.postSelectedCynorenPackage(packageSubmit)
    }
}
