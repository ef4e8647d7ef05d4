/*
 * Styles a bottom sheet dialog when it is shown by giving the sheet container a transparent
 * background and opening it fully expanded. The container is looked up by id inside onShow, so
 * this listener only has an effect when it is set on the same dialog it was built with.
 */
package app.feedback.report

import android.content.DialogInterface
import android.widget.FrameLayout
import com.beltavik.myaakashapp.feedback.fragments.ReportIssueFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.id as ViewIds
import utils.ContextResources

class ReportIssueDialogListener(
    private val dialog: BottomSheetDialog,
    private val fragment: ReportIssueFragment
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        val designBottomSheet =
            dialog.findViewById<FrameLayout>(ViewIds.design_bottom_sheet)
        designBottomSheet?.setBackgroundColor(
            ContextResources.getColor(ColorRes.transparent, fragment.requireContext())
        )
        // BottomSheetBehavior.from needs the non-null container, so this check is separate from
        // the safe call above.
        if (designBottomSheet != null) {
            BottomSheetBehavior.from(designBottomSheet).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
