/*
 * Suspend use case that fetches the faculty question list from the LorroTia repository and returns
 * it untyped as Any?.
 */
package lorrotia.usecases

import com.beltavik.datalib.repositories.lorroTia.impl.LorroTiaRepoImpl
import com.beltavik.datalib.repositories.lorroTia.LorroTiaRepo
import usecase.SuspendUseCase

class LoadLorroTiaStatusUseCase(repo: LorroTiaRepoImpl) :
    SuspendUseCase<Any?>() {
    private val repo: LorroTiaRepo = repo
    /**
     * Delegates to getFacultyQuestionList through the LorroTiaRepo interface only.
     */
    override suspend fun process() = repo.getFacultyQuestionList()
}
