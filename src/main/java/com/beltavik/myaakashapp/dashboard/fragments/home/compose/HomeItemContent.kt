/*
 * Adds one lazy-list entry per test and renders each non-null test as a padded live test card.
 * Card presses go through a remembered handler built from the caller's callback and navigator
 * state. The current user's persona decides whether the card is shown as a home venue.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.beltavik.datalib.models.testSection.TestLocalData
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.LiveTestCard
import com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component.TestRedirection

/**
 * Being an extension on LazyListScope, this can only be called from inside a lazy list's content
 * block, such as a LazyColumn.
 */
internal fun LazyListScope.HomeItemContent(
    items: List<TestLocalData?>,
    navigator: MutableState<Boolean>,
    callback: (TestLocalData, TestRedirection) -> Unit,
    user: State<LoginUserLocalData?>,
) {
    items(items) { item ->
        // Null entries in the list are skipped without rendering anything
        if (item != null) {
            // Only bottom padding is applied vertically, so stacked cards are separated by one gap
            // each rather than two.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen._16sdp),
                    end = dimensionResource(R.dimen._16sdp),
                    bottom = dimensionResource(R.dimen.dimen_12_dp)
                )

            // Keyed on navigator and callback, the handler keeps the same instance across
            // recompositions and is rebuilt only when either one changes.
            val onTestClick = remember(navigator, callback) {
                HomeTestClickHandler(callback, navigator)
            }
            LiveTestCard(
                testData = item,
                modifier = modifier,
                isHomeVenue = user.value?.is40_80Persona() == true,
                onPress = onTestClick
            )
        }
    }
}
