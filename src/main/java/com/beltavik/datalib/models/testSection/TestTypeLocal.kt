/*
 * Lifecycle states a test can be in, from live to cancelled.
 */
package com.beltavik.datalib.models.testSection

enum class TestTypeLocal {
    LIVE, UPCOMING, PASSED, CANCELLED
}
