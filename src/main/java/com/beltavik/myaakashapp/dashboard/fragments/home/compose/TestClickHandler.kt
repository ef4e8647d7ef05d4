/*
 * Wraps a test click so that locked tests flip lockedState to true instead of reaching
 * onTestClick.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection

internal class TestClickHandler(
    private val onTestClick: Function2<
        TestLocalData,
        TestRedirection,
        Unit
    >,
    private val lockedState: MutableState<Boolean>
) : Function2<TestLocalData, TestRedirection, Unit> {

    override operator fun invoke(test: TestLocalData, redirection: TestRedirection) {
        // Null from isLocked() counts as unlocked, and REFRESH_TEST always passes through, even
        // for a locked test.
        if (test.isLocked() == true && redirection != TestRedirection.REFRESH_TEST) {
            lockedState.value = true
        } else {
            onTestClick.invoke(test, redirection)
        }
    }
}
