/*
 * Casts the incoming data to a syllabus list request, passes it straight to the repository's
 * syllabus details call and returns that success-or-failure result as it is.
 */
package test.section.processors

import com.beltavik.datalib.models.testSection.TestSyllabusListRequest
import com.beltavik.datalib.models.testSection.TestSyllabusList
import com.beltavik.datalib.repositories.testSection.impl.TestSectionRepoImpl
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor
import repository.TestSectionRepo

class TestSyllabusListProcessor(
    repository: TestSectionRepoImpl
) : AppDataProcessor<AppData, Any?>() {

    /**
     * The constructor takes the concrete implementation, but it is stored as the TestSectionRepo
     * interface, so only interface calls are made here.
     */
    private val repository: TestSectionRepo = repository

    override suspend fun process(data: AppData): Either<TestSyllabusList, Failure> {
        // The cast throws ClassCastException for any other AppData type.
        val syllabusListRequest = data as TestSyllabusListRequest
        return repository.getSyllabusDetails(syllabusListRequest)
    }
}
