/*
 * Adds a view model of the given class to the bottom sheet base, scoped to this fragment or shared
 * through the host activity. onCreate and onCreateView each read the lazy property so the view
 * model exists early. The base's setupViews hook is final here and calls setupViews(vm),
 * bindViewModel, observeData and onBindingWithViewModel in that order.
 */
package com.drarorex.core.base.fragment.bottomSheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlin.reflect.KClass

abstract class BaseViewModelBottomSheetFragment<VB : ViewDataBinding, VM : BaseViewModel>(
	inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
	viewModelClass: KClass<VM>,
	isOwnViewModel: Boolean,
) : BaseBottomSheetFragment<VB>(inflate) {
	// Scoped to this fragment when isOwnViewModel, otherwise shared with the host activity
	val viewModel by ViewModelLazy(viewModelClass, { if (isOwnViewModel) { viewModelStore } else { requireActivity().viewModelStore } }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

	@CallSuper
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Reading the delegate creates or fetches the view model, and the local value is not used.
		val viewModel = viewModel
	}

	@CallSuper
	final override fun VB.setupViews(view: View, savedInstanceState: Bundle?) {
		setupViews(viewModel)
		bindViewModel(viewModel)
		observeData(viewModel)
		onBindingWithViewModel(viewModel)
	}

	@CallSuper
	final override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		// The result is discarded, and the read only makes sure the view model exists once a
		// binding does.
		getBinding()?.let { viewModel }
		return view
	}

	open fun VB.setupViews(vm: VM) {}

	open fun VB.onBindingWithViewModel(vm: VM) {}

	open fun VB.bindViewModel(vm: VM) {}

	open fun VB.observeData(vm: VM) {}

	/**
	 * Returns the same instance as viewModel.
	 */
	val viewModelInstance: VM get() = viewModel
}
