/*
 * Abstract dialog base that pairs a data-binding type VB with a BaseViewModel type VM and seals
 * setupViews so no subclass can override it.
 */
package com.drarorex.core.base.fragment.dialogs

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.drarorex.core.base.viewModel.BaseViewModel

abstract class BaseViewModelDialogFragment<VB: ViewDataBinding, VM: BaseViewModel>: BaseDialogFragment<VB>() {

    final override fun VB.setupViews(view: View, savedInstanceState: Bundle?) {
        throw NullPointerException()
    }
}
