/*
 * On each subject list emission, if no subject is chosen yet, selects the one named by the
 * intent's SUBJECT_NAME extra, otherwise opens a subject picker sheet.
 */
package com.vallenix.doc.ui.createDoubt.fragments

import androidx.lifecycle.Observer
import com.vallenix.doc.models.SubjectModel
import com.vallenix.doc.ui.createDoubt.viewModel.CameraViewModel
import com.drarorex.core.extensions.empty

// Preselects the subject named in the activity intent, otherwise asks the user to pick one.
class SubjectListObserver(
    private val fragment: CameraFragment,
    private val viewModel: CameraViewModel
) : Observer<List<SubjectModel>> {

    override fun onChanged(subjects: List<SubjectModel>) {
        val subjectNameFromPreviousFragment =
            fragment.requireActivity().intent.getStringExtra("SUBJECT_NAME")
        // Guarding on an empty selection keeps later list emissions from overwriting a choice
        // already made.
        if (viewModel.selectedSubject.value == null) {
            val filteredFromPreviousFragment = subjects?.let {
                subjects.find {
                    // Both sides are lowercased, so "Physics" matches "physics"; a missing extra
                    // makes the right side null and nothing matches.
                    it.name.lowercase() ==
                            subjectNameFromPreviousFragment?.lowercase()
                }
            }
            if (filteredFromPreviousFragment != null) {
                viewModel.selectedSubjectData.setValue(filteredFromPreviousFragment)
            } else {
                val sheet = SelectSubjectBottomSheet(SubjectBottomSheetClose(fragment))
                sheet.isCancelable = false
                sheet.show(fragment.parentFragmentManager, String.empty())
            }
        }
    }

}
