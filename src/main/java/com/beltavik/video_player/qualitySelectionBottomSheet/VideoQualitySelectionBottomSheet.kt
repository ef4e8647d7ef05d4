/*
 * Shows a bottom sheet that lists video qualities and hands the tapped one back through the
 * listener. onCreateDialog builds the dialog fully expanded and non-focusable. onCreateView then
 * inflates the shared option layout, sets the title and close button, and attaches the adapter,
 * which is built lazily on that first access. The adapter's click lambda records the choice, calls
 * the callback, and only then requests dismissal, so callers get the selection before the sheet
 * closes.
 */
package com.beltavik.video_player.qualitySelectionBottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.BottomsheetVideoOptionSelectionBinding
import listener.QualitySelectionListener
import videoplayer.model.VideoQuality
import quality.VideoQualityAdapter
import resources.R

class VideoQualitySelectionBottomSheet(
    private val list: List<VideoQuality>,
    lastSelected: VideoQuality,
    private val callback: QualitySelectionListener
) : BottomSheetDialogFragment() {

    companion object {
        const val EMPTY_INDEX = 0
    }

    /**
     * Starts as lastSelected and is replaced by each tapped item.
     */
    private var selectedQuality: VideoQuality = lastSelected

    private lateinit var binding: BottomsheetVideoOptionSelectionBinding
    /**
     * Lazy, so it is built when onCreateView first reads it. It is given the constructor's
     * lastSelected, not selectedQuality, as the item to mark initially.
     */
    private val adapter by lazy {
        VideoQualityAdapter(
            list,
            lastSelected
        ) { quality ->
            selectedQuality = quality
            callback.onQualitySelected(quality)
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).also {
            // Opens the sheet fully expanded rather than at its peek height.
            it.behavior.state = STATE_EXPANDED
            it.window?.apply {
                // Passing the same value as flag and mask sets only FLAG_NOT_FOCUSABLE, so the
                // window does not take input focus.
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = BottomsheetVideoOptionSelectionBinding.inflate(inflater, container, false)
        binding.title.text = getString(R.string.quality_for_video)
        binding.close.setOnClickListener { dismiss() }
        // Stable ids must be set before the adapter is attached to the RecyclerView, because
        // RecyclerView rejects this change once it observes the adapter.
        adapter.setHasStableIds(true)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    /**
     * Matches the style passed to BottomSheetDialog in onCreateDialog.
     */
    override fun getTheme() = R.style.BottomSheetDialogTheme
}
