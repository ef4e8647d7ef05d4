/*
 * Turns a tapped subject into an entry point and passes it to onSelect.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.cynoRen.CynorenSubject
import com.vallenix.challenger_library.utils.CynorenEntryPoint

/** Maps a tapped subject to its cynoRen entry point ("more" opens the cynoRen home). */
internal class SubjectTapHandler(
    private val onSelect: (CynorenEntryPoint) -> Unit,
) : (CynorenSubject) -> Unit {
    override fun invoke(subject: CynorenSubject) {
        // Order matters: the more flag is checked first, so a more tile opens the home screen
        // whatever its subject type. A subject that matches no branch does nothing.
        when {
            subject.isMoreSelected -> onSelect(CynorenEntryPoint.HomeScreen)
            subject is CynorenSubject.DefaultSubject ->
                onSelect(CynorenEntryPoint.ChapterScreen(model = subject.details!!))
            subject is CynorenSubject.OlympiadSubject ->
                onSelect(CynorenEntryPoint.ChapterScreenForOlympiad(model = subject.details!!))
        }
    }
}
