package lorrotia.usecases

import com.beltavik.datalib.models.lorroTia.LorroTiaSubmitRequest
import com.beltavik.datalib.repositories.lorroTia.impl.LorroTiaRepoImpl
import com.drarorex.core.base.models.AppData
import com.beltavik.datalib.repositories.lorroTia.LorroTiaRepo
import usecase.AppDataProcessor

class SubmitLorroTiaUseCase(repo: LorroTiaRepoImpl) :
    AppDataProcessor<AppData, Any?>() {
    private val repo: LorroTiaRepo = repo
    /**
     * Input must be a LorroTiaSubmitRequest; any other AppData throws ClassCastException
     * before the repo is called.
     */
    override suspend fun process(input: AppData) =
        repo.postFacultyReview(input as LorroTiaSubmitRequest)
}
