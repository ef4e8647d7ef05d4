package com.beltavik.myaakashapp.parent.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.drarorex.core.base.fragment.BaseViewModelFragment
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlin.reflect.KClass

/**
 * The parent home tab's base: Hilt's part (Hilt_ParentHomeFragment) with the two steps
 * ParentHomeFragment fills in. With isShareViewModel false the view model is the activity's.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel>(
    inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    viewModelClass: KClass<VM>,
    isShareViewModel: Boolean,
) : Hilt_ParentHomeFragment<VB, VM>(inflateBinding, viewModelClass, isShareViewModel) {

    override fun VB.onBindingWithViewModel(vm: VM) {
        observeViewModel(vm)
    }

    open fun VB.observeViewModel(vm: VM) {}
}
