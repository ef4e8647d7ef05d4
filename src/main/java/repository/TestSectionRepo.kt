/*
 * Declares the test section's reads as suspending functions: paged test lists, live tests, a
 * syllabus and one test's details. Each is answered in an Either beside a Failure.
 */
package repository

import com.beltavik.datalib.models.testSection.LiveTestListLocal
import com.beltavik.datalib.models.testSection.LiveTestRequest
import com.beltavik.datalib.models.testSection.TestListPaginationLocal
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestPaginationRequest
import com.beltavik.datalib.models.testSection.TestSyllabusList
import com.beltavik.datalib.models.testSection.TestSyllabusListRequest
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

/**
 * The test section's remote calls, each mapped to local models and wrapped in an Either.
 */
interface TestSectionRepo {
    suspend fun getTestSectionList(request: TestPaginationRequest): Either<TestListPaginationLocal, Failure>
    /**
     * The V2 reads take the same request types as their V1 counterparts and return the same
     * models.
     */
    suspend fun getTestSectionListV2(request: TestPaginationRequest): Either<TestListPaginationLocal, Failure>
    suspend fun getLiveTestList(request: LiveTestRequest): Either<LiveTestListLocal, Failure>
    suspend fun getLiveTestListV2(request: LiveTestRequest): Either<LiveTestListLocal, Failure>
    suspend fun getSyllabusDetails(request: TestSyllabusListRequest): Either<TestSyllabusList, Failure>
    /**
     * Takes a plain map of strings, the same type TestSectionApi.getTestExamDetails sends as its
     * query.
     */
    suspend fun getTestExamDetails(request: HashMap<String, String>): Either<TestLocalData, Failure>
}
