/*
 * Turns a zero-argument click into a call to onTypeSelected that always passes
 * TestScoreCardType.DIAGNOSTIC, so the caller receives which card was chosen.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.TestScoreCardType
import kotlin.jvm.internal.Lambda

internal class DiagnosticScoreClick(
    val onTypeSelected: (TestScoreCardType) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onTypeSelected.invoke(TestScoreCardType.DIAGNOSTIC)
    }
}
