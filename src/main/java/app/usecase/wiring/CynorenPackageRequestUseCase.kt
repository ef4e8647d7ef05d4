/*
 * Casts the input to PackageRequest and forwards it to getResumeLearning on the Cynoren
 * repository. Whatever that call returns, null included, goes back as Any?; a wrong input type
 * throws ClassCastException.
 */
package app.usecase.wiring

import usecase.AppDataProcessor
import com.beltavik.datalib.models.cynoRen.PackageRequest
import com.beltavik.datalib.repositories.cynoren.impl.CynorenRepoImpl
import com.drarorex.core.base.models.AppData
import itutorrepo.CynorenRepo

class CynorenPackageRequestUseCase(repo: CynorenRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repo: CynorenRepo = repo

    override suspend fun process(data: AppData): Any? {
        val request = data as PackageRequest
        return repo.getResumeLearning(request)
    }
}
