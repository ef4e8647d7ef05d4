/*
 * Adds a view model of the given class to the binding base, obtained lazily from this fragment's
 * store or from the host activity's store. onCreate and onCreateView both read the view model so
 * it exists before any view code runs. Once the view is created, the hooks run in this order:
 * setupViews(savedInstanceState), setupViews(vm), bindViewModel, onBindingWithViewModel,
 * observeData. The pause, resume, start and stop hooks are final here and only read the view
 * model.
 */
package com.drarorex.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlin.reflect.KClass

abstract class BaseViewModelFragment<VB : ViewDataBinding, VM : BaseViewModel>(
  bindInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
  viewModelClass: KClass<VM>,
  isOwnViewModel: Boolean,
) : BaseFragment<VB>(bindInflater) {

	// Scoped to this fragment when isOwnViewModel, otherwise shared with the host activity
	private val lazyViewModel by ViewModelLazy(viewModelClass, { if (isOwnViewModel) { viewModelStore } else { requireActivity().viewModelStore } }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

	@CallSuper
	final override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Reading the lazy value creates the view model or fetches the existing one, and then
		// onViewModelCreated receives it.
		val viewModel = getViewModel()
		onViewModelCreated(viewModel)
	}

	/**
	 * Override [onBindingWithViewModel] instead
	 */
	@CallSuper
	final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// super calls onBindingViewCreated below, so all the setup hooks finish before these two
		// run.
		super.onViewCreated(view, savedInstanceState)
		binding?.let {
			it.onBindingWithViewModel(getViewModel())
			it.observeData(getViewModel())
		}
	}

	open fun VB.onBindingWithViewModel(vm: VM) {}

	open fun VB.observeData(vm: VM) {}

	/**
	 * Override [onBindingViewCreated] instead
	 */
	@CallSuper
	final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		// The result is discarded, and the read only makes sure the view model exists once a
		// binding does.
		binding?.let { getViewModel() }
		return view
	}

	override fun onBindingViewCreated(binding: VB, savedInstanceState: Bundle?) {
		super.onBindingViewCreated(binding, savedInstanceState)
		binding.setupViews(savedInstanceState)
		binding.setupViews(getViewModel())
		binding.bindViewModel(getViewModel())
	}

	open fun VB.setupViews(savedInstanceState: Bundle?) {}

	open fun VB.setupViews(vm: VM) {}

	open fun VB.bindViewModel(vm: VM) {}

	/**
	 * These four are final, so subclasses cannot react to pause, resume, start or stop through
	 * these hooks.
	 */
	@CallSuper
	final override fun onBindingPause(binding: VB) {
		getViewModel()
	}

	@CallSuper
	final override fun onBindingResume(binding: VB) {
		getViewModel()
	}

	@CallSuper
	final override fun onBindingStart(binding: VB) {
		getViewModel()
	}

	@CallSuper
	final override fun onBindingStop(binding: VB) {
		getViewModel()
	}

	/**
	 * The parameter is typed BaseViewModel rather than VM, so an override needs a cast to reach
	 * subclass members.
	 */
	open fun onViewModelCreated(vm: BaseViewModel) {}

	// Another JVM name: the property viewModel below already takes getViewModel().
	@JvmName("viewModelValue")
	fun getViewModel(): VM { return lazyViewModel }

	/**
	 * This property and viewModel both return the same instance as getViewModel().
	 */
	val viewModelInstance: VM get() = getViewModel()

	val viewModel: VM get() = getViewModel()

	val viewBinding: VB? get() = binding

}
