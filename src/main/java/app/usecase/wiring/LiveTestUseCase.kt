/*
 * Chooses between two live-test list calls on the test-section repository based on the request's
 * persona. The chosen call's result is returned as Any?.
 */
package app.usecase.wiring

import usecase.AppDataProcessor
import com.beltavik.datalib.models.testSection.LiveTestRequest
import com.beltavik.datalib.repositories.testSection.impl.TestSectionRepoImpl
import com.drarorex.core.base.models.AppData
import repository.TestSectionRepo

class LiveTestUseCase(repo: TestSectionRepoImpl) : AppDataProcessor<AppData, Any?>() {
    private val repo: TestSectionRepo = repo

    override suspend fun process(data: AppData): Any? {
        val data = data as LiveTestRequest
        // Persona "4080" is served by the V2 live test list
        if (data.persona == "4080")
            // Both branches pass the whole request. The test is exact string equality, so any
            // other persona value takes getLiveTestList.
            return repo.getLiveTestListV2(data)
        else
            return repo.getLiveTestList(data)
    }
}
