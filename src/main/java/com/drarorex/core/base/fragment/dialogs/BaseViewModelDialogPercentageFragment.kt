/*
 * Dialog base keeping the binding and view-model pairing, with onStart made final so subclasses
 * cannot change the start behaviour.
 */
package com.drarorex.core.base.fragment.dialogs

import androidx.databinding.ViewDataBinding
import com.drarorex.core.base.viewModel.BaseViewModel

abstract class BaseViewModelDialogPercentageFragment<VB: ViewDataBinding, VM: BaseViewModel>: BaseViewModelDialogFragment<VB, VM>() {

    final override fun onStart() {
        super.onStart()
    }
}
