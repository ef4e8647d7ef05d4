/*
 * Gives a data-binding activity a view model of the class passed in, created lazily through
 * ViewModelLazy from this activity's view model store, default factory and default creation
 * extras. onCreate runs the base setup first. Then, only if a binding exists, it calls
 * observeViewModel before bindViewModel. onBindingAttached forwards to setupBinding. Subclasses
 * override those three empty hooks, while the other binding callbacks only read the view model.
 */
package com.drarorex.core.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import base.BaseBindingActivity
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlin.reflect.KClass

abstract class BaseViewModelActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    inflater: (LayoutInflater) -> VB,
    viewModelClass: KClass<VM>,
) : BaseBindingActivity<VB>(inflater) {

    private val viewModelDelegate: ViewModelLazy<VM> = ViewModelLazy(
        viewModelClass,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras },
    )

    private val viewModel: VM
        get() = viewModelDelegate.value

    /**
     * Public accessor for subclasses and callers, exposed on the JVM as getViewModelInstance.
     */
    @get:JvmName("getViewModelInstance")
    val viewModelInstance: VM
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.let {
            observeViewModel(viewModel)
            bindViewModel(it, viewModel)
        }
    }

    // Reading the view model creates it on first access.
    override fun onBindingPrepared(binding: VB) {
        viewModel
    }

    override fun onBindingReleased(binding: VB) {
        viewModel
    }

    override fun onBindingAttached(binding: VB, savedInstanceState: Bundle?) {
        setupBinding(binding, viewModel)
    }

    /**
     * Final, so subclasses cannot drop the view model read. They customize behavior through the
     * open hooks below instead.
     */
    final override fun onPreBind(binding: VB) {
        viewModel
    }

    final override fun onPostBind(binding: VB) {
        viewModel
    }

    open fun setupBinding(binding: VB, viewModel: VM) = Unit

    open fun observeViewModel(viewModel: VM) = Unit

    open fun bindViewModel(binding: VB, viewModel: VM) = Unit
}
