/*
 * Shows a feedback bottom sheet whose animation, title, description and submit rules depend on the
 * EmoticonsRating passed in the "RATING" argument. observeData registers observers on the view
 * model's submitSuccess, isLoading and errorMessage, and bindViewModel fills the views and wires
 * the controls. bindViewModel must run before submit is pressed, because it is where rating gets
 * set. Submitting sends the rating, the trimmed remarks and the constructor's profileType to
 * submitInAppFeedback. The dialog cannot be cancelled, so only code or the close icon dismisses
 * it.
 */
package com.beltavik.commonutils.appFeedback

import android.app.Dialog
import android.os.Bundle

import androidx.compose.ui.platform.a1_2
import androidx.core.content.ContextCompat

import feedback.FeedbackSuccessListener as ExperienceFeedbackCallBackListener
import feedback.BottomSheetShowListener
import feedback.ErrorMessageObserver
import feedback.LoadingObserver
import feedback.RemarksFocusListener
import feedback.RemarksTextWatcher
import feedback.SubmitSuccessObserver

import com.beltavik.commonutils.R
import com.beltavik.commonutils.appFeedback.viewmodel.InAppFeedbackViewModel
import com.beltavik.commonutils.databinding.BottomsheetExperienceFeedbackBinding
import com.beltavik.commonutils.utils.ProfileType
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import helpers.ViewFeedbackHelper
import helpers.getDisplayName

/**
 * Shows a header and remarks field chosen by the "RATING" argument. The listener and profile type
 * come through the constructor; the defaults only let the system re-create the sheet.
 */
@AndroidEntryPoint
class ExperienceFeedbackBottomSheet(
    val callBackListener: ExperienceFeedbackCallBackListener = ExperienceFeedbackCallBackListener {},
    val profileType: ProfileType = ProfileType.STUDENT
) : Hilt_ExperienceFeedbackBottomSheet<BottomsheetExperienceFeedbackBinding,InAppFeedbackViewModel>
    (BottomsheetExperienceFeedbackBinding::inflate, InAppFeedbackViewModel::class) {
    // Assigned in bindViewModel and read by the submit block, so reading it before bindViewModel
    // runs throws UninitializedPropertyAccessException.
    lateinit var rating : EmoticonsRating

    // The sheet is passed both as the lifecycle owner and to each observer's constructor, so
    // updates reach it only while its lifecycle is active.
    override fun BottomsheetExperienceFeedbackBinding.observeData(vm: InAppFeedbackViewModel) {
        vm.submitSuccess.observe(this@ExperienceFeedbackBottomSheet, SubmitSuccessObserver(this@ExperienceFeedbackBottomSheet))
        vm.isLoading.observe(this@ExperienceFeedbackBottomSheet, LoadingObserver(this@ExperienceFeedbackBottomSheet))
        vm.errorMessage.observe(this@ExperienceFeedbackBottomSheet, ErrorMessageObserver(this@ExperienceFeedbackBottomSheet))
    }

    override fun BottomsheetExperienceFeedbackBinding.bindViewModel(vm: InAppFeedbackViewModel) {
        // The cast is to a non-null type, so a missing or differently typed "RATING" argument
        // throws here instead of leaving rating unset.
        rating = arguments?.getSerializable("RATING") as EmoticonsRating
        // Ratings 1 and 2 share one branch, so there are four layouts for five values.
        when (rating) {
            EmoticonsRating.RATING_5 -> {
                Glide.with(this@ExperienceFeedbackBottomSheet).asGif().load(R.raw.rating_5).into(ivRating)

                tvTitle.text = getString(R.string.woohoo)
                tvDescription.text = getString(R.string.rating_5_des)

                // Ratings 4 and 5 enable submit at once, so feedback can go out with empty
                // remarks.
                updateSubmitButtonState(this, true)

            }

            EmoticonsRating.RATING_4 -> {
                Glide.with(this@ExperienceFeedbackBottomSheet).asGif().load(R.raw.rating_4).into(ivRating)

                tvTitle.text = getString(R.string.liked_it)
                tvDescription.text =
                    getString(R.string.rating_4_des, requireContext().getDisplayName())

                updateSubmitButtonState(this, true)

            }

            EmoticonsRating.RATING_3 -> {
                Glide.with(this@ExperienceFeedbackBottomSheet).asGif().load(R.raw.rating_3).into(ivRating)

                tvTitle.text = getString(R.string.oops)
                tvDescription.text = getString(R.string.rating_3_des)

                // Ratings 3 and below never enable submit here. The watcher gets the sheet and the
                // binding, the two inputs updateSubmitButtonState takes.
                etRemarks.addTextChangedListener(RemarksTextWatcher(this@ExperienceFeedbackBottomSheet,this))
            }

            EmoticonsRating.RATING_1, EmoticonsRating.RATING_2 -> {
                Glide.with(this@ExperienceFeedbackBottomSheet).asGif().load(R.raw.rating_1_2).into(ivRating)

                tvTitle.text = getString(R.string.oh_no)
                tvDescription.text = getString(R.string.rating_1_2_des)
                etRemarks.addTextChangedListener(RemarksTextWatcher(this@ExperienceFeedbackBottomSheet,this))
            }
        }

        // The helper runs only while the sheet is attached to an activity, but submitInAppFeedback
        // is called either way.
        a1_2.a(btSubmit) {
            activity?.let { btSubmit.ViewFeedbackHelper(it) }
            // The remarks are trimmed, so "  slow  " is sent as "slow" and whitespace-only input
            // is sent as "".
            viewModelInstance.submitInAppFeedback(rating, etRemarks.text.toString().trim(), profileType)
        }
        a1_2.a(ivClose) {
            // The safe call does nothing if the dialog has not been created.
            dialog?.dismiss()
        }

        // The focus listener is attached for every rating, unlike the text watcher.
        etRemarks.onFocusChangeListener = RemarksFocusListener(this@ExperienceFeedbackBottomSheet)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog so that theme, read there, resolves to
        // BottomSheetDialogTheme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet the system re-creates has lost what its host handed in, so it closes.
        if (savedInstanceState != null) dismiss()
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(bottomSheetDialog,this))
        // Back presses and outside taps cannot close the sheet, which leaves the close icon or a
        // code path as the exit.
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setCanceledOnTouchOutside(false)

        return bottomSheetDialog
    }

    // Clickability, enabled state, background and text colour change together, so the button looks
    // the way it behaves. The isEnabled writes only happen when the value differs. With no
    // attached activity the text colour is left unchanged: passing false gives the ededed
    // background but keeps the old colour.
    fun updateSubmitButtonState(binding: BottomsheetExperienceFeedbackBinding, isEnabled: Boolean) {
        if (isEnabled) {
            binding.btSubmit.isClickable = true
            if (!binding.btSubmit.isEnabled) {
                binding.btSubmit.isEnabled = true
            }
            binding.btSubmit.setBackgroundResource(R.drawable.react_rounded_8_blue)
            activity?.let { binding.btSubmit.setTextColor(ContextCompat.getColor(it, R.color.white)) }
        } else {
            binding.btSubmit.isClickable = false
            if (binding.btSubmit.isEnabled) {
                binding.btSubmit.isEnabled = false
            }
            binding.btSubmit.setBackgroundResource(R.drawable.react_rounded_8_ededed)
            activity?.let { binding.btSubmit.setTextColor(ContextCompat.getColor(it, R.color.color_b0b0b0)) }
        }
    }
}
