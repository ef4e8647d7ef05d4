package lorrotia.usecases

import com.beltavik.datalib.repositories.lorroTia.impl.LorroTiaRepoImpl
import com.beltavik.datalib.repositories.lorroTia.LorroTiaRepo
import usecase.SuspendUseCase

class LoadFacultyFeedbacksUseCase(repo: LorroTiaRepoImpl) :
    SuspendUseCase<Any?>() {
    /**
     * Takes the concrete repo but keeps it only as LorroTiaRepo.
     */
    private val repo: LorroTiaRepo = repo
    override suspend fun process() = repo.getFacultyList()
}
