/*
 * The fragment reads a required subject and an optional attachment ID from its navigation
 * arguments. It shows the cropped picture when both the ID and a saved path exist. On submit it
 * stores the trimmed question in the CropImageViewModel and then calls createDoubt. It watches
 * three observable values of the view model: loading toggles the progress bar and disables submit,
 * a created doubt sets RESULT_OK and finishes the activity, and a non-empty error message shows a
 * toast.
 */
package com.vallenix.doc.ui.createDoubt.fragments

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.a1_2
import androidx.core.net.toUri
import androidx.navigation.fragment.findNavController
import app.ui.feedback.FragmentCreateDoubtBinding
import com.beltavik.commonutils.utils.ToastType
import com.vallenix.doc.R
import com.vallenix.doc.models.SubjectModel
import com.vallenix.doc.ui.createDoubt.viewModel.CropImageViewModel
import dagger.hilt.android.AndroidEntryPoint
import toast.ToastHelper
import java.io.File

/**
 * The question step: the picture uploaded on the crop screen (if any) and the typed question are
 * posted as a new doubt; the activity then finishes so the list reloads.
 */
@AndroidEntryPoint
class CreateDoubtFragment : Hilt_CreateDoubtFragment<FragmentCreateDoubtBinding, CropImageViewModel>(
    FragmentCreateDoubtBinding::inflate,
    CropImageViewModel::class,
    false,
) {

    override fun FragmentCreateDoubtBinding.setupViews(savedInstanceState: Bundle?) {
        // Without a subject the screen stops with IllegalArgumentException instead of showing an
        // empty toolbar.
        val subject = requireNotNull(requireArguments().getParcelable<SubjectModel>("subjectModel")) { "Argument \"subjectModel\" is missing" }
        val attachmentId = requireArguments().getString("attachmentId")
        toolbar.subjectText.text = subject.name
        a1_2.a(toolbar.ivBack) {
            // popBackStack returns false when there is no earlier step to go back to, and then the
            // whole activity is closed.
            if (!findNavController().popBackStack()) {
                requireActivity().finish()
            }
        }
        // The crop screen keeps the uploaded picture's path in pendingText.
        if (attachmentId != null && viewModel.pendingText.isNotEmpty()) {
            // The picture shows only when both the attachment ID and a saved path exist; otherwise
            // it stays as the layout has it.
            ivDoubt.setImageURI(File(viewModel.pendingText).toUri())
            ivDoubt.visibility = View.VISIBLE
        }
        a1_2.a(tvSubmit) {
            // Null text and whitespace-only text both end up empty: "  " trims to "", which brings
            // the error toast.
            val question = etQuestion.text?.toString()?.trim().orEmpty()
            if (question.isEmpty()) {
                ToastHelper.showToast(this@CreateDoubtFragment, getString(R.string.add_text_or_send_doubt), ToastType.ERROR)
            } else {
                // createDoubt takes no text argument, so the question is placed in the view model
                // before the call.
                viewModel.doubtText = question
                viewModel.createDoubt(subject.id, subject.name, attachmentId)
            }
        }
    }

    override fun FragmentCreateDoubtBinding.observeData(vm: CropImageViewModel) {
        vm.showLoader.value.observe(viewLifecycleOwner) { loading ->
            progressBar.visibility = if (loading) View.VISIBLE else View.GONE
            // Submit stays disabled while loading, so a second tap cannot post the same doubt
            // twice.
            tvSubmit.isEnabled = !loading
        }
        vm.doubtCreated.value.observe(viewLifecycleOwner) {
            // The result is set before finish so the launching screen receives it.
            requireActivity().setResult(RESULT_OK)
            requireActivity().finish()
        }
        vm.error.value.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                ToastHelper.showToast(this@CreateDoubtFragment, message, ToastType.ERROR)
            }
        }
    }
}
