/*
 * Shows a bottom sheet that cannot be cancelled and asks whether to rate the app on the Play
 * Store. Each of its three controls calls updatePlayStoreStatus with a yes-or-no flag and the
 * constructor's entry, so the view model learns where the prompt came from. Outcomes come back
 * through the playStoreStatusUpdated, isLoading and errorMessage observers that observeData
 * registers with the sheet as lifecycle owner. As with ExperienceFeedbackBottomSheet, a sheet that
 * has been re-created dismisses itself in onCreateDialog.
 */
package com.beltavik.commonutils.appFeedback

import android.app.Dialog
import android.os.Bundle

import androidx.compose.ui.platform.a1_2

import feedback.ReviewRequestListener as PlayStoreShowReviewListener
import feedback.PlayStoreStatusObserver
import feedback.ErrorMessageObserver as RateErrorMessageObserver
import feedback.LoadingObserver as RateLoadingObserver
import feedback.BottomSheetShowListener as RateBottomSheetShowListener

import com.beltavik.commonutils.R
import com.beltavik.commonutils.appFeedback.viewmodel.InAppFeedbackViewModel
import com.beltavik.commonutils.databinding.BottomsheetRateOnPlaystoreBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks whether to rate on the Play Store and reports the answer, together with its entry point,
 * through updatePlayStoreStatus. The defaults only let the system re-create the sheet.
 */
@AndroidEntryPoint
class RateOnPlayStoreBottomSheet(
    val playStoreShowReviewListener: PlayStoreShowReviewListener = PlayStoreShowReviewListener {},
    val entry: InAppFeedbackEntry = InAppFeedbackEntry.HOME
) : Hilt_RateOnPlayStoreBottomSheet<BottomsheetRateOnPlaystoreBinding, InAppFeedbackViewModel>
    (BottomsheetRateOnPlaystoreBinding::inflate, InAppFeedbackViewModel::class) {

    override fun BottomsheetRateOnPlaystoreBinding.observeData(vm: InAppFeedbackViewModel) {
        // These observers stop receiving updates once the sheet's lifecycle ends.
        vm.playStoreStatusUpdated.observe(this@RateOnPlayStoreBottomSheet, PlayStoreStatusObserver(this@RateOnPlayStoreBottomSheet))
        vm.isLoading.observe(this@RateOnPlayStoreBottomSheet, RateLoadingObserver(this@RateOnPlayStoreBottomSheet))
        vm.errorMessage.observe(this@RateOnPlayStoreBottomSheet, RateErrorMessageObserver(this@RateOnPlayStoreBottomSheet))
    }

    override fun BottomsheetRateOnPlaystoreBinding.bindViewModel(vm: InAppFeedbackViewModel) {

        // Only btYes reports true; the other two controls report false.
        a1_2.a(btYes) {
            viewModelInstance.updatePlayStoreStatus(
                true,
                entry
            )
        }

        a1_2.a(btNotNow) {
            viewModelInstance.updatePlayStoreStatus(
                false,
                entry
            )
        }

        // Closing counts as a refusal, the same as btNotNow, and the icon's block does not dismiss
        // the dialog itself.
        a1_2.a(ivClose) {
            viewModelInstance.updatePlayStoreStatus(
                false,
                entry
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet the system re-creates has lost what its host handed in, so it closes.
        if (savedInstanceState != null) dismiss()
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setOnShowListener(RateBottomSheetShowListener(bottomSheetDialog, this))
        // With cancel turned off, the sheet can only be left through one of the three controls,
        // each of which reports a status.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        return bottomSheetDialog
    }
}
