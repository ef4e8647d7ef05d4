package com.drarorex.core.widgets

import com.drarorex.core.databinding.FragmentCommonErrorScreenBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A bottom sheet showing the fragment_common_error_screen layout.
 */
@AndroidEntryPoint
class ErrorBottomSheetFragment : Hilt_ErrorBottomSheetFragment<FragmentCommonErrorScreenBinding>(
    FragmentCommonErrorScreenBinding::inflate,
)
