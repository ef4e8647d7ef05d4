package com.drarorex.core.widgets

import android.view.ViewGroup
import com.drarorex.core.databinding.FragmentCommonDialogBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A wrap-content dialog showing the fragment_common_dialog layout.
 */
@AndroidEntryPoint
class CommonDialogFragment : Hilt_CommonDialogFragment<FragmentCommonDialogBinding>(
    FragmentCommonDialogBinding::inflate,
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
)
