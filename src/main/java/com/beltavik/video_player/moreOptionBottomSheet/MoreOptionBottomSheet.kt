/*
 * Shows a bottom sheet with up to four option rows: quality, report, playback speed and help. It
 * sends the tapped row to the listener as a MoreOptionType, then closes. onCreateView fills the
 * rows from constructor values: the current quality label and speed name become bullet subtitles,
 * while report and help have none. The quality row is hidden when there is nothing to switch to.
 * Report and help are hidden together when hideReportAndHelp is true. The dialog opens fully
 * expanded and its window does not take focus.
 */
package com.beltavik.video_player.moreOptionBottomSheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.beltavik.video_player.activity.BaseVideoPlayerActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.BottomsheetVideoMoreOptionBinding
import videoplayer.model.VideoBitrateInfo
import videoplayer.model.VideoQuality
import videoplayer.model.VideoSpeed
import ui.R

@SuppressLint("UnsafeOptInUsageError")
class MoreOptionBottomSheet(
    private val qualityInfo: VideoBitrateInfo,
    private val quality: VideoQuality,
    private val playbackSpeed: VideoSpeed,
    callback: BaseVideoPlayerActivity.MoreOptionCallback,
    private val hideReportAndHelp: Boolean?
) : BottomSheetDialogFragment() {

    /**
     * The activity callback is stored as the listener interface. This assignment compiles only
     * because MoreOptionCallback is an OnMoreOptionListener.
     */
    private val callback: OnMoreOptionListener = callback

    /** The callback, for the row click listeners in player.options. */
    val listener: OnMoreOptionListener get() = callback

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: BottomsheetVideoMoreOptionBinding
    /**
     * onCreateDialog passes this style to the dialog through the theme property.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            // Forcing STATE_EXPANDED skips the partly open peek state, so all rows are visible at
            // once.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // FLAG_NOT_FOCUSABLE keeps the sheet's window from taking input focus, leaving focus
            // with the window behind it.
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetVideoMoreOptionBinding.inflate(inflater, container, false)
        binding.qualityItem.icon.setImageResource(R.drawable.ic_video_quality)
        binding.qualityItem.title.text = getString(R.string.quality)
        binding.qualityItem.subtitle.text = getString(R.string.get_text_bullet, quality.getLabel(resources))

        // Every row notifies the listener first and dismisses second, so the listener runs before
        // the sheet starts closing.
        binding.qualityItem.root.setOnClickListener {
            callback.onOptionSelected(MoreOptionType.QUALITY)
            dismiss()
        }
        // The quality row hides if any one check fails. For example, three qualities with
        // groupIndex -1 still hide it, and a hidden row cannot be tapped even with its listener
        // attached.
        if(qualityInfo.qualityList.isEmpty() || qualityInfo.groupIndex == -1 || qualityInfo.rendererIndex == -1){
            binding.qualityItem.root.isVisible = false
        }

        // Comparing with true makes null act like false, so both rows show unless the flag is
        // explicitly true.
        if(hideReportAndHelp == true){
            binding.reportItem.root.isVisible = false
        }else {
            binding.reportItem.icon.setImageResource(R.drawable.ic_video_report)
            binding.reportItem.title.text = getString(R.string.report)
            binding.reportItem.subtitle.isVisible = false
            binding.reportItem.root.setOnClickListener {
                callback.onOptionSelected(MoreOptionType.REPORT)
                dismiss()
            }
        }

        binding.playbackItem.icon.setImageResource(R.drawable.ic_video_playback_speed)
        binding.playbackItem.title.text = getString(R.string.playback_speed)
        // Unlike the quality label, the speed subtitle uses the raw name value, not a
        // resource-based label.
        binding.playbackItem.subtitle.text = getString(R.string.get_text_bullet, playbackSpeed.name)

        binding.playbackItem.root.setOnClickListener {
            callback.onOptionSelected(MoreOptionType.PLAYBACK_SPEED)
            dismiss()
        }

        // This is the same flag as the report row, so help and report are always shown or hidden
        // together.
        if(hideReportAndHelp == true){
            binding.helpItem.root.isVisible = false
        }else {
            binding.helpItem.icon.setImageResource(R.drawable.ic_video_help)
            binding.helpItem.title.text = getString(R.string.help_feedback)
            binding.helpItem.subtitle.isVisible = false
            binding.helpItem.root.setOnClickListener {
                callback.onOptionSelected(MoreOptionType.HELP)
                dismiss()
            }
        }
        return binding.root
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The activity's MoreOptionCallback implements this to receive the chosen row.
     */
    interface OnMoreOptionListener {
        fun onOptionSelected(moreOptionType: MoreOptionType)
    }

    /**
     * Each value matches one row and reaches onOptionSelected when that row is tapped.
     */
    enum class MoreOptionType {
        QUALITY,
        REPORT,
        PLAYBACK_SPEED,
        HELP,
    }
}
