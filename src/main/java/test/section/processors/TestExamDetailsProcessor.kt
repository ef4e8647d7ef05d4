/*
 * Turns an exam details request into a string map of query fields and asks the test section
 * repository for the exam details. The repository's success-or-failure result is returned
 * unchanged. test_id is always set, while the short code and type are added only when they are
 * non-null.
 */
package test.section.processors

import com.beltavik.datalib.models.testSection.TestExamDetailsRequest
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.repositories.testSection.impl.TestSectionRepoImpl
import com.drarorex.core.base.models.AppData
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.AppDataProcessor
import repository.TestSectionRepo

class TestExamDetailsProcessor(
    repository: TestSectionRepoImpl
) : AppDataProcessor<AppData, Any?>() {

    private val repository: TestSectionRepo = repository

    override suspend fun process(data: AppData): Either<TestLocalData, Failure> {

        // The cast throws ClassCastException if any other AppData type is passed.
        val requestData=data as TestExamDetailsRequest
         val requestMap = HashMap<String,String>()

         requestMap["test_id"]= requestData.testId
         requestData.shortCode?.let {
             requestMap["test_short_code"]=it
         }

        requestData.testType?.let {
            requestMap["test_type"]=it
        }

        // The map's keys are the names the repository receives, so renaming them changes the
        // request it sees.
        return repository.getTestExamDetails(requestMap)

    }
}
