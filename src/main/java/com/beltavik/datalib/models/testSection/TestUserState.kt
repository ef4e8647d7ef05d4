/*
 * Tracks a user's progress through a test, from not started to completed.
 */
package com.beltavik.datalib.models.testSection

enum class TestUserState {
    NOT_STARTED, IN_PROGRESS, COMPLETED
}
