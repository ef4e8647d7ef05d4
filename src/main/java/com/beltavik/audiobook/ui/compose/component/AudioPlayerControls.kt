/*
 * Draws the audiobook player's control area as a column, with a row of track and playback buttons
 * above a row of three labelled actions. AudioPlayerControls holds no state. It passes its flags
 * and callbacks down to PlaybackControls and PlayerButtons, so every visual change, such as the
 * play/pause icon, the bookmark icon, the speed label or the dimmed track buttons, appears only
 * when the caller recomposes with new values. Taps go back out in one of two ways: as
 * PlayerUiEvent values through onEvent, or through the two bottom-sheet callbacks, which get no
 * event.
 */
package com.beltavik.audiobook.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.audiobook.ui.bottomsheet.PlaybackSpeedOption
import com.beltavik.commonutils.theme.Txt_12_Medium as txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold as txt_14_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import app.player.PlayerUiEvent
import resources.R

/**
 * Stacks the transport row over the action row with a fixed DP_30 gap. The caller's modifier is
 * applied only to the outer column; both child rows get their default Modifier.
 */
@Composable
fun AudioPlayerControls(
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    isPlaying: Boolean,
    isBookmarked: Boolean,
    hasPrevious: Boolean,
    hasNext: Boolean,
    currentPlaybackSpeed: PlaybackSpeedOption,
    onEvent: (PlayerUiEvent) -> Unit,
    onOpenPlaybackSpeedBottomSheet: () -> Unit,
    onOpenQueueBottomSheet: () -> Unit,
) {

    Column(
        modifier = modifier
    ) {
        PlaybackControls(
            isPlaying = isPlaying,
            isLoading = isLoading,
            hasPrevious = hasPrevious,
            hasNext = hasNext,
            onEvent = onEvent
        )

        Spacer(modifier = Modifier.height(Dimensions.DP_30))

        PlayerButtons(
            isBookmarked = isBookmarked,
            currentPlaybackSpeed = currentPlaybackSpeed,
            onEvent = onEvent,
            onOpenPlaybackSpeedBottomSheet = onOpenPlaybackSpeedBottomSheet,
            onOpenQueueBottomSheet = onOpenQueueBottomSheet
        )
    }
}

/**
 * Draws five tap targets spaced evenly in a full-width row of fixed DP_80 height: previous track,
 * skip back, play/pause with an optional loading overlay, skip forward and next track.
 */
@Composable
fun PlaybackControls(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    isLoading: Boolean,
    hasPrevious: Boolean,
    hasNext: Boolean,
    onEvent: (PlayerUiEvent) -> Unit,
) {
    // Remembered so the same source survives recomposition. It is shared by the three clickable
    // buttons, and because their indication is null no ripple or press highlight is drawn for any
    // of them.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .height(Dimensions.DP_80)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // The vertical padding of DP_21 on each side enlarges the touch area around the icon
        // without changing the row's DP_80 height budget.
        Image(
            painter = painterResource(id = R.drawable.ic_previous_track),
            contentDescription = "Previous Track",
            modifier = Modifier
                .throttleClick {
                    // The click handler stays attached when hasPrevious is false, so taps still
                    // arrive. This check drops them, and the alpha below halves the opacity to
                    // show the button is inactive.
                    if (hasPrevious) {
                        onEvent(PlayerUiEvent.OnScreenLocked)
                    }
                }
                .alpha(if (hasPrevious) 1f else 0.5f)
                .padding(horizontal = Dimensions.DP_6, vertical = Dimensions.DP_21)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_backward_10_s),
            contentDescription = "Backward 10 seconds",
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    onEvent(PlayerUiEvent.OnNext)
                }
                .padding(horizontal = Dimensions.DP_6, vertical = Dimensions.DP_21)
        )
        // Box centres both children, so the spinner drawn while isLoading is true sits directly on
        // top of the play/pause image instead of taking space in the row.
        Box(
            contentAlignment = Alignment.Center
        ) {
            // The drawable follows isPlaying, so the icon only flips after the caller passes the
            // new playback state back in.
            Image(
                painter = painterResource(id = if (isPlaying) R.drawable.ic_pause_audiobook_big else R.drawable.ic_play_audiobook),
                contentDescription = "Play/pause",
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null
                    ) {
                        onEvent(PlayerUiEvent.OnShare)
                    }
                    .padding(Dimensions.DP_7)
            )
            // Loading indicator drawn over the play/pause button
            if (isLoading) {
               CircularProgressIndicator()
            }
        }
        Image(
            painter = painterResource(id = R.drawable.ic_forward_10_s),
            contentDescription = "Forward 10 seconds",
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null
                ) {
                    onEvent(PlayerUiEvent.OnPlayPause)
                }
                .padding(horizontal = Dimensions.DP_6, vertical = Dimensions.DP_21)
        )
        // Mirrors the previous-track button. A false hasNext leaves the handler attached but
        // ignored and sets the alpha to 0.5.
        Image(
            painter = painterResource(id = R.drawable.ic_next_track),
            contentDescription = "Next Track",
            modifier = Modifier
                .throttleClick {
                    // Example: with hasNext false, a tap runs this lambda, the check fails and no
                    // event is sent.
                    if (hasNext) {
                        onEvent(PlayerUiEvent.OnBackPressed)
                    }
                }
                .alpha(if (hasNext) 1f else 0.5f)
                .padding(horizontal = Dimensions.DP_6, vertical = Dimensions.DP_21)
        )
    }
}

/**
 * Draws the queue, speed and bookmark actions as three icon-or-value-over-label columns.
 */
@Composable
fun PlayerButtons(
    modifier: Modifier = Modifier,
    isBookmarked: Boolean,
    currentPlaybackSpeed: PlaybackSpeedOption,
    onEvent: (PlayerUiEvent) -> Unit,
    onOpenPlaybackSpeedBottomSheet: () -> Unit,
    onOpenQueueBottomSheet: () -> Unit,
) {
    // Bottom alignment lines up the three label texts, even though the speed column is topped by
    // text while the other two are topped by images of possibly different height.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        // Each column is at least DP_60 wide, so the tap area covers the whole column rather than
        // just the icon. Opening the queue is handled entirely by the caller's callback.
        Column(
            modifier = Modifier.widthIn(min = Dimensions.DP_60).throttleClick { onOpenQueueBottomSheet() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_queue),
                contentDescription = "Queue"
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_8))
            Text(
                text = stringResource(R.string.audios),
                style = txt_12_Medium,
                color = colorResource(R.color.color_333333)
            )
        }
        // Speed selection is delegated to the caller's bottom sheet. This column only opens it and
        // shows the current value.
        Column(
            modifier = Modifier.widthIn(min = Dimensions.DP_60).throttleClick { onOpenPlaybackSpeedBottomSheet() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows the active speed's short label in place of an icon, so the value on screen is
            // whatever PlaybackSpeedOption the caller currently passes.
            Text(
                text = currentPlaybackSpeed.shortLabel,
                style = txt_14_Semi_Bold,
                color = colorResource(R.color.color_333333)
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_8))
            Text(
                text = stringResource(R.string.speed),
                style = txt_12_Medium,
                color = colorResource(R.color.color_333333)
            )
        }
        // Unlike the queue and speed columns, the bookmark goes through onEvent. The icon swaps
        // between done and plain according to isBookmarked, so it changes only when the caller
        // supplies the updated flag.
        Column(
            modifier = Modifier.widthIn(min = Dimensions.DP_60).throttleClick { onEvent(PlayerUiEvent.OnBookmark) },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = if (isBookmarked) R.drawable.ic_bookmark_done else R.drawable.ic_bookmark),
                contentDescription = "bookmark"
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_8))
            Text(
                text = stringResource(R.string.bookmark),
                style = txt_12_Medium,
                color = colorResource(R.color.color_333333)
            )
        }
    }
}
