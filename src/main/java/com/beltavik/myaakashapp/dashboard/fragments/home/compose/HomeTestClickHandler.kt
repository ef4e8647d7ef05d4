/*
 * Wraps a test click callback so that locked tests raise lockedFlag instead of reaching
 * onTestClick. All other taps are forwarded unchanged.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.runtime.MutableState
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection

internal class HomeTestClickHandler(
    val onTestClick: (TestLocalData, TestRedirection) -> Unit,
    val lockedFlag: MutableState<Boolean>
) : (TestLocalData, TestRedirection) -> Unit {
    override fun invoke(test: TestLocalData, redirection: TestRedirection) {
        // A null isLocked counts as unlocked, and a locked test with REFRESH_TEST is still
        // forwarded. This class only sets the flag and never clears it.
        if (test.isLocked == true && redirection != TestRedirection.REFRESH_TEST) {
            lockedFlag.value = true
        } else {
            onTestClick(test, redirection)
        }
    }
}
