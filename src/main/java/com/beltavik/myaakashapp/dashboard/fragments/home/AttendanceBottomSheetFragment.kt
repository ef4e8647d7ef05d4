/*
 * Shows an attendance filter as a Compose bottom sheet that shares the activity-scoped
 * DashboardViewModel with its host. The host passes onApply; applying in the sheet runs that
 * callback and then dismisses, while closing only dismisses.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.beltavik.myaakashapp.dashboard.fragments.home.compose.component.AttendanceFilterSheet
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.dashboard.listeners.BottomSheetBackgroundListener as BottomSheetShowListener

class AttendanceBottomSheetFragment(
    // The default only lets the system re-create the sheet.
    private val onApply: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // Scoped to the host activity, so the sheet works on the same ViewModel instance the activity
    // and its other fragments get.
    private val viewModel: DashboardViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A sheet the system re-creates has lost what its host handed in, so it closes.
        if (savedInstanceState != null) dismiss()

        // The listener is attached before the dialog is returned, so it is already in place when
        // the sheet first shows.
        dialog.setOnShowListener(BottomSheetShowListener())

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {

            setContent {
                bottomSheetContent { dismiss() }
            }
        }
    }
    @Composable
    fun bottomSheetContent(
        onClose: () -> Unit
    ) {
        // The host's onApply runs before dismiss, so it fires while the fragment is still
        // attached.
        AttendanceFilterSheet(
            onClose = onClose,
            viewModel = viewModel,
            onApply = {
                onApply.invoke()
                dismiss()
            },
        )
    }

}
