/*
 * Shows a bottom-sheet form where the user picks one issue from a list loaded by the view model,
 * types a description and submits both. bindViewModel sets up the views, the click handlers, the
 * flexbox issue list and the Compose text input. observeData connects three LiveData streams to
 * observer classes, each of which receives this fragment. Which issue is selected is stored on the
 * IssueOption objects inside issuesLiveData, and the description lives in Compose state that is
 * read at submit time. onCreate sets the theme that onCreateDialog then passes to the
 * BottomSheetDialog.
 */
package com.beltavik.myaakashapp.feedback.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.a1_2
import androidx.compose.ui.res.stringResource
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment

import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.datalib.models.dashboard.IssueOption
import com.beltavik.myaakashapp.R
import com.beltavik.myaakashapp.common.composeComponent.RemarkTextInput
import app.databinding.IssueFormBindingBase as FragmentReportIssueBinding
import com.beltavik.myaakashapp.feedback.adapters.IssueListAdapter
import com.beltavik.myaakashapp.feedback.viewmodels.ReportIssueViewModel
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drarorex.core.base.fragment.bottomSheets.BaseViewModelBottomSheetFragment

import dagger.hilt.android.AndroidEntryPoint

import report.ErrorMessageObserver
import app.feedback.report.IssueListObserver
import app.feedback.report.ReportIssueDialogListener
import app.feedback.report.SubmitStateObserver

@AndroidEntryPoint
class ReportIssueFragment :
    Hilt_ReportIssueFragment<FragmentReportIssueBinding, ReportIssueViewModel>(
        FragmentReportIssueBinding::inflate,
        ReportIssueViewModel::class,
    ) {

    /**
     * Sets enabled, clickable and alpha together, so a disabled button shows at half opacity;
     * nothing happens when getBinding() returns null.
     */
    fun setSubmitEnabled(enabled: Boolean) {
        getBinding()?.let { mBinding ->
            mBinding.tvSubmit.apply {
                if (enabled) {
                    isEnabled = true
                    isClickable = true
                    alpha = 1f
                } else {
                    isEnabled = false
                    isClickable = false
                    alpha = 0.5f
                }
            }
        }
    }

    /**
     * Holds the description as Compose state, so RemarkTextInput recomposes whenever it changes;
     * it is prefilled from the arguments and read on submit.
     */
    val description = mutableStateOf("")

    /**
     * Created once, on first use, with onIssueSelected as the tap callback.
     */
    val issueListAdapter: IssueListAdapter by lazy {
        IssueListAdapter(::onIssueSelected)
    }

    // Marks the tapped issue as the only selected one, or clears it when it was already selected
    private fun onIssueSelected(issue: IssueOption) {
        val issueListLiveData = viewModel.issuesLiveData
        val issues = issueListLiveData.value
        if (!issues.isNullOrEmpty()) {
            for (option in issues) {
                // If A is selected and B is tapped, A becomes false and B true; tapping B again
                // makes every option false.
                option.isSelected = option.id == issue.id && !issue.isSelected
            }
        }
        // Reassigns the same mutated list so that observers are notified of the changed flags.
        issueListLiveData.value = issues
    }

    override fun FragmentReportIssueBinding.observeData(vm: ReportIssueViewModel) {
        // Bound to viewLifecycleOwner, so these observers stop when the fragment's view is
        // destroyed.
        vm.issuesLiveData.observe(
            viewLifecycleOwner,
            IssueListObserver(this@ReportIssueFragment),
        )

        vm.submitStatusLiveData.observe(
            viewLifecycleOwner,
            SubmitStateObserver(this@ReportIssueFragment, this),
        )

        vm.errorMessageLiveData.observe(
            viewLifecycleOwner,
            ErrorMessageObserver(this@ReportIssueFragment),
        )
    }

    override fun FragmentReportIssueBinding.bindViewModel(vm: ReportIssueViewModel) {
        vm.fetchIssueLists()

        // Resets the sheet to its form state: the submitted group is hidden and the submit group
        // is shown.
        if (!grpIssueSubmitted.isGone)
            grpIssueSubmitted.visibility = View.GONE

        if (!grpSubmitIssue.isVisible)
            grpSubmitIssue.visibility = View.VISIBLE

        a1_2.a(tvSubmit) {
            // Once the button text equals the done string, a tap closes the sheet instead of
            // submitting again.
            if (tvSubmit.text != getString(R.string.done)) {
                // Missing arguments fall back to event 0 and type "lecture".
                val eventId = arguments?.getLong("eventId") ?: 0L
                val eventType = arguments?.getString("eventType") ?: "lecture"

                val issuesList = issueListAdapter.currentList.filterIsInstance<IssueOption>()
                // Uses the last selected option, or an empty id when none is selected.
                val id = issuesList.lastOrNull { it.isSelected }?.id ?: ""
                viewModel.submitIssues(eventType, eventId, id, description.value)
            } else {
                dismissAllowingStateLoss()
            }
        }
        a1_2.a(ivClose) { dismissAllowingStateLoss() }
        // Set before setContent, so the input starts with this text, but the submit state is not
        // updated from it.
        arguments?.getString("defaultDescription")?.let { prefilled ->
            description.value = prefilled
        }
        // Lays out the issue items in rows starting from the leading edge.
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        rvIssues.layoutManager = layoutManager
        rvIssues.adapter = issueListAdapter

        // Attaches the loader to the activity's content root, not to the sheet.
        CommonLoader.showLoader(requireActivity().findViewById(android.R.id.content))

        composeDescription.setContent {
            RemarkTextInput(
                text = description.value,
                onTextChange = {
                    setSubmitEnabled(it.isNotBlank())
                    description.value = it
                },
                placeholder = stringResource(R.string.description_hint),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogTheme,
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the theme set in onCreate.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The listener runs when the dialog is shown and is given both the dialog and this
        // fragment.
        dialog.setOnShowListener(ReportIssueDialogListener(dialog, this))
        return dialog
    }
}
