/*
 * Bottom sheet listing subjects from the CameraViewModel it shares rather than owns, which
 * SubjectObserver fills in from subjectList. Tapping a subject stores it in selectedSubjectData
 * and enables the proceed button. Proceed then closes the dialog and records an analytics event
 * with the subject's name and id. Close only calls the host's onClose.
 */
package com.vallenix.doc.ui.createDoubt.fragments

import events.AnalyticsEvents
import android.app.Dialog
import android.os.Bundle
import androidx.compose.ui.platform.a1_2
import com.vallenix.doc.R
import app.ui.feedback.BaseSubjectBinding as BottomsheetSelectSubjectBinding
import com.vallenix.doc.ui.createDoubt.adapter.SelectSubjectAdapter
import com.vallenix.doc.ui.createDoubt.viewModel.CameraViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drarorex.core.base.fragment.bottomSheets.BaseViewModelBottomSheetFragment
import createdoubt.SubjectObserver
import createdoubt.SubjectSheetShowListener
import app.resources4.AnalyticsTracker

class SelectSubjectBottomSheet(
    // The default only lets the system re-create the sheet.
    val onClose: () -> Unit = {},
) : BaseViewModelBottomSheetFragment<BottomsheetSelectSubjectBinding, CameraViewModel>(
    inflate = BottomsheetSelectSubjectBinding::inflate,
    viewModelClass = CameraViewModel::class,
    isOwnViewModel = false,
) {
    // Built on first use in setupViews; when a row is chosen and the binding is gone, the callback
    // does nothing.
    private val subjectAdapter =
        lazy {
            SelectSubjectAdapter {
                // Every tap sets the value again, so choosing another subject just replaces the
                // previous one.
                getBinding()?.run {
                    viewModelInstance.selectedSubjectData.value = it
                    proceedButton.setBackgroundResource(R.drawable.bg_button_4radius_00b0f5)
                    if (!proceedButton.isEnabled) {
                        proceedButton.isEnabled = true
                    }
                }
            }
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme must be set in onCreate, before onCreateDialog reads it through theme.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogTheme,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet the system re-creates has lost what its host handed in, so it closes.
        if (savedInstanceState != null) dismiss()
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener(
            SubjectSheetShowListener(
                dialog,
                this,
            ),
        )
        return dialog
    }

    override fun BottomsheetSelectSubjectBinding.setupViews(
        vm: CameraViewModel,
    ) {
        // Does not dismiss the sheet itself; closing is left to onClose.
        a1_2.a(closeButton) {
            onClose()
        }
        subjectList.adapter = subjectAdapter.value
        proceedButton.apply {
            // Proceed starts disabled whenever views are set up, so a subject has to be tapped
            // first.
            if (isEnabled) {
                isEnabled = false
            }
            a1_2.a(this) {
                // Dismisses first; the event below is still sent when selectedSubject is null,
                // just with an empty property map.
                dialog?.dismiss()
                val subject = viewModelInstance.selectedSubject.value
                val subjectPropertiesMap: MutableMap<String, Any?> = mutableMapOf()
                subject?.let {
                    subjectPropertiesMap["Subject"] = subject.name
                    subjectPropertiesMap["Subject Id"] = subject.id
                }
                val event = AnalyticsEvents.AnalyticsEvent("tap_doc_expert_subject_selected")
                event.properties = subjectPropertiesMap
                AnalyticsTracker.trackEvent(event)
            }
        }
    }

    override fun BottomsheetSelectSubjectBinding.observeData(
        vm: CameraViewModel,
    ) {
        vm.subjectList.observe(
            viewLifecycleOwner,
            SubjectObserver(this@SelectSubjectBottomSheet),
        )
    }
}
