package feedback

import android.content.DialogInterface
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.beltavik.commonutils.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens a feedback sheet at full height with rounded top corners once its dialog shows, so the
 * whole form is visible and the sheet cannot be half-collapsed.
 */
class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val fragment: Fragment,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        if (!fragment.isAdded) return
        val sheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        sheet.setBackgroundResource(R.drawable.bottomflat_topcorner)
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
