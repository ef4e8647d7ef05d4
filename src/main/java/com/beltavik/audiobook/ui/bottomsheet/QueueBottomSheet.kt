/*
 * Shows the playback queue as a scrollable sheet: a header with the current position in the queue,
 * then one row per queue entry with its title, its durations and a play or pause icon. Every value
 * shown comes from uiState, and the current item is found by comparing each entry's id with
 * currentAudioId. Taps go back to the caller only through onEvent, so this composable keeps no
 * state of its own besides the scroll position.
 */
package com.beltavik.audiobook.ui.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.audiobook.ui.AudioPlayerUiContract.UiState
import com.beltavik.commonutils.theme.Txt_12_Medium as txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Semi_Bold as txt_14_Semi_Bold
import com.beltavik.commonutils.theme.Txt_16_Semi_Bold as txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import app.player.PlayerUiEvent
import resources.R
import timeformat.formatDuration

/**
 * Stateless: whenever the caller passes a new uiState, the sheet recomposes and moves the
 * highlight, the elapsed time and the icons together.
 */
@Composable
fun QueueBottomSheet(
    uiState: UiState,
    onEvent: (PlayerUiEvent) -> Unit
) {

    // verticalScroll on a plain Column composes every queue entry at once rather than lazily, so a
    // long queue builds all of its rows on each recomposition.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = Dimensions.DP_30,
            vertical = Dimensions.DP_35
        )
        .verticalScroll(rememberScrollState())) {

        Row(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(id = R.drawable.ic_headphone),
                contentDescription = "Headphone",
                modifier = Modifier.align(Alignment.Bottom)
            )

            Spacer(modifier = Modifier.width(Dimensions.DP_15))

            Column {
                Text(
                    text = stringResource(id = R.string.all_audios),
                    color = colorResource(id = R.color.color_414141),
                    style = txt_16_Semi_Bold
                )
                // The position passed to the string is the 1-based index of the current id, for
                // example 3 for the third entry. If no entry matches, indexOfFirst gives -1, so
                // the position becomes 0. The second argument is the queue size.
                Text(
                    text = stringResource(
                        id = R.string.playing_index_out_of_total,
                        (uiState.queue.indexOfFirst { it.id == uiState.currentAudioId } + 1),
                        uiState.queue.count()
                    ),
                    color = colorResource(id = R.color.color_545454),
                    style = txt_12_Medium
                )
            }
        }

        Spacer(modifier = Modifier.height(Dimensions.DP_30))

        // Each entry is compared with currentAudioId by id alone. Entries that share that id are
        // all treated as current, so each gets the highlight, the elapsed time and the pause icon.
        uiState.queue.forEach { audioMetaData ->
            Row(
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = Dimensions.DP_5)
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    // A null title shows as empty text. The current entry's title takes the accent
                    // color, and every other title stays in the default text color.
                    Text(
                        text = audioMetaData.title ?: "",
                        color = colorResource(
                            id = if (audioMetaData.id == uiState.currentAudioId) R.color.color_00B0F5
                            else R.color.color_414141
                        ),
                        style = txt_14_Semi_Bold
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Only the current entry shows the elapsed time and the slash, so other
                        // rows show just their total length.
                        if(audioMetaData.id == uiState.currentAudioId) {
                            // Elapsed time is seekProgress times totalDuration, truncated by toLong;
                            // e.g. 0.25 with duration 200000 gives 50000.
                            Text(
                                text = (uiState.seekProgress * uiState.totalDuration).toLong().formatDuration(),
                                color = colorResource(id = R.color.color_262626),
                                style = txt_12_Medium
                            )
                            Text(
                                text = "/",
                                color = colorResource(id = R.color.color_757575),
                                style = txt_12_Medium
                            )
                        }
                        // A null totalDuration is formatted as 0 instead of hiding the label.
                        Text(
                            text = (audioMetaData.totalDuration ?: 0L).formatDuration(),
                            color = colorResource(id = R.color.color_757575),
                            style = txt_12_Medium
                        )
                    }
                }
                // The pause icon appears only when the entry is current and playback is running. A
                // current entry that is paused shows the play icon, like every other entry.
                Image(
                    painter = painterResource(
                        id = if (audioMetaData.id ==
                            uiState.currentAudioId && uiState.isPlaying
                        ) R.drawable.ic_pause_audiobook
                        else R.drawable.ic_play_audiobook
                    ),
                    contentDescription = "Play/pause icon",
                    modifier = Modifier
                        .height(Dimensions.DP_24)
                        .width(Dimensions.DP_24)
                        .clickable {
                            if (uiState.currentAudioId == audioMetaData.id) {
                                onEvent.invoke(PlayerUiEvent.OnShare)
                            } else {
                                // Tapping the icon of a non-current entry sends its id, or -1 when
                                // the id is null, so the handler must accept -1.
                                onEvent.invoke(
                                    PlayerUiEvent.OnQueueItemClicked(audioMetaData.id ?: -1)
                                )
                            }
                        }
                )
            }
            // The gap follows every entry, the last one included, so the list ends with extra
            // space above the Column's bottom padding.
            Spacer(modifier = Modifier.height(Dimensions.DP_25))
        }
    }
}
