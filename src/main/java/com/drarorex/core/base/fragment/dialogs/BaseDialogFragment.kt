package com.drarorex.core.base.fragment.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog fragment whose content is a data binding. width and height are the dialog window's
 * layout params, applied once the dialog is shown.
 */
abstract class BaseDialogFragment<VB : ViewDataBinding>(
    private val bindingInflater: ((LayoutInflater, ViewGroup?, Boolean) -> VB)?,
    private val width: Int,
    private val height: Int,
) : DialogFragment() {

    constructor() : this(null, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: VB? = null

    // As the bottom sheets' display: the dialog is shown through the given manager.
    open fun display(manager: FragmentManager, tag: String?) { show(manager, tag) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = bindingInflater?.invoke(inflater, container, false)
        return binding?.root ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setupViews(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(width, height)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    open fun VB.setupViews(view: View, savedInstanceState: Bundle?) {}

    open fun close() {
        // Allowing state loss lets a delayed close run after the host saved its state.
        dismissAllowingStateLoss()
    }
}
