/*
 * Builds the tests block of a home list item: a header row with a title, then either a horizontal
 * row of tests or an empty state, then a trailing gap. Both the header link and the body choose
 * what to show from whether the upcoming-passed test list is null or empty. The test cards
 * themselves come from TestRowContent, which receives the enabled flag, click handler and user
 * state unchanged. State objects are read during composition, so a new list value recomposes this
 * item.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.datalib.models.testSection.LiveTestListLocal
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.common.composeComponent.ViewAllText
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestHomeEmpty
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.StringResourceIds
import spacing.Spacing

internal class HomeTestsItem(
    val onViewAllClick: () -> Unit,
    val changed: Int,
    val testListState: State<LiveTestListLocal?>,
    val enabledState: MutableState<Boolean>,
    val onTestClick: (TestLocalData, TestRedirection) -> Unit,
    val userState: State<LoginUserLocalData?>
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        val companion = Modifier
        // Filling the full width lets SpaceBetween push the view-all link to the far end while the
        // title stays at the start.
        val rowModifier = companion.padding(bottom = dimensionResource(DimenRes.dimen_12_dp)).fillMaxWidth()
        // Header row: section title and, when tests exist, a "view all" link
        Row(rowModifier, Arrangement.SpaceBetween, Alignment.CenterVertically) {
            val title = stringResource(StringResourceIds.tests)
            val textStyle = txt_14_Semi_Bold
            val textColor = colorResource(ColorRes.color_414141)
            val titleModifier = companion.padding(start = dimensionResource(DimenRes._16sdp), end = dimensionResource(DimenRes._16sdp))
            Text(title, titleModifier, textColor, style = textStyle)
            // The link appears only for a non-null, non-empty list; for example, three tests show
            // it, while an empty list or null shows just the title.
            val headerTests = testListState.unwrapLiveTestlist()?.upcomingPassedTestList
            if (!(headerTests == null || headerTests.isEmpty())) {
                ViewAllText(companion.padding(end = dimensionResource(DimenRes._16sdp)), onViewAllClick)
            }
        }
        val upcomingTests = testListState.value?.upcomingPassedTestList
        // Null and empty lists both go to the else branch, so a user with no tests sees
        // TestHomeEmpty rather than an empty row.
        if (!(upcomingTests == null || upcomingTests.isEmpty())) {
            // The list is read from state again and null-checked so a non-null list can be handed
            // to TestRowContent.
            val tests = testListState.value?.upcomingPassedTestList
            if (tests != null) {
                // Only the start gets content padding, so the first card lines up with the header
                // title's 16sdp start inset.
                LazyRow(contentPadding = PaddingValues(start = dimensionResource(DimenRes._16sdp))) {
                    // TestRowContent is built per composition and applied to this LazyListScope to
                    // add the test items.
                    TestRowContent(tests, enabledState, onTestClick, changed, userState)(this)
                }
            }
        } else {
            // The empty state gets the same view-all callback as the header link.
            TestHomeEmpty(onViewAllClick)
        }
        // The trailing gap is added in both branches, so the next home section starts at the same
        // distance either way.
        Spacing.space(DimenRes.dimen_24_dp, companion)
    }
}
