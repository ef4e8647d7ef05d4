/*
 * Keeps a data binding for as long as the fragment has a view, and passes that binding to open
 * hooks at each lifecycle step. onCreateView builds the binding with the function given to the
 * constructor, and onDestroyView clears it. Each lifecycle override calls super first and then
 * calls its hook only while the binding is set. onStart, onStop and onDestroyView are final, so
 * subclasses override the onBinding* hooks instead.
 */
package com.drarorex.core.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base Fragment that encapsulates ViewBinding lifecycle.
 */
abstract class BaseFragment<VB : ViewDataBinding>(
  private val bindInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : Fragment() {

	/**
	 * Not null only between onCreateView and onDestroyView, so code that runs outside the view's
	 * lifetime sees null.
	 */
	var binding: VB? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// attachToRoot is false because the fragment manager adds the returned root to the
		// container itself.
		binding = bindInflater(inflater, container, false)
		return binding?.root
	}

	/**
	 * Override [onBindingStop] instead
	 */
	@CallSuper
	final override fun onStop() {
		super.onStop()
		binding?.let { onBindingStop(it) }
	}

	/**
	 * Override [onBindingStart] instead
	 */
	@CallSuper
	final override fun onStart() {
		super.onStart()
		binding?.let { onBindingStart(it) }
	}

	/**
	 * Override [onBindingViewCreated] instead
	 */
	@CallSuper
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding?.let { onBindingViewCreated(it, savedInstanceState) }
	}

	/**
	 * Override [onBindingPause] instead
	 */
	@CallSuper
	override fun onPause() {
		super.onPause()
		binding?.let { onBindingPause(it) }
	}

	/**
	 * Override [onBindingResume] instead
	 */
	@CallSuper
	override fun onResume() {
		super.onResume()
		binding?.let { onBindingResume(it) }
	}

	/**
	 * Do not override [onDestroyView]
	 */
	@CallSuper
	final override fun onDestroyView() {
		super.onDestroyView()
		// Clearing the binding drops its reference to the destroyed view hierarchy, and any hook
		// call after this point is skipped.
		binding = null
	}

	open fun onBindingPause(binding: VB) {}

	open fun onBindingResume(binding: VB) {}

	open fun onBindingStart(binding: VB) {}

	open fun onBindingStop(binding: VB) {}

	open fun onBindingViewCreated(binding: VB, savedInstanceState: Bundle?) {}

}
