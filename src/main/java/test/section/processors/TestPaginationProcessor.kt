/*
 * Casts the incoming data to a pagination request and fetches a page of the test section list from
 * the repository. It calls getTestSectionListV2 when the request's persona is exactly "4080" and
 * getTestSectionList otherwise.
 */
package test.section.processors

import com.beltavik.datalib.models.testSection.TestPaginationRequest
import com.beltavik.datalib.models.testSection.TestListPaginationLocal
import com.beltavik.datalib.repositories.testSection.impl.TestSectionRepoImpl
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor
import repository.TestSectionRepo

class TestPaginationProcessor(
    repository: TestSectionRepoImpl
) : AppDataProcessor<AppData, Any?>() {

    private val repository: TestSectionRepo = repository

    override suspend fun process(data: AppData): Either<TestListPaginationLocal, Failure> {
        // The cast throws ClassCastException for any other AppData type.
        val paginationRequest = data as TestPaginationRequest
        // This is a string equality check, so any persona other than "4080" takes the
        // getTestSectionList branch.
        return when (paginationRequest.persona == "4080") {
            true -> repository.getTestSectionListV2(paginationRequest)
            else -> repository.getTestSectionList(paginationRequest)
        }
    }
}
