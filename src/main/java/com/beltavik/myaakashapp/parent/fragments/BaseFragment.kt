package com.beltavik.myaakashapp.parent.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.drarorex.core.base.fragment.BaseViewModelFragment
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlin.reflect.KClass

/**
 * The parent attendance tab's base: Hilt's part (Hilt_ParentAttendanceFragment) with the two steps
 * the fragment fills in: observers once the view exists, then the views themselves.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel>(
    inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    viewModelClass: KClass<VM>,
    isShareViewModel: Boolean,
) : Hilt_ParentAttendanceFragment<VB, VM>(inflateBinding, viewModelClass, isShareViewModel) {

    open fun observeViewModel(binding: VB, viewModel: VM) {}

    @Suppress("UNCHECKED_CAST")
    override fun VB.bindViewModel(vm: VM) {
        observeViewModel(this, vm)
    }
}
