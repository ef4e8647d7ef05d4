/*
 * Hosts the parent attendance screen, a two-column grid of attendance cards loaded through
 * DashboardViewModel. The list reloads on retry, on pull-to-refresh and after the filter sheet.
 * onBindingWithViewModel wires up the views and makes the first getAttendanceList(true) call.
 * observeViewModel connects the view model's loading, error, toast and attendance LiveData to
 * observer classes that receive the binding and this fragment.
 */
package com.beltavik.myaakashapp.parent.fragments

import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.a1_2
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager

import com.beltavik.myaakashapp.R.color as ColorRes
import com.beltavik.myaakashapp.R.string as StringResourceIds

import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.myaakashapp.dashboard.fragments.home.AttendanceBottomSheetFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import app.databinding.RefreshListBinding as FragmentParentAttendanceBinding
import com.beltavik.myaakashapp.parent.adapter.ParentAttendanceAdapter

import dagger.hilt.android.AndroidEntryPoint

import parent.attendance.ui.AttendanceRefreshListener
import parent.attendance.ui.AttendanceLoadingObserver
import parent.attendance.ui.AttendanceErrorObserver
import parent.attendance.ui.ToastMessageObserver
import parent.attendance.ui.AttendanceDataObserver

@AndroidEntryPoint
class ParentAttendanceFragment :
    BaseFragment<FragmentParentAttendanceBinding, DashboardViewModel>(
        FragmentParentAttendanceBinding::inflate, DashboardViewModel::class, false
    ) {

    /**
     * The adapter is created on the first .value read during list setup, and that single instance
     * is reused for every later update.
     */
    val parentAttendanceAdapter = lazy { ParentAttendanceAdapter() }

    /**
     * All four streams are observed with viewLifecycleOwner, so the observers stop receiving
     * updates when the fragment's view is destroyed and are not stacked when the view is
     * recreated.
     */
    override fun observeViewModel(binding: FragmentParentAttendanceBinding, viewModel: DashboardViewModel) {
        with(viewModel) {
            dayLoadingStateView.observe(viewLifecycleOwner, AttendanceLoadingObserver(binding, this@ParentAttendanceFragment))
            logOutErrorView.observe(viewLifecycleOwner, AttendanceErrorObserver(binding, viewModel, this@ParentAttendanceFragment))
            toastMessageView.observe(viewLifecycleOwner, ToastMessageObserver(this@ParentAttendanceFragment))
            attendanceResponse.observe(viewLifecycleOwner, AttendanceDataObserver(binding, this@ParentAttendanceFragment))
        }
    }

    override fun FragmentParentAttendanceBinding.onBindingWithViewModel(viewModel: DashboardViewModel) {
        val binding = this
        binding.apply {
            errorView.onRetry {
                // The error view is hidden before the reload is requested, and the check skips the
                // write when the view is already gone.
                if (errorView.visibility != View.GONE) errorView.visibility = View.GONE
                viewModelInstance.getAttendanceList(true)
            }
            swipeRefresh.setOnRefreshListener(AttendanceRefreshListener(this@ParentAttendanceFragment))
            a1_2.a(incPageTitle.attendanceFilter) {
                AttendanceBottomSheetFragment {
                    viewModelInstance.getAttendanceList(true)
                }.show(parentFragmentManager, "AttendanceBottomSheetFragment")
            }
            // The refresh spinner travels from 0 to 220 pixels, without scaling.
            swipeRefresh.setProgressViewOffset(false, 0, 220)
            swipeRefresh.setColorSchemeResources(ColorRes.blue_00b0f5)
            recyclerView?.layoutManager = GridLayoutManager(requireActivity(), 2)
            recyclerView.adapter = parentAttendanceAdapter.value
            requireActivity().window.statusBarColor = resources.getColor(ColorRes.white)
            // The initial load passes true, as the retry handler and the bottom sheet's callback
            // do.
            viewModelInstance.getAttendanceList(true)
            binding.incPageTitle.titleText.text = getString(StringResourceIds.attendance)
            binding.incPageTitle.attendanceFilter.isVisible = true
        }
    }

    /**
     * Passes CommonLoader the activity's content root (android.R.id.content) rather than this
     * fragment's own layout.
     */
    fun hideLoading() {
        CommonLoader.hideLoader(
            requireActivity().findViewById<View>(android.R.id.content) as ViewGroup
        )
    }
}
