/*
 * Runs once the dialog is shown, when its bottom-sheet frame exists, and adjusts that frame's
 * BottomSheetBehavior.
 */
package createdoubt

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallenix.doc.ui.createDoubt.fragments.SelectSubjectBottomSheet

/** Opens the subject sheet fully expanded, so the whole list and proceed show at once. */
class SubjectSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val sheet: SelectSubjectBottomSheet,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // If the Material frame is not found, the listener returns and the sheet keeps its default
        // behaviour.
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(bottomSheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            // Dragging is allowed only when the sheet is cancelable.
            isDraggable = sheet.isCancelable
        }
    }
}
