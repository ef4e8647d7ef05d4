/*
 * Maps paginated test responses to local data and holds the helpers that turn one API Test into
 * TestLocalData, which the other test mappers also use. map runs each non-null test through
 * toLocalData and splits the results: LIVE goes into liveData, and every other status (upcoming,
 * passed, cancelled) goes into upcoming. The helpers turn free-form API strings into enums with
 * fixed fallbacks, format ISO timestamps into display dates and times, and join subject names into
 * one readable string.
 */
package testlist

import app.core.format.DateFormatUtils
import com.beltavik.datalib.models.testSection.Test
import com.beltavik.datalib.models.testSection.TestListPaginationLocal
import com.beltavik.datalib.models.testSection.TestListPaginationResponse
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestMedium
import com.beltavik.datalib.models.testSection.TestModeLocal
import com.beltavik.datalib.models.testSection.TestTypeLocal
import com.beltavik.datalib.models.testSection.TestUserState
import mapper.Mapper

/**
 * Mapper to convert TestListPaginationResponse to TestListPaginationLocal
 */
class TestListPaginationMapper : Mapper<TestListPaginationResponse, TestListPaginationLocal> {

    override fun map(input: TestListPaginationResponse): TestListPaginationLocal {
        val activeTests = ArrayList<TestLocalData>()
        val historyTests = ArrayList<TestLocalData>()
        input.testList?.forEach { test ->
            if (test != null) {
                val test = TestMappingHelpers.toLocalData(test)
                // Status comes from parseTestType, so a missing or unrecognised status reads as
                // UPCOMING and goes to the non-live list.
                when(test.status){
                    TestTypeLocal.LIVE -> activeTests.add(test)
                    else -> historyTests.add(test)
                }
            }
        }

        return  TestListPaginationLocal(
            cynoRenUrl = input.cynoRenUrl,
            liveData = activeTests,
            upcoming = historyTests,
            pagination = input.pagination,
            )
    }

    object TestMappingHelpers {
        /**
         * Builds the local model field by field. Dates use the pattern dd MMM''yy, where the
         * doubled quote gives a literal apostrophe before the two-digit year, and times use hh:mm
         * a. secondaryMode matches only the exact strings Online or Offline and otherwise copies
         * the parsed primary mode. onlineTestDate omits the " - end" part when the formatted end
         * date is blank, while offlineTestDate always joins start and end with " - ".
         */
        fun toLocalData(test: Test) = TestLocalData(
                offlineStartDate =  DateFormatUtils.formatDateWithPattern(iso = test.offlineStartDate,"dd MMM''yy"),
                offlineEndDate =  DateFormatUtils.formatDateWithPattern(iso = test.offlineEndDate,"dd MMM''yy"),
                onlineStartDate =  DateFormatUtils.formatDateWithPattern(iso = test.onlineStartDate,"dd MMM''yy"),
                onlineEndDate =  DateFormatUtils.formatDateWithPattern(iso = test.onlineEndDate,"dd MMM''yy"),
                format = test.format,
                id = test.id,
                mode = parseTestMode(test.mode),
                secondaryMode = if(test.secondaryMode == "Online") TestModeLocal.ONLINE else if(test.secondaryMode == "Offline")  TestModeLocal.OFFLINE else parseTestMode(test.mode),
                number = test.number,
                resultDateTime =  DateFormatUtils.formatDateWithPattern(iso = test.resultDateTime, "dd MMM''yy"),
                room = test.room,
                shortCode = test.shortCode,
                status = parseTestType(test.status),
                subjects = joinSubjects(test.subjects),
                syllabus = test.syllabus,
                offlineTestDate =  DateFormatUtils.formatDateWithPattern(iso = test.offlineStartDate,"dd MMM''yy") + " - " +  DateFormatUtils.formatDateWithPattern(iso = test.offlineEndDate,"dd MMM''yy"),
                onlineTestDate = "${
                DateFormatUtils.formatDateWithPattern(iso = test.onlineStartDate,"dd MMM''yy")
                }${if (DateFormatUtils.formatDateWithPattern(iso = test.onlineEndDate,"dd MMM''yy").isBlank()) "" else " - ${
                    DateFormatUtils.formatDateWithPattern(iso = test.onlineEndDate,"dd MMM''yy")
                }"}",
                type = test.type,
                resultPublished = test.resultPublished,
                offlineStartTime = DateFormatUtils.formatDateWithPattern(iso = test.offlineStartDate,"hh:mm a"),
                offlineEndTime =  DateFormatUtils.formatDateWithPattern(iso = test.offlineEndDate,"hh:mm a"),
                onlineStartTime =  DateFormatUtils.formatDateWithPattern(iso = test.onlineStartDate,"hh:mm a"),
                onlineEndTime =  DateFormatUtils.formatDateWithPattern(iso = test.onlineEndDate,"hh:mm a"),
                testUrl = test.testUrl,
                maxScore = test.maxScore,
                questionCount = test.questionCount,
                testDuration = test.testDuration,
                userTestState = parseUserTestState(test.userTestState),
                userStartTime = test.userStartTime,
                testMedium = parseTestMedium(test.testMedium),
                durationSpentOnTest = test.durationSpentOnTest,
                testType = test.testType,
                isLocked = test.isLocked(),
            )

        /**
         * Matches case-insensitively against the enum names, so in_progress and IN_PROGRESS both
         * give IN_PROGRESS; null or any other value falls back to NOT_STARTED.
         */
        fun parseUserTestState(state: String?): TestUserState  {
            val apiValue = state?.lowercase()

            return when (apiValue) {
                TestUserState.IN_PROGRESS.name.lowercase() -> TestUserState.IN_PROGRESS
                TestUserState.NOT_STARTED.name.lowercase() -> TestUserState.NOT_STARTED
                TestUserState.COMPLETED.name.lowercase() -> TestUserState.COMPLETED
                else -> TestUserState.NOT_STARTED
            }
        }

        /**
         * Matches enum names case-insensitively; null or any unmatched value falls back to
         * TRIBYTE.
         */
        fun parseTestMedium(medium: String?): TestMedium {
            val apiValue = medium?.lowercase()

            return when (apiValue) {
                TestMedium.TEST_PLATFORM.name.lowercase() -> TestMedium.TEST_PLATFORM
                TestMedium.TRIBYTE.name.lowercase() -> TestMedium.TRIBYTE
                else -> TestMedium.TRIBYTE
            }
        }

        /**
         * Unlike the state and medium parsers, this match is case-sensitive: online, ONLINE or
         * null all fall back to ONLINE.
         */
        fun parseTestMode(mode: String?): TestModeLocal {
            return when (mode) {
                "Online" -> TestModeLocal.ONLINE
                "Offline" -> TestModeLocal.OFFLINE
                "Both" -> TestModeLocal.BOTH
                else -> TestModeLocal.ONLINE
            }
        }

        /**
         * Case-sensitive match on lowercase strings, so Live or null both become UPCOMING.
         */
        fun parseTestType(type: String?): TestTypeLocal{
            return when (type) {
                "upcoming" -> TestTypeLocal.UPCOMING
                "live" -> TestTypeLocal.LIVE
                "passed" -> TestTypeLocal.PASSED
                "cancelled" -> TestTypeLocal.CANCELLED
                else -> TestTypeLocal.UPCOMING
            }
        }
        /**
         * Joins with commas and an ampersand before the last item: [Maths, Physics, Chemistry]
         * gives "Maths, Physics & Chemistry", two items give "A & B", and null or empty gives "".
         * Null entries are appended as the text null.
         */
        fun joinSubjects(subjects: List<String?>?): String {
            var result = ""
            subjects?.forEachIndexed { index, subject ->
                result += subject
                // For a single item, size - 2 is -1 and never matches, so index 0 hits size - 1
                // and gets no separator.
                when (index) {
                    subjects.size - 2 -> result += " & "
                    subjects.size - 1 -> result += ""
                    else -> result += ", "
                }
            }
            return result
        }
    }
}
