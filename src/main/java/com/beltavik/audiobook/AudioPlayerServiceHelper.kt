/*
 * Drives an audiobook player from two inputs: UI events through onEvent and player events through
 * onPlayerEvent. Both update a single UiState flow and issue PlayerAction commands over a channel,
 * which a consumer reads through eventFlow. Loading a track stores its AudioInfo and fetches audio
 * and chapter details concurrently from the repository. It then fills the state and sends
 * PlayNewTrack. Player progress is saved to the repository at most once every 5 s, and it also
 * drives segment highlighting and the audio_finished event. coroutineScope and appConfig must be
 * assigned before use; only onEvent checks for a missing scope.
 */
package com.beltavik.audiobook

import app.resources4.AnalyticsTracker
import android.net.Uri
import com.beltavik.audiobook.domain.model.AppConfig
import com.beltavik.audiobook.domain.model.AssetDetails
import com.beltavik.audiobook.domain.model.AudioDetailsResponse
import com.beltavik.audiobook.domain.model.AudioInfo
import com.beltavik.audiobook.domain.model.AudioType
import com.beltavik.audiobook.domain.model.Chapter
import com.beltavik.audiobook.domain.model.NeetyGrittyConfig
import com.beltavik.audiobook.domain.model.SaveUserProgressReq
import com.beltavik.audiobook.domain.model.UpdateBookmarkReq
import com.beltavik.audiobook.domain.repository.AudiobookRepositoryImpl
import com.beltavik.audiobook.ui.AudioPlayerUiContract.UiState
import com.beltavik.audiobook.ui.bottomsheet.PlaybackSpeedOption
import events.AnalyticsEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.WeLogger
import app.player.PlayerAction
import app.player.PlayerEvent
import app.player.PlayerUiEvent
import java.util.Calendar
import kotlin.math.roundToLong

/**
 * Holds per-track data (audioInfo, audioDetails, currentChapter, neetyGrittyConfig) in plain vars
 * written from both IO and Main coroutines. Only mutableUiState is updated through an atomic
 * transform.
 */
class AudioPlayerServiceHelper(
    private val repository: AudiobookRepositoryImpl,
) {

    /**
     * Must be assigned by the owner before any call. onEvent returns early without it, but the
     * other entry points launch on it directly and throw UninitializedPropertyAccessException.
     */
    lateinit var coroutineScope: CoroutineScope

    /**
     * Default capacity makes this a rendezvous channel: each send suspends until the eventFlow
     * collector takes the action. That is why sends happen inside launched coroutines. With
     * receiveAsFlow, each action reaches only one collector.
     */
    private val eventChannel = Channel<PlayerAction>()
    /**
     * Read by the service side; each PlayerAction it emits is a command for the player.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Supplies the tokens, language, app name and contextPath; contextPath is force-unwrapped in
     * every repository call.
     */
    lateinit var appConfig: AppConfig
    private var audioInfo: AudioInfo? = null
    /**
     * Only assigned by OnRepeat; while it is null, buildMediaUri returns null and no exercise URL
     * is shown.
     */
    private var neetyGrittyConfig: NeetyGrittyConfig? = null
    private var audioDetails: AudioDetailsResponse? = null
    private var currentChapter: Chapter? = null

    /**
     * Starts from UiState.PREVIEW until the first track's details arrive.
     */
    private val mutableUiState = MutableStateFlow(UiState.PREVIEW)
    /**
     * Exposes the mutable flow itself, so the owner can both observe and write it.
     */
    val uiState = mutableUiState

    /**
     * Wall-clock milliseconds of the last saved progress. Starting at 0 means the first
     * OnProgressChange always saves.
     */
    private var lastProgressTime = 0L
    /**
     * Holds the 5-second wait before auto-advancing after Idle, so that OnRepeat can cancel it.
     */
    private var progressJob: Job? = null

    /**
     * Keeps audio_finished to one event for each crossing of 80% progress.
     */
    private var finishedSent = false

    /* FUNCTIONS */

    // Returns the position, capped at the total duration when that is known.
    private fun clampToDuration(position: Long) =
        minOf(position, audioInfo?.totalDuration ?: position)

    /**
     * Returns null when either token, the config, the details or the practiceId is missing;
     * audioInfo itself is not checked and is force-unwrapped. Otherwise it appends the query
     * parameters in a fixed order. attemptId is added only when present, and language defaults to
     * "en".
     */
    private fun buildMediaUri(attemptId: String? = null): Uri? {
        val accessToken = appConfig.accessToken
        val refreshToken = appConfig.refreshToken

        if (accessToken == null || refreshToken == null || neetyGrittyConfig == null || audioDetails == null || audioDetails?.practiceId == null) {
            return null
        }

        val uri = Uri.parse(neetyGrittyConfig?.url).buildUpon()
            .appendQueryParameter("token", appConfig.accessToken)
            .appendQueryParameter("refreshToken", appConfig.refreshToken)

        if (attemptId != null) uri.appendQueryParameter("attemptId", attemptId)

        uri
            .appendQueryParameter("courseId", "${audioInfo!!.courseId}")
            .appendQueryParameter("subjectId", "${audioInfo!!.subjectId}")
            .appendQueryParameter("nodeId", "${audioInfo!!.nodeId}")
            .appendQueryParameter("assetId", "${audioInfo!!.audioAssetId}")
            .appendQueryParameter("packageId", "${audioInfo!!.packageId}")
            .appendQueryParameter("testId", "${audioDetails!!.practiceId}")
            .appendQueryParameter("app", appConfig.appName?.lowercase())
            .appendQueryParameter("language", appConfig.language ?: "en")
            .appendQueryParameter("assetType", "audio")


        return uri.build()
    }

    /**
     * The first update reads the audioInfo field rather than the parameter; both callers assign
     * that field to the same value before calling. The first update marks the screen as loading
     * and drops any exercise URL until the new details arrive.
     */
    private fun newAudioApiCalls(audioInfo: AudioInfo) {
        coroutineScope.launch(Dispatchers.Main) {
            updateUiState {
                it.copy(
                    currentAudioId = this@AudioPlayerServiceHelper.audioInfo?.audioAssetId,
                    isResponseLoading = true,
                    neetyGrittyUrl = null,
                )
            }
        }

        coroutineScope.launch(Dispatchers.IO) {
            // Both requests run concurrently, and both must succeed before anything plays. A null
            // package, course, node or asset id throws here.
            val audioDetailsCall = async {
                repository.getAudioDetails(
                    appConfig.contextPath!!, audioInfo.packageId!!, audioInfo.courseId!!,
                    audioInfo.nodeId!!, audioInfo.audioAssetId!!
                )
            }
            val chapterDetailsCall = async {
                repository.getChapterDetails(audioInfo.packageId!!, audioInfo.courseId!!, audioInfo.nodeId!!)
            }

            // Both async calls are started before either await, so the two requests overlap; the
            // audio details are awaited first.
            val audioDetailsResponse = audioDetailsCall.await()
            val chapterDetailsResponse = chapterDetailsCall.await()

            // When neither response reports an error but they are not both successes, no branch
            // runs and isResponseLoading stays true.
            if (audioDetailsResponse.isSuccess && chapterDetailsResponse.isSuccess) {
                this@AudioPlayerServiceHelper.audioDetails = audioDetailsResponse.success

                currentChapter = chapterDetailsResponse.success?.chapter

                // Saved position divided by total: position 150 with total 600 gives 0.25. A null
                // total with a set position throws. A total of 0 yields a non-finite value, which
                // updateCurrentSegment treats as no segment.
                val currentProgress =
                    if (audioInfo.currentPosition != null)
                        (audioInfo.currentPosition!!.toDouble() / audioInfo.totalDuration!!).toFloat()
                    else
                        0f

                WeLogger.d("currentProgress: $currentProgress")

                // Runs on Main after audioDetails is assigned above, so buildMediaUri can read it
                // and include the latest attempt id.
                coroutineScope.launch(Dispatchers.Main) {
                    updateUiState {
                        it.copy(
                            currentAudioId = audioInfo.audioAssetId,
                            totalDuration = audioInfo.totalDuration ?: 0,
                            isResponseLoading = false,
                            chapterName = currentChapter?.name ?: "",
                            chapterIndex = currentChapter?.sequence ?: 0,
                            audiobookName = audioInfo.title ?: "",
                            playerImageUrl = currentChapter?.icon ?: "",
                            isBookmarked = audioInfo.isBookmarked ?: false,
                            segments = audioDetails?.segments.orEmpty(),
                            // The queue is the chapter's audios.
                            queue = currentChapter?.assets?.audios.orEmpty(),
                            // Each new track's player starts at 1x.
                            currentPlaybackSpeed = PlaybackSpeedOption.SPEED_1_0,
                            neetyGrittyUrl = buildMediaUri(audioDetails?.latestAttemptId),
                        )
                    }
                    // The state update above is applied before this call, so the segment search
                    // sees the new duration and segments. The omitted playing argument sets
                    // isPlaying to false.
                    updateCurrentSegment(currentProgress)
                }

                // The encrypted type plays the HLS URL (with the auth token), the unencrypted one
                // the Dash URL; a missing type skips playback and the started event.
                val playableUrl = when (audioDetails?.audioType) {
                    AudioType.ENCRYPTED_ENCODED -> audioDetails?.hls
                    AudioType.UNENCRYPTED_UNENCODED -> audioDetails?.dash
                    else -> null
                }

                // A fully played track counts as 0 here, so a replay fires audio_started again,
                // and it starts from 0; any other track starts from its saved position.
                val finalCurrentProgress = if (currentProgress == 1f) 0f else currentProgress

                // Without a URL, the track is not sent to the player, but the state above still
                // shows its details.
                if (playableUrl != null) {
                    // Sent from its own coroutine because the rendezvous send suspends until the
                    // service collects it.
                    coroutineScope.launch(Dispatchers.IO) {
                        eventChannel.send(
                            PlayerAction.PlayNewTrack(
                                playableUrl, audioInfo.title ?: "", audioDetails?.authToken ?: "",
                                audioInfo.audioAssetId!!, audioDetails!!.audioType!!,
                                if (currentProgress == 1f) 0L else audioInfo.currentPosition
                            )
                        )
                    }

                    // A saved start at 0.9 of the track sends no audio_started event. A track at
                    // 1.0 has been reset to 0 above, so its replay does send one.
                    if (finalCurrentProgress < 0.8f) {
                        trackEvent(
                            "audio_started", mutableMapOf(
                                Pair(
                                    "audio_id",
                                    audioInfo.audioAssetId.toString()
                                )
                            )
                        )
                    }
                }
            } else if (audioDetailsResponse.isError || chapterDetailsResponse.isError) {
                WeLogger.d("audio or chapter details request failed")
                // The loading flag is cleared so the screen leaves its loading state; the previous
                // track's details stay in place.
                updateUiState { it.copy(isResponseLoading = false) }
            }
        }
    }

    /**
     * indexOfFirst gives -1 for an id missing from the queue, so the first item (index 0) plays.
     * In a queue of 3, index 2 is the last one, and nothing happens.
     */
    private fun playNextTrack() {
        coroutineScope.launch(Dispatchers.IO) {
            val currentAudioIndex = uiState.value.queue.indexOfFirst { uiState.value.currentAudioId == it.id }
            if (currentAudioIndex < uiState.value.queue.size - 1) {
                updateAudioInfo(uiState.value.queue[currentAudioIndex + 1])
            }
        }
    }

    /**
     * Each event is handled in its own coroutine on the scope's default dispatcher, so a
     * suspending send does not block the caller.
     */
    fun onEvent(event: PlayerUiEvent) {
        if (!::coroutineScope.isInitialized) return
        coroutineScope.launch {
            when (event) {
                // Cancelling progressJob stops a pending auto-advance. The config is then fetched
                // again and the exercise URL rebuilt with the latest attempt id; on an error
                // response the URL is cleared.
                PlayerUiEvent.OnRepeat -> {
                    progressJob?.cancel()
                    progressJob = null
                    coroutineScope.launch(Dispatchers.IO) {
                        val response = repository.getNeetyGrittyConfig(appConfig.contextPath!!)
                        if (response.isSuccess) {
                            neetyGrittyConfig = response.success
                            updateUiState {
                                it.copy(
                                    neetyGrittyUrl = if (neetyGrittyConfig != null) buildMediaUri(
                                        audioDetails?.latestAttemptId
                                    ) else null,
                                )
                            }
                        } else if (response.isError) updateUiState {
                            it.copy(
                                neetyGrittyUrl = null,
                            )
                        }
                    }
                }

                is PlayerUiEvent.NewAudioIntent -> {
                    // Clears the old exercise URL before the new audioInfo is stored and the
                    // details requests start.
                    updateUiState {
                        it.copy(
                            neetyGrittyUrl = null,
                        )
                    }

                    audioInfo = event.audio
                    newAudioApiCalls(event.audio)
                }

                PlayerUiEvent.OnBookmark -> {
                    uiState.value.queue.find { it.id == uiState.value.currentAudioId }?.let { currentQueueItem ->
                        audioInfo?.let { info ->
                            // Acts as a toggle: an already bookmarked item is removed, otherwise
                            // added. Requires a current queue item and a loaded track.
                            val isBookmarked = !uiState.value.isBookmarked
                            // The request names the current queue item's id rather than
                            // audioInfo's asset id. A missing subject, course, node or package id
                            // throws, and topicId defaults to -1.
                            val response = repository.updateBookmarkStatus(
                                appConfig.contextPath!!,
                                UpdateBookmarkReq(
                                    info.subjectId!!, info.courseId!!, info.nodeId!!, info.topicId ?: -1,
                                    info.packageId!!, "audio", currentQueueItem.id!!, isBookmarked
                                )
                            )
                            // The state flips only on success; a failed request leaves the
                            // previous bookmark flag shown.
                            if (response.isSuccess) updateUiState { it.copy(isBookmarked = isBookmarked) }
                        }
                    }
                }

                // The player controls: each becomes a player action for the service, or a track change.
                PlayerUiEvent.OnShare -> eventChannel.send(
                    if (uiState.value.isPlaying) PlayerAction.SkipPrevious else PlayerAction.SkipNext
                )
                // The service decides whether to pause or resume.
                PlayerUiEvent.OnPlayPause -> eventChannel.send(PlayerAction.TogglePlayPause)
                // OnNext sends Stop to the service, while OnBackPressed below is the event that
                // advances through the queue.
                PlayerUiEvent.OnNext -> eventChannel.send(PlayerAction.Stop)
                PlayerUiEvent.OnBackPressed -> playNextTrack()
                PlayerUiEvent.OnScreenLocked -> {
                    // The first item (0) or an id not in the queue (-1) has no previous track.
                    val index = uiState.value.queue.indexOfFirst { it.id == uiState.value.currentAudioId }
                    if (index > 0) updateAudioInfo(uiState.value.queue[index - 1])
                }
                is PlayerUiEvent.OnSeekDrag -> {
                    // Tells the service a drag is in progress; only the displayed position and
                    // segment move, and no seek is sent yet.
                    eventChannel.send(PlayerAction.SetSeekbarInteraction(true))
                    updateCurrentSegment(event.position, last = true, playing = uiState.value.isPlaying)
                }
                is PlayerUiEvent.OnSeekDragStopped -> {
                    // Ends the drag before the seek is sent, so the service receives the two
                    // actions in this order.
                    eventChannel.send(PlayerAction.SetSeekbarInteraction(false))
                    // The position is a fraction of the track, whose duration is in seconds:
                    // 0.25 of 200 s is 50000 ms.
                    eventChannel.send(
                        PlayerAction.ResumeAudio((event.position * uiState.value.totalDuration * 1000).roundToLong())
                    )
                    // Repeats the segment update for the final drag position, keeping the segment
                    // name visible.
                    updateCurrentSegment(event.position, last = true, playing = uiState.value.isPlaying)
                }
                is PlayerUiEvent.OnPlaybackSpeedChanged -> {
                    // The service changes the speed, and the state mirrors it for the speed
                    // picker.
                    eventChannel.send(PlayerAction.SetPlayBackSpeed(event.speed))
                    updateUiState { it.copy(currentPlaybackSpeed = event.speed) }
                }
                // An id not in the queue is ignored.
                is PlayerUiEvent.OnQueueItemClicked ->
                    uiState.value.queue.find { it.id == event.id }?.let { updateAudioInfo(it) }
                is PlayerUiEvent.StartExitPipMode -> updateUiState { it.copy(isInPipMode = event.isInPipMode) }
                is PlayerUiEvent.TrackWeEvent -> trackEvent(event.eventName, event.eventData)
                else -> Unit
            }
        }
    }

    /**
     * Runs on the caller's thread with no scope check, and OnError currently triggers nothing.
     */
    fun onPlayerEvent(event: PlayerEvent) {
        // Prepared only ends the loading indicator; playback flags are left to the progress
        // events.
        if (event == PlayerEvent.Prepared) {
            updateUiState {
                it.copy(
                    isPlayerLoading = false,
                )
            }
        } else if (event == PlayerEvent.Idle) {
            // On Idle the track counts as fully played: the total duration is saved as progress.
            // With an exercise open, the next track waits 5 seconds; progressJob holds that wait
            // so OnRepeat can cancel it.
            coroutineScope.launch {
                // Launched because the rendezvous send suspends; the progress save below does not
                // wait for it.
                eventChannel.send(PlayerAction.SkipPrevious)
            }
            // Clamping the total against itself gives the total, or 0 when it is unknown: total
            // 600 saves 600.
            sendProgressUpdate(clampToDuration(audioInfo?.totalDuration ?: 0))
            // A non-null URL means an exercise is offered. It is cleared, and the advance is
            // delayed instead of immediate.
            if (uiState.value.neetyGrittyUrl != null) {
                updateUiState {
                    it.copy(
                        neetyGrittyUrl = null,
                    )
                }
                progressJob = coroutineScope.launch {
                    delay(5000)
                    playNextTrack()
                }
            } else {
                playNextTrack()
            }
        } else if (event == PlayerEvent.Buffering) {
            // Sent when the player pauses (PlaybackListener.onPause): play/pause reads isPlaying
            // to choose between pausing and resuming, and a paused player is not loading, so the
            // notification keeps its play button.
            updateUiState {
                it.copy(
                    isPlayerLoading = false,
                    isPlaying = false,
                )
            }
        } else if (event == PlayerEvent.Completed) {
            // Completed only clears the loading flag; advancing to the next track is handled on
            // Idle.
            updateUiState {
                it.copy(
                    isPlayerLoading = false,
                )
            }
        } else if (event is PlayerEvent.OnProgressChange) {
            // The reported time is capped at the state's total: total 600 and current 605 give
            // 600.
            val progressDuration = minOf(uiState.value.totalDuration, event.currentDuration)
            // Saves only when more than 5000 ms have passed since the last save, so frequent ticks
            // do not each hit the repository.
            if (Calendar.getInstance().timeInMillis - lastProgressTime > 5000) {
                lastProgressTime = Calendar.getInstance().timeInMillis
                sendProgressUpdate(progressDuration)
            }
            // With a total of 0, this is 0/0 and not finite, so updateCurrentSegment finds no
            // segment.
            val progress = (progressDuration.toDouble() / uiState.value.totalDuration).toFloat()
            // 480 of 600 gives 0.8, which fires the event once. A seek back below 0.8 clears the
            // flag, so crossing again fires it again.
            if (progress >= 0.8f && finishedSent == false) {
                trackEvent(
                    "audio_finished",
                )
                finishedSent = true
            } else if (finishedSent && progress < 0.8f) {
                finishedSent = false
            }
            // Passes the player's startPlaying flag through, so isPlaying follows each tick.
            updateCurrentSegment(progress, playing = event.startPlaying)
        } else if (event is PlayerEvent.OnError) {

        }
    }

    /* UTILITY FUNCTIONS */

    private fun sendProgressUpdate(progressDuration: Long) {
        // Skipped entirely while no track is loaded. The asset id comes from the state's current
        // id first, and falls back to audioInfo's.
        if (audioInfo != null)
            // maxPosition is saved as the position capped at the total duration, while
            // currentPosition keeps the raw value: total 600, position 120 gives 120 and 120.
            // Missing subject, course, node or package ids throw; a missing topic becomes -1.
            SaveUserProgressReq(
                subjectId = audioInfo!!.subjectId!!,
                courseId = audioInfo!!.courseId!!,
                nodeId = audioInfo!!.nodeId!!,
                topicId = audioInfo!!.topicId ?: -1,
                packageId = audioInfo!!.packageId!!,
                assetType = "audio",
                assetId = uiState.value.currentAudioId ?: audioInfo!!.audioAssetId!!,
                totalDuration = audioInfo!!.totalDuration ?: 0,
                maxPosition = clampToDuration(progressDuration),
                currentPosition = progressDuration,
                language = appConfig.language ?: "en",
            ).let {
                // Fire-and-forget on IO: the response is not checked, and a failure leaves no
                // trace here.
                coroutineScope.launch(Dispatchers.IO) {
                    repository.updateUserProgress(
                        appConfig.contextPath!!,
                        it
                    )
                }
            }
    }

    /**
     * Builds a base map of ids and language. Null ids become the string "null" through toString.
     * Extra params are added afterwards, so a key such as audio_id overrides the base value.
     */
    private fun trackEvent(event: String, params: Map<String, String>? = null) {
        val map =
            mutableMapOf<String, String>(
                Pair("audio_id", uiState.value.currentAudioId.toString()),
                Pair("class", audioInfo?.userClass.toString()),
                Pair("chapter_id", currentChapter?.id.toString()),
                Pair("topic_id", audioInfo?.topicId.toString()),
                Pair("package_id", audioInfo?.packageId.toString()),
                Pair("subject_id", audioInfo?.subjectId.toString()),
                Pair("language", appConfig.language ?: "en"),
            )
        // Later entries replace earlier ones with the same key.
        params?.toList()?.forEach { param ->
            map.put(param.first, param.second)
        }
        WeLogger.d("trackWeEvent: $event, $params, $map")
        // The merged map is attached as the event's properties.
        AnalyticsTracker.track(
            AnalyticsEvents.AnalyticsEvent(
                name = event,
            ).apply {
                properties = map
            }
        )
    }

    /**
     * Applies the transform atomically, on the caller's thread, before this returns, so no update
     * drops another's fields and updates land in the order of the calls.
     */
    private fun updateUiState(transform: (UiState) -> UiState) {
        mutableUiState.update(transform)
    }

    /**
     * Runs on IO, replaces the track fields on a copy of audioInfo, and then starts the same
     * loading path as a new intent. A missing topic becomes 0 here, while progress and bookmarks
     * use -1.
     */
    private fun updateAudioInfo(assetDetails: AssetDetails) {
        coroutineScope.launch(Dispatchers.IO) {
            // The picked asset's title, duration, positions, completion, bookmark, tag, sequence
            // and first topic (0 with none) replace the current track's; package, course and node
            // carry over. Nothing happens while audioInfo is null.
            audioInfo = audioInfo?.copy(
                audioAssetId = assetDetails.id, title = assetDetails.title, totalDuration = assetDetails.totalDuration,
                currentPosition = assetDetails.currentPosition?.toLong(), maxPosition = assetDetails.maxPosition?.toLong(),
                isCompleted = assetDetails.isCompleted, isBookmarked = assetDetails.isBookmarked, tag = assetDetails.tag,
                sequence = assetDetails.sequence, topicId = assetDetails.topics?.firstOrNull()?.id ?: 0,
            )
            // Uses the copy just stored; with audioInfo null, no request is made.
            audioInfo?.let { newAudioApiCalls(it) }
        }
    }

    /**
     * Converts a fraction of the track into a time on the duration's scale and finds the segment
     * by end times. It always writes seekProgress and isPlaying; playing defaults to false, so
     * callers that omit it mark playback as stopped.
     */
    fun updateCurrentSegment(
        progress: Float,
        last: Boolean = false,
        playing: Boolean = false,
    ) {
        // Index of the segment that the current time falls into, -1 when none matches
        var currentSegment = -1
        // NaN or infinite progress skips the search, leaving -1, so no segment is highlighted.
        if (progress.isFinite()) {
            val currentTime = (uiState.value.totalDuration * progress).roundToLong()
            val segments = uiState.value.segments
            for ((index, segment) in segments.withIndex()) {
                // Segments are matched by their end times: with ends 100, 250, 400 and
                // currentTime 200, index 1 matches. At index 0 the second clause stops at its
                // first test, so segments[index - 1] is never read there.
                if ((index == 0 && currentTime < segment.endTime) ||
                    (currentTime < segment.endTime && currentTime > segments[index - 1].endTime)
                ) {
                    currentSegment = index
                    break
                }
                // Checked in every pass after the range test fails. A time at or past the last
                // end, such as 450 with ends 100, 250, 400, selects index 2. A time exactly on an
                // inner end, such as 250, matches no segment and leaves -1. An empty list never
                // enters the loop.
                if (currentTime >= segments.last().endTime) {
                    currentSegment = segments.lastIndex
                    break
                }
            }
        }
        // getOrNull turns -1 into a null segment instead of throwing.
        updateUiState {
            it.copy(
                currentSegment = it.segments.getOrNull(currentSegment),
                seekProgress = progress,
                isPlaying = playing,
                // A drag of the seek bar (last) shows the segment's name from then on.
                isCurrentSegmentNameVisible = last || it.isCurrentSegmentNameVisible,
            )
        }
    }
}
