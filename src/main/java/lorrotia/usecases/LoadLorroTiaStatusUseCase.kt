package lorrotia.usecases

import com.beltavik.datalib.repositories.lorroTia.impl.LorroTiaRepoImpl
import feedback.LorroTiaRepo
import usecase.SuspendUseCase

class LoadLorroTiaStatusUseCase(repo: LorroTiaRepoImpl) :
    SuspendUseCase() {
    private val repo: LorroTiaRepo = repo
    /**
     * Delegates to fetchFacultyQuestionList through the LorroTiaRepo interface only.
     */
    override suspend fun process() = repo.fetchFacultyQuestionList()
}
