/*
 * Holds the audiobook player screen's state as one immutable value and turns it into a Parcel and
 * back. writeToParcel writes each field in a fixed order, and the CREATOR companion reads them
 * back in that same order, so the two methods must always be changed together. A nullable field is
 * written as a 0/1 flag int followed by the value only when the flag is 1. A list is written as a
 * count followed by that many items. The companion also offers PREVIEW, filled with sample
 * content, and DEFAULT, an all-defaults instance.
 */
package com.beltavik.audiobook.ui

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.beltavik.audiobook.domain.model.AssetDetails
import com.beltavik.audiobook.domain.model.AudioDetailsResponse.Segment
import com.beltavik.audiobook.ui.bottomsheet.PlaybackSpeedOption
import kotlinx.parcelize.parcelableCreator

/**
 * Acts only as a namespace for UiState; it holds no state or logic of its own.
 */
class AudioPlayerUiContract {

    /**
     * Every field has a default, so UiState() describes an idle, empty player. Callers change it
     * through copy(), which keeps the instance immutable.
     */
    data class UiState(
        val isPlayerLoading: Boolean = false,
        val currentAudioId: Int? = null,
        val isResponseLoading: Boolean = false,
        val isInPipMode: Boolean = false,
        val chapterIndex: Int = 0,
        val chapterName: String = "",
        val playerImageUrl: String = "",
        val audiobookName: String = "",
        val timeLeftString: String = "",
        val isCurrentSegmentNameVisible: Boolean = false,
        val currentSegment: Segment? = null,
        val seekProgress: Float = 0f,
        val totalDuration: Long = 0,
        val segments: List<Segment> = listOf(),
        val currentPlaybackSpeed: PlaybackSpeedOption = PlaybackSpeedOption.SPEED_1_0,
        val isPlaying: Boolean = false,
        val isBookmarked: Boolean = false,
        val neetyGrittyUrl: Uri? = null,
        val shouldShowNeetyGrittyOnComplete: Boolean = false,
        val queue: List<AssetDetails> = listOf(),
    ): Parcelable {

        /**
         * Naming the companion CREATOR gives UiState the static CREATOR field that Android's
         * Parcelable lookup expects, so the read logic and the shared instances live in one
         * object.
         */
        companion object CREATOR : Parcelable.Creator<UiState> {

            // Sample state filled with placeholder content
            val PREVIEW = UiState(
                currentAudioId = 1,
                chapterName = "Physical World",
                playerImageUrl = "",
                audiobookName = "Basic Properties of Electrical Science ",
                seekProgress = 0.4f,
                totalDuration = 600,
                segments = listOf(
                    Segment(
                        endTime = 300,
                        imageUrl = "",
                        sequence = 1,
                        startTime = 0,
                        title = "Laws of science"
                    ), Segment(
                        endTime = 801,
                        imageUrl = "",
                        sequence = 2,
                        startTime = 301,
                        title = "Motion and it's laws"
                    )
                ),
                currentPlaybackSpeed = PlaybackSpeedOption.SPEED_1_0,
                queue = listOf(
                    AssetDetails(
                        id = 0,
                        title = "Laws of science",
                        totalDuration = 300,
                        totalQuestions = null,
                        totalAttempted = null,
                        latestAttemptId = null,
                        currentPosition = null,
                        maxPosition = null,
                        isCompleted = null,
                        isBookmarked = null,
                        thumbnail = null,
                        tag = null,
                        sequence = 1,
                        topics = null
                    ),
                    AssetDetails(
                        id = 1,
                        title = "Motion and it's laws",
                        totalDuration = 300,
                        totalQuestions = null,
                        totalAttempted = null,
                        latestAttemptId = null,
                        currentPosition = null,
                        maxPosition = null,
                        isCompleted = null,
                        isBookmarked = null,
                        thumbnail = null,
                        tag = null,
                        sequence = 2,
                        topics = null
                    ),
                    AssetDetails(
                        id = 2,
                        title = "Energy",
                        totalDuration = 300,
                        totalQuestions = null,
                        totalAttempted = null,
                        latestAttemptId = null,
                        currentPosition = null,
                        maxPosition = null,
                        isCompleted = null,
                        isBookmarked = null,
                        thumbnail = null,
                        tag = null,
                        sequence = 3,
                        topics = null
                    ),
                    AssetDetails(
                        id = 3,
                        title = "Power",
                        totalDuration = 300,
                        totalQuestions = null,
                        totalAttempted = null,
                        latestAttemptId = null,
                        currentPosition = null,
                        maxPosition = null,
                        isCompleted = null,
                        isBookmarked = null,
                        thumbnail = null,
                        tag = null,
                        sequence = 4,
                        topics = null
                    ),
                ),
            )

            /**
             * Reads values in exactly the order writeToParcel wrote them, and there is no tag or
             * length check. For example, if currentAudioId was written as 1 then 42, it reads back
             * as 42. If it was written as 0, it reads back as null and no second int is consumed.
             * A null string makes readString()!! throw.
             */
            override fun createFromParcel(parcel: Parcel): UiState {
                // Kotlin evaluates named arguments in the order they are written at the call site.
                // That order is what lines each read up with its write, so moving an argument here
                // shifts every later read.
                return UiState(
                    isPlayerLoading = parcel.readInt() != 0,
                    currentAudioId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    isResponseLoading = parcel.readInt() != 0,
                    isInPipMode = parcel.readInt() != 0,
                    chapterIndex = parcel.readInt(),
                    chapterName = parcel.readString()!!,
                    playerImageUrl = parcel.readString()!!,
                    audiobookName = parcel.readString()!!,
                    timeLeftString = parcel.readString()!!,
                    isCurrentSegmentNameVisible = parcel.readInt() != 0,
                    currentSegment = if (parcel.readInt() != 0) parcelableCreator<Segment>().createFromParcel(parcel) else null,
                    seekProgress = parcel.readFloat(),
                    totalDuration = parcel.readLong(),
                    segments = (0 until parcel.readInt()).map { parcelableCreator<Segment>().createFromParcel(parcel) },
                    currentPlaybackSpeed = PlaybackSpeedOption.valueOf(parcel.readString()!!),
                    isPlaying = parcel.readInt() != 0,
                    isBookmarked = parcel.readInt() != 0,
                    neetyGrittyUrl = parcel.readParcelable(UiState::class.java.classLoader),
                    shouldShowNeetyGrittyOnComplete = parcel.readInt() != 0,
                    queue = (0 until parcel.readInt()).map { parcelableCreator<AssetDetails>().createFromParcel(parcel) },
                )
            }

            /**
             * Framework hook for building typed arrays; every slot starts as null.
             */
            override fun newArray(size: Int): Array<UiState?> {
                return arrayOfNulls(size)
            }

            /**
             * Same value as UiState(). Because data-class equality compares fields, comparing
             * against it tells whether a state is still untouched.
             */
            val DEFAULT = UiState()
        }

        /**
         * Any field added, removed or reordered here must get the same change in createFromParcel,
         * or every value after it is read from the wrong position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (isPlayerLoading) 1 else 0)
            // The flag int lets null stay separate from a real id, including 0.
            if (currentAudioId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(currentAudioId)
            }
            parcel.writeInt(if (isResponseLoading) 1 else 0)
            parcel.writeInt(if (isInPipMode) 1 else 0)
            parcel.writeInt(chapterIndex)
            parcel.writeString(chapterName)
            parcel.writeString(playerImageUrl)
            parcel.writeString(audiobookName)
            parcel.writeString(timeLeftString)
            parcel.writeInt(if (isCurrentSegmentNameVisible) 1 else 0)
            // The segment is written inline through its own writeToParcel, with no class name. The
            // reader must therefore call Segment's creator directly, after checking this flag.
            if (currentSegment == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                currentSegment.writeToParcel(parcel, flags)
            }
            parcel.writeFloat(seekProgress)
            parcel.writeLong(totalDuration)
            // The count goes first so the reader knows how many segments to read. An empty list
            // writes only 0.
            parcel.writeInt(segments.size)
            segments.forEach { it.writeToParcel(parcel, flags) }
            // The enum is stored by name, not by ordinal. Reordering the constants is harmless,
            // but renaming one makes valueOf throw on parcels written before the rename.
            parcel.writeString(currentPlaybackSpeed.name)
            parcel.writeInt(if (isPlaying) 1 else 0)
            parcel.writeInt(if (isBookmarked) 1 else 0)
            // writeParcelable records the class name with the value and accepts null by itself.
            // That is why the reader passes a class loader and needs no separate flag.
            parcel.writeParcelable(neetyGrittyUrl, flags)
            parcel.writeInt(if (shouldShowNeetyGrittyOnComplete) 1 else 0)
            // Uses the same count-then-items layout as segments, with each AssetDetails written
            // inline.
            parcel.writeInt(queue.size)
            queue.forEach { it.writeToParcel(parcel, flags) }
        }

        /**
         * Returns 0 because no field carries a file descriptor.
         */
        override fun describeContents(): Int = 0
    }

}
