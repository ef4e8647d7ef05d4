package remote

import testsection.TestSectionApi

/**
 * Gives the test section repository its API.
 */
class TestSectionDataSource(val delegate: TestSectionApi)
