/*
 * Converts a test-list response into local form by filtering two source lists by status. Each
 * non-null entry goes through the shared toLocalData helper. From liveList only LIVE entries are
 * kept, and from upcomingPassedList only PASSED or UPCOMING ones, so CANCELLED entries and entries
 * whose status sits in the other list are dropped. A null source list yields an empty result list,
 * and the card flags and banner details pass through unchanged.
 */
package testlist

import com.beltavik.datalib.models.testSection.LiveTestListLocal
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.testSection.TestTypeLocal
import com.beltavik.datalib.models.testSection.TestsListResponse
import mapper.Mapper

class LiveTestListMapper : Mapper<TestsListResponse, LiveTestListLocal>{
    override fun map(input: TestsListResponse): LiveTestListLocal {
        val mapLiveTests=ArrayList<TestLocalData>()
        val mapUpcomingPassTests=ArrayList<TestLocalData>()
        // Process live tests
        input.liveList?.forEach { test ->
            if (test != null) {
                val data = TestListPaginationMapper.TestMappingHelpers.toLocalData(test)
                when(data.status){
                    TestTypeLocal.LIVE->mapLiveTests.add(data)
                    else ->{
                    }
                }
            }
        }
        // Process upcoming and passed tests
        input.upcomingPassedList?.forEach { test ->
            if (test != null) {
                val data = TestListPaginationMapper.TestMappingHelpers.toLocalData(test)
                when(data.status){
                    // Missing or unknown status strings parse as UPCOMING, so such entries are
                    // kept here but dropped from the live list.
                    TestTypeLocal.PASSED,TestTypeLocal.UPCOMING->mapUpcomingPassTests.add(data)
                    else -> {

                    }
                }

            }
        }
        return LiveTestListLocal(
           liveTestList = mapLiveTests,
            upcomingPassedTestList = mapUpcomingPassTests,
            showDiagnosticTestCard = input.showDiagnosticTestCard,
            showMockTestCard = input.showMockTestCard,
            updatedMockHealthCard = input.updatedMockHealthCard,
            bannerDetails = input.bannerDetails,
        )
    }
}
