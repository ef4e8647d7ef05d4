/*
 * A bottom sheet dialog base that builds a data binding with the given function, keeps it until
 * the view is destroyed, and passes it to setupViews once the view exists. When the dialog is
 * shown, it gives the sheet container a drawable background and fully expands it. display and
 * close wrap show and dismissAllowingStateLoss so that subclasses can override them.
 */
package com.drarorex.core.base.fragment.bottomSheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.resources6.DrawableResources
import com.beltavik.myaakashapp.R.id as ViewIds

abstract class BaseBottomSheetFragment<VB : ViewDataBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : BottomSheetDialogFragment() {

	/**
	 * Only readable through getBinding. It is null before onCreateView and after onDestroyView.
	 */
	private var binding: VB? = null

	fun getBinding(): VB? { return binding }

	open fun display(manager: FragmentManager, tag: String?) { show(manager, tag) }

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme).apply {
		// The sheet container is looked up only once the dialog is shown. If no view with that id
		// is found, nothing changes.
		setOnShowListener { _ ->
			findViewById<FrameLayout>(ViewIds.design_bottom_sheet)?.let {
				it.setBackgroundResource(DrawableResources.bottomflat_topcorner)
				// The sheet opens fully expanded instead of at its peek height.
				BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
			}
		}
	}

	open fun VB.setupViews(view: View, savedInstanceState: Bundle?) {}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		binding = null
	}

	@CallSuper
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding?.let { it.setupViews(view, savedInstanceState) }
	}

	open fun close() {
		// Unlike dismiss, this does not throw if the host's state has already been saved.
		dismissAllowingStateLoss()
	}
}
