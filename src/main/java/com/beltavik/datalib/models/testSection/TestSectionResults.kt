package com.beltavik.datalib.models.testSection

import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure

// What the test section processors hand back: the repository's result for each call, as is.
typealias TestSectionListResponse = Either<TestListPaginationLocal, Failure>
typealias TestSyllabusListResponse = Either<TestSyllabusList, Failure>
typealias TestExamDetailsResponse = Either<TestLocalData, Failure>
