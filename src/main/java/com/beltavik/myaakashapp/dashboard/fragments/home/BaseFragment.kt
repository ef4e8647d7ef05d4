package com.beltavik.myaakashapp.dashboard.fragments.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlin.reflect.KClass

/**
 * The home tab's base: Hilt's part (Hilt_HomeFragment) with the two steps HomeFragment fills in.
 * includeSharedVM goes to Hilt's part as is: false (as HomeFragment passes) takes the activity's
 * view model, which the dashboard and the more-options tab read the feature configs from.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel>(
    viewModelClass: KClass<VM>,
    inflateBinding: (LayoutInflater, ViewGroup?, Boolean) -> VB,
    includeSharedVM: Boolean,
) : Hilt_HomeFragment<VB, VM>(inflateBinding, viewModelClass, includeSharedVM) {

    override fun VB.onBindingWithViewModel(vm: VM) {
        observeViewModel(vm)
    }

    open fun VB.observeViewModel(vm: VM) {}
}
