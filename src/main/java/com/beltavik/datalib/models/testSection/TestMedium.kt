/*
 * Enumerates the two mediums a test can belong to: TRIBYTE or TEST_PLATFORM.
 */
package com.beltavik.datalib.models.testSection

enum class TestMedium {
    TRIBYTE, TEST_PLATFORM
}
