/*
 * Renders the audiobook player as a Material bottom-sheet scaffold. The main content holds the
 * header, cover art between two Lottie wave animations, chapter and time text, a seekbar and the
 * playback controls. The sheet shows one of three panels, chosen by a remembered
 * AudioPlayerBottomSheetType. User actions leave the screen as PlayerUiEvent values through
 * onEvent, and the screen itself keeps only the sheet type and a dialog flag. showBottomSheet and
 * collapseBottomSheet are the only places that change the sheet type, and each sets it before
 * launching the expand or collapse animation. handleNeetyGrittyUrl chooses between opening the
 * NEETY_GRITTY sheet at once and showing a resume dialog first.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.beltavik.audiobook.ui.compose

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.beltavik.audiobook.ui.AudioPlayerUiContract.UiState
import com.beltavik.audiobook.ui.bottomsheet.NeetyGrittyBottomSheet
import com.beltavik.audiobook.ui.bottomsheet.PlaybackSpeedBottomSheet
import com.beltavik.audiobook.ui.bottomsheet.QueueBottomSheet
import com.beltavik.audiobook.ui.compose.component.AudioPlayerControls
import com.beltavik.audiobook.ui.compose.component.AudioPlayerHeader
import com.beltavik.audiobook.ui.compose.component.ResumeNeetyGrittyDialog
import com.beltavik.audiobook.ui.compose.component.SeekbarSection
import com.beltavik.commonutils.theme.Txt_12_Medium as txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold as txt_14_Semi_Bold
import com.beltavik.commonutils.theme.Txt_16_Semi_Bold as txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.player.PlayerUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToLong
import logging.logDebug
import res.R
import timeformat.formatTime
import timeformat.getTemporalTimeText

@Composable
internal fun AudioPlayerScreen(
    modifier: Modifier = Modifier,
    uiState: UiState,
    onEvent: (PlayerUiEvent) -> Unit,
    onBackPress: () -> Unit,
) {
    // Animation calls such as expand and collapse suspend, so the helpers launch them in this
    // scope, which is tied to this composable's time in composition.
    val coroutineScope = rememberCoroutineScope()
    // Shared by every helper below: it picks the sheet body, enables the BackHandler, turns off
    // sheet gestures for NEETY_GRITTY and gates the dimmed overlay.
    val bottomSheetType = remember { mutableStateOf(AudioPlayerBottomSheetType.NONE) }
    // The sheet starts collapsed, and with a peek height of zero a collapsed sheet shows nothing.
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    )

    // When this is true, the resume dialog is composed in place of opening the NEETY_GRITTY sheet
    // directly; handleNeetyGrittyUrl sets it.
    val neetyGrittyDialog = remember { mutableStateOf(false) }

    // One composition feeds both wave animations, and the delegate stays null until the raw
    // resource has loaded.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.audio_wave))

    // Each of the three dialog callbacks clears the flag, so the dialog leaves composition after
    // any choice. Resume and restart both end with the NEETY_GRITTY sheet open.
    if (neetyGrittyDialog.value) {
        ResumeNeetyGrittyDialog(onDismiss = {
            neetyGrittyDialog.value = false
            if (uiState.seekProgress == 1f) {
                // This runs only when seekProgress is exactly 1f; a dismiss at any other progress
                // just closes the dialog and leaves playback where it was.
                onEvent(PlayerUiEvent.OnBackPressed)
            }
        }, onResume = {
            showBottomSheet(
                coroutineScope,
                onEvent,
                bottomSheetType,
                scaffoldState,
                AudioPlayerBottomSheetType.NEETY_GRITTY
            )
            neetyGrittyDialog.value = false
        }, onRestart = {
            onEvent(PlayerUiEvent.OnBookmark)
            showBottomSheet(
                coroutineScope,
                onEvent,
                bottomSheetType,
                scaffoldState,
                AudioPlayerBottomSheetType.NEETY_GRITTY
            )
            neetyGrittyDialog.value = false
        })
    }

    // Back is intercepted only while a sheet type is set and the sheet is not heading to
    // Collapsed. Reading targetValue rather than currentValue means a sheet that is already
    // animating closed no longer consumes back.
    BackHandler(
        enabled = bottomSheetType.value != AudioPlayerBottomSheetType.NONE &&
            scaffoldState.bottomSheetState.targetValue != BottomSheetValue.Collapsed
    ) {
        // Going through collapseBottomSheet means back from the NEETY_GRITTY sheet also sends its
        // follow-up event.
        collapseBottomSheet(coroutineScope, uiState, onEvent, bottomSheetType, scaffoldState)
    }

    // This runs during composition, so it repeats on every recomposition until
    // the sheet or dialog is showing; each pass can reopen the sheet or dialog and pause playback
    // again.
    if (uiState.shouldShowNeetyGrittyOnComplete &&
        !(bottomSheetType.value == AudioPlayerBottomSheetType.NEETY_GRITTY || neetyGrittyDialog.value)) {
        // Once this call sets the sheet type to NEETY_GRITTY or raises the dialog flag, the guard
        // above is false on later passes. When neetyGrittyUrl is null, the call changes nothing.
        handleNeetyGrittyUrl(uiState, onEvent, coroutineScope, bottomSheetType, scaffoldState, neetyGrittyDialog)
    }
    // With sheetPeekHeight of zero, the sheet is invisible while collapsed. With gestures off for
    // NEETY_GRITTY, that sheet cannot be dragged shut, so only web events, back or an overlay tap
    // close it.
    BottomSheetScaffold(sheetContent = {
        val activity = LocalContext.current as? Activity
        when (bottomSheetType.value) {
            AudioPlayerBottomSheetType.NEETY_GRITTY -> {
                logDebug("uiState.neetyGrittyUrl: ${uiState.neetyGrittyUrl}")
                // The sheet takes 80% of the available height. If neetyGrittyUrl is null,
                // toString() yields the text null.
                NeetyGrittyBottomSheet(modifier = Modifier.fillMaxHeight(0.8f),
                    uiState.neetyGrittyUrl.toString(),
                    webEventListener = { type, _ ->
                        when (NeetyGrittyWebEvents.valueOf(type)) {
                            // valueOf throws IllegalArgumentException for a type string that names
                            // no constant. The else branch below covers only constants without
                            // their own case.
                            NeetyGrittyWebEvents.REQUEST_CLOSE_WEBVIEW -> {
                                collapseBottomSheet(coroutineScope, uiState, onEvent, bottomSheetType, scaffoldState)
                            }

                            // collapseBottomSheet sees NEETY_GRITTY as the current type, so it
                            // sends OnRepeat or OnBackPressed before this tracking event.
                            NeetyGrittyWebEvents.FINISH_CLICKED -> {
                                collapseBottomSheet(coroutineScope, uiState, onEvent, bottomSheetType, scaffoldState)
                                onEvent(PlayerUiEvent.TrackWeEvent("neety_gritty_finished"))
                            }

                            // This does nothing when the composition's context is not an Activity.
                            NeetyGrittyWebEvents.SHOW_ERROR_MESSAGE -> {
                                activity?.runOnUiThread { activity.onBackPressed() }
                            }

                            else -> Unit
                        }
                    }
                )
            }

            // Picking a speed sends the change event but leaves the sheet open.
            AudioPlayerBottomSheetType.PLAYBACK_SPEED -> {
                PlaybackSpeedBottomSheet(uiState.currentPlaybackSpeed,
                    onSpeedSelected = { playbackSpeed -> onEvent(PlayerUiEvent.OnPlaybackSpeedChanged(playbackSpeed)) })
            }

            AudioPlayerBottomSheetType.PLAYER_QUEUE -> {
                QueueBottomSheet(uiState, onEvent)
            }

            AudioPlayerBottomSheetType.NONE -> {
                // Gives the sheet a 1dp body while no type is chosen.
                Box(
                    modifier = Modifier
                        .height(1.dp)
                )
            }
        }
    }, scaffoldState = scaffoldState,
        sheetGesturesEnabled = bottomSheetType.value != AudioPlayerBottomSheetType.NEETY_GRITTY,
        sheetShape = RoundedCornerShape(topStart = Dimensions.DP_16, topEnd = Dimensions.DP_16),
        sheetPeekHeight = Dimensions.DP_0, content = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        0f to colorResource(R.color.color_FFF2FE),
                        0.29f to colorResource(R.color.color_FDFEFF)
                    )
                )
        ) {
            // SpaceEvenly spreads the leftover height equally, while the min-height spacers keep
            // at least 8dp between blocks on short screens.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.heightIn(min = Dimensions.DP_8))

                AudioPlayerHeader(
                    // The header's root fills its size; this bounds it to its icon and two lines.
                    modifier = Modifier.height(IntrinsicSize.Min),
                    title = uiState.audiobookName,
                    subTitle = stringResource(R.string.chapter_number, uiState.chapterIndex),
                    onBackClick = onBackPress
                )

                Spacer(modifier = Modifier.heightIn(min = Dimensions.DP_8))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The Row measures the card first, at 63% of its width, and the two weighted
                    // animations split what is left. On a 360dp row, the card is about 226.8dp and
                    // each animation is about 66.6dp wide.
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier
                            .aspectRatio(1.1525424f)
                            .weight(1f),
                        isPlaying = uiState.isPlaying,
                        iterations = LottieConstants.IterateForever,
                    )

                    Card(
                        modifier = Modifier
                            .fillMaxWidth(0.63f)
                            .aspectRatio(1f),
                        shape = RoundedCornerShape(Dimensions.DP_12),
                        backgroundColor = MaterialTheme.colors.surface
                    ) {
                        // A null currentSegment or imageUrl makes the painter show the fallback
                        // drawable, and the same drawable is shown while a real image loads.
                        Image(
                            painter = rememberAsyncImagePainter(
                                model = uiState.currentSegment?.imageUrl,
                                placeholder = painterResource(R.drawable.ic_default_audio),
                                fallback = painterResource(R.drawable.ic_default_audio)
                            ),
                            contentDescription = "",
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.Crop
                        )
                    }

                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier
                            .aspectRatio(1.1525424f)
                            .weight(1f),
                        isPlaying = uiState.isPlaying,
                        iterations = LottieConstants.IterateForever,
                    )
                }

                Spacer(modifier = Modifier.height(Dimensions.DP_8))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The link appears only when there is a neetyGrittyUrl; the seekbar's segment
                    // markers follow the same condition.
                    if (uiState.neetyGrittyUrl != null) {
                        Row(modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .clickable {
                                // The tap goes through the same decision as the completion path: a
                                // dialog when the URL has an attemptId, the sheet otherwise.
                                handleNeetyGrittyUrl(
                                    uiState,
                                    onEvent,
                                    coroutineScope,
                                    bottomSheetType,
                                    scaffoldState,
                                    neetyGrittyDialog
                                )
                            }) {
                            Image(painter = painterResource(id = R.drawable.ic_question_mark), "")
                            Text(
                                text = stringResource(R.string.view_neety_gritty),
                                modifier = Modifier.padding(start = Dimensions.DP_4),
                                color = colorResource(R.color.color_00B0F5),
                                style = txt_14_Semi_Bold
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(Dimensions.DP_25))

                    Text(
                        text = uiState.chapterName,
                        color = colorResource(R.color.color_414141),
                        style = txt_16_Semi_Bold
                    )

                    Spacer(modifier = Modifier.heightIn(min = Dimensions.DP_7))

                    // seekProgress above 1f is passed as 1f, so the text never goes past the full
                    // duration. totalDuration is multiplied by 1000 before being passed.
                    Text(
                        text = if (uiState.seekProgress <= 1f) getTemporalTimeText(
                            (uiState.totalDuration * 1000),
                            uiState.seekProgress
                        ) else getTemporalTimeText((uiState.totalDuration * 1000), 1f),
                        color = colorResource(R.color.color_757575),
                        style = txt_12_Medium
                    )
                }

                Spacer(modifier = Modifier.heightIn(min = Dimensions.DP_8))

                // elapsedTime is totalDuration times seekProgress, rounded. With totalDuration 600
                // and progress 0.25, that is 150.
                SeekbarSection(
                    progress = uiState.seekProgress,
                    elapsedTime = formatTime((uiState.totalDuration * uiState.seekProgress).roundToLong()),
                    totalDuration = formatTime(uiState.totalDuration),
                    currentSegmentName = uiState.currentSegment?.title ?: uiState.segments.getOrNull(0)?.title ?: "",
                    showCurrentSegmentName = uiState.isCurrentSegmentNameVisible,
                    showSegmentMarker = uiState.neetyGrittyUrl != null,
                    // Marker positions (fraction of the total duration) for every segment except the last
                    segments = uiState.segments.mapIndexed { index, segment ->
                        if (index != uiState.segments.size - 1) {
                            (segment.endTime.toDouble() / uiState.totalDuration).toFloat()
                        } else {
                            // The last segment ends at the total duration, so it gets no marker.
                            // Segments ending at 120, 300 and 600 of 600 give markers at 0.2 and
                            // 0.5. A zero totalDuration makes the fractions infinite or NaN.
                            null
                        }
                    }.filterNotNull(),
                    seekListener = PlayerEventAdapter(onEvent)
                )

                Spacer(modifier = Modifier.heightIn(min = Dimensions.DP_8))

                // indexOfFirst returns -1 when currentAudioId is not in the queue. Then previous is
                // enabled, and next is enabled unless the queue is empty. Example: 3 queued assets, current
                // at index 0 gives previous off and next on.
                AudioPlayerControls(
                    Modifier
                        .padding(horizontal = Dimensions.DP_25)
                        .fillMaxWidth(),
                    uiState.isPlayerLoading,
                    uiState.isPlaying,
                    uiState.isBookmarked,
                    uiState.queue.indexOfFirst { it.id == uiState.currentAudioId } != 0,
                    uiState.queue.indexOfFirst { it.id == uiState.currentAudioId } != uiState.queue.lastIndex,
                    uiState.currentPlaybackSpeed,
                    onEvent,
                    {
                        // The speed and queue callbacks only open their sheets; the controls send
                        // every other action through onEvent.
                        showBottomSheet(
                            coroutineScope,
                            onEvent,
                            bottomSheetType,
                            scaffoldState,
                            AudioPlayerBottomSheetType.PLAYBACK_SPEED
                        )
                    },
                    {
                        showBottomSheet(
                            coroutineScope,
                            onEvent,
                            bottomSheetType,
                            scaffoldState,
                            AudioPlayerBottomSheetType.PLAYER_QUEUE
                        )
                    })

                Spacer(modifier = Modifier.heightIn(min = Dimensions.DP_8))
            }

            // Because collapseBottomSheet sets the type to NONE straight away, this block leaves
            // composition at once, and the fade-out does not play on collapse.
            if (bottomSheetType.value != AudioPlayerBottomSheetType.NONE) {
                AnimatedVisibility(
                    visible = scaffoldState.bottomSheetState.currentValue == BottomSheetValue.Expanded,
                    enter = fadeIn(initialAlpha = 0.3f),
                    exit = fadeOut(targetAlpha = 0f)
                ) {
                    // Dimmed overlay; a tap on it collapses the open sheet
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.Black.copy(alpha = 0.6f))
                            .pointerInput(Unit) {
                                // The block is keyed on Unit, so it keeps the uiState captured
                                // when the overlay first appeared. It handles a single first down
                                // and then ends; the collapse removes the overlay anyway.
                                awaitPointerEventScope {
                                    awaitFirstDown()
                                    collapseBottomSheet(
                                        coroutineScope,
                                        uiState,
                                        onEvent,
                                        bottomSheetType,
                                        scaffoldState
                                    )
                                }
                            }
                    )
                }
            }
        }
    })
}

/**
 * The type is set before expanding, so the sheet already holds the right body while it animates
 * open. Each NEETY_GRITTY opening, whether from the link, a dialog choice or completion, sends one
 * started tracking event.
 */
private fun showBottomSheet(
    coroutineScope: CoroutineScope,
    onEvent: (PlayerUiEvent) -> Unit,
    bottomSheetType: MutableState<AudioPlayerBottomSheetType>,
    scaffoldState: BottomSheetScaffoldState,
    audioPlayerBottomSheetType: AudioPlayerBottomSheetType
) {
    bottomSheetType.value = audioPlayerBottomSheetType
    coroutineScope.launch {
        scaffoldState.bottomSheetState.expand()
    }

    if (audioPlayerBottomSheetType == AudioPlayerBottomSheetType.NEETY_GRITTY) {
        onEvent(PlayerUiEvent.TrackWeEvent("neety_gritty_started"))
    }
}

/**
 * Does nothing when neetyGrittyUrl is null. A missing or blank attemptId query parameter opens the
 * sheet directly, while a present one shows the resume dialog so the user can pick resume or
 * restart.
 */
private fun handleNeetyGrittyUrl(
    uiState: UiState,
    onEvent: (PlayerUiEvent) -> Unit,
    coroutineScope: CoroutineScope,
    bottomSheetType: MutableState<AudioPlayerBottomSheetType>,
    scaffoldState: BottomSheetScaffoldState,
    neetyGrittyDialog: MutableState<Boolean>
) {
    uiState.neetyGrittyUrl?.let { url ->
        val attemptId = url.getQueryParameter("attemptId")

        if (attemptId.isNullOrBlank()) {
            showBottomSheet(
                coroutineScope,
                onEvent,
                bottomSheetType,
                scaffoldState,
                AudioPlayerBottomSheetType.NEETY_GRITTY
            )
        } else {
            neetyGrittyDialog.value = true
        }

        // The play/pause event pauses a playing track.
        if (uiState.isPlaying) onEvent(PlayerUiEvent.OnShare)
    }
}

/**
 * Only closing a NEETY_GRITTY sheet sends a playback event; closing the speed or queue sheet just
 * hides it.
 */
private fun collapseBottomSheet(
    coroutineScope: CoroutineScope,
    uiState: UiState,
    onEvent: (PlayerUiEvent) -> Unit,
    bottomSheetType: MutableState<AudioPlayerBottomSheetType>,
    scaffoldState: BottomSheetScaffoldState
) {
    // The type must be read before it is reset, because the follow-up event below depends on which
    // sheet was open.
    val currentType = bottomSheetType.value
    bottomSheetType.value = AudioPlayerBottomSheetType.NONE
    coroutineScope.launch {
        scaffoldState.bottomSheetState.collapse()
    }

    if (currentType == AudioPlayerBottomSheetType.NEETY_GRITTY) {
        // seekProgress 0.4 sends OnRepeat, while 1.0 or anything above it sends OnBackPressed. The
        // dialog's dismiss, by contrast, acts only on exactly 1f.
        if (uiState.seekProgress < 1f) {
            onEvent(PlayerUiEvent.OnRepeat)
        } else {
            onEvent(PlayerUiEvent.OnBackPressed)
        }
    }

}
