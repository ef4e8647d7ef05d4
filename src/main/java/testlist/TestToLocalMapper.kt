/*
 * Maps one API Test to TestLocalData through the shared helper, so single and list mappings
 * produce identical fields.
 */
package testlist

import com.beltavik.datalib.models.testSection.Test
import com.beltavik.datalib.models.testSection.TestLocalData
import mapper.Mapper

class TestToLocalMapper : Mapper<Test, TestLocalData> {
    override fun map(input: Test): TestLocalData {
        return TestListPaginationMapper.TestMappingHelpers.toLocalData(input)
    }
}
