package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import a1.o0_2
import a1.w1_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection
import q0.s_2

/**
 * Row content for upcoming tests. It forwards its arguments unchanged to each UpcomingTestItem.
 */
internal class TestRowContent(
    private val tests: List<TestLocalData?>,
    private val lockedState: o0_2<Boolean>,
    private val onTestClick: Function2<TestLocalData, TestRedirection, Unit>,
    private val position: Int,
    private val userState: w1_2<LoginUserLocalData?>
) : Function1<s_2, Unit> {

    /**
     * Registers one item per list entry, nulls included, so the count is always tests.size.
     * ItemLookup with DefaultKeySelector yields null for every index.
     */
    override operator fun invoke(lazyRowScope: s_2) {
        lazyRowScope.a(
            tests.size,
            null,
            ItemLookup(tests, DefaultKeySelector),
            ComposableLambdaImpl(
                -632812321,
                UpcomingTestItem(tests, lockedState, onTestClick, position, userState),
                true
            )
        )
    }
}
