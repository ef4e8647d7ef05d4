/*
 * Presents a bottom sheet of playback speeds and reports the chosen one through
 * SpeedSelectionListener. The dialog is created expanded and with a non-focusable window. The view
 * step then fills the shared option layout with the speed title, a close action and the adapter,
 * which is created lazily. Tapping a row stores the speed, notifies the callback and then
 * dismisses, in that order.
 */
package com.beltavik.video_player.speedSelectionBottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.BottomsheetVideoOptionSelectionBinding
import listener.SpeedSelectionListener
import videoplayer.model.VideoSpeed
import resources.R
import speed.VideoSpeedAdapter

class VideoSpeedSelectionBottomSheet(
    private val list: List<VideoSpeed>,
    lastSelectedSpeed: VideoSpeed,
    private val callback: SpeedSelectionListener
) : BottomSheetDialogFragment() {

    companion object {
        const val EMPTY_INDEX = 0
    }

    /**
     * Begins at lastSelectedSpeed and is overwritten by every tap.
     */
    private var selectedSpeed: VideoSpeed = lastSelectedSpeed

    private lateinit var binding: BottomsheetVideoOptionSelectionBinding
    /**
     * Created on first use in onCreateView. The initial highlight comes from lastSelectedSpeed as
     * passed in, not from selectedSpeed.
     */
    private val adapter by lazy {
        VideoSpeedAdapter(
            list,
            lastSelectedSpeed
        ) { speed ->
            selectedSpeed = speed
            callback.onSpeedSelected(speed)
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme).also {
            // Skips the collapsed peek state so the whole list shows at once.
            it.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            it.window?.apply {
                // Mask and value are both FLAG_NOT_FOCUSABLE, so no other window flag is touched.
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomsheetVideoOptionSelectionBinding.inflate(inflater, container, false)
        binding.title.text = getString(R.string.playback_speed)
        binding.close.setOnClickListener { dismiss() }
        // Has to run before the adapter is set on the RecyclerView; changing stable ids afterwards
        // throws.
        adapter.setHasStableIds(true)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    /**
     * Returns the same style that onCreateDialog uses.
     */
    override fun getTheme() = R.style.BottomSheetDialogTheme
}
