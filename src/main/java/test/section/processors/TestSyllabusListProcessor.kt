package test.section.processors

import com.beltavik.datalib.models.testSection.TestSyllabusListRequest
import com.beltavik.datalib.models.testSection.TestSyllabusListResponse
import com.beltavik.datalib.repositories.testSection.impl.TestSectionRepoImpl
import com.drarorex.core.base.models.AppData
import processor.AppDataProcessor
import repository.TestSectionRepo

class TestSyllabusListProcessor(
    repository: TestSectionRepoImpl
) : AppDataProcessor() {

    private val repository: TestSectionRepo = repository

    override suspend fun process(data: AppData): TestSyllabusListResponse? {
        // Throws ClassCastException for any other type; the request goes to the repository
        // unchanged.
        val syllabusListRequest = data as TestSyllabusListRequest
        return repository.getSyllabusDetails(syllabusListRequest)
    }
}
