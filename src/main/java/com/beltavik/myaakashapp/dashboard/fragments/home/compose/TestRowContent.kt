/*
 * Fills a horizontal lazy list with one UpcomingTestItem per entry of tests, null entries
 * included.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection

internal class TestRowContent(
    private val tests: List<TestLocalData?>,
    private val lockedState: MutableState<Boolean>,
    private val onTestClick: Function2<TestLocalData, TestRedirection, Unit>,
    private val position: Int,
    private val userState: State<LoginUserLocalData?>
) : Function1<LazyListScope, Unit> {

    override operator fun invoke(lazyRowScope: LazyListScope) {
        // The arguments are count, key and contentType: a null key makes Compose key items by
        // position, and ItemLookup returns null for every index, so all items share one content
        // type.
        lazyRowScope.items(
            tests.size,
            null,
            ItemLookup(tests, DefaultKeySelector)
        ) { index -> UpcomingTestItem(tests, lockedState, onTestClick, position, userState)(this, index) }
    }
}
