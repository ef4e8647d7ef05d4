/*
 * Places the cynoRen subject grid for one subject list as a LazyColumn entry, followed by a
 * dimen_24_dp gap. Subject taps reach onSelect as entry points through SubjectTapHandler.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.beltavik.datalib.models.cynoRen.CynorenSubjectList
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.CynorenSubjectGrid
import com.vallenix.challenger_library.utils.CynorenEntryPoint
import androidx.compose.foundation.lazy.LazyItemScope
import com.beltavik.myaakashapp.R.dimen as DimenRes

/** LazyColumn cynoRen subject grid item. */
internal class SubjectGridItem(
    private val list: CynorenSubjectList,
    private val onSelect: (CynorenEntryPoint) -> Unit,
) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // The list's own language is passed along with the list. The tap handler is remembered per
        // onSelect, so recompositions reuse it until the callback changes.
        CynorenSubjectGrid(
            list,
            language = list.language,
            openCynoren = remember(onSelect) { SubjectTapHandler(onSelect) },
        )
        Spacer(modifier = Modifier.size(dimensionResource(DimenRes.dimen_24_dp)))
    }
}
