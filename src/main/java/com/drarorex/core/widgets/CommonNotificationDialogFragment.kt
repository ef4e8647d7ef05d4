package com.drarorex.core.widgets

import android.view.ViewGroup
import com.drarorex.core.databinding.FragmentCommonNotificationBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * A full-width dialog showing the fragment_common_notification layout.
 */
@AndroidEntryPoint
class CommonNotificationDialogFragment : Hilt_CommonNotificationDialogFragment<FragmentCommonNotificationBinding>(
    FragmentCommonNotificationBinding::inflate,
    ViewGroup.LayoutParams.MATCH_PARENT,
    ViewGroup.LayoutParams.WRAP_CONTENT,
)
