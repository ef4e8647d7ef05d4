/*
 * Renders the details shown under a playing video as one scrolling list: a white header with the
 * title, an optional experimental tag, a bookmark chip and an optional doc card, followed by a
 * loading indicator and related-video cards. Both lists are driven by view-model LiveData observed
 * as Compose state, so each new value recomposes the list. Bookmark toggles from the chip and from
 * the cards all go through viewModel.toggleBookmark. The shared bookmarkStatus result is then
 * matched by asset id to one card, which flips its flag and logs an event or shows a toast. Taps
 * on other videos are handed back through videoPress.
 */
package com.beltavik.video_player.cynoRen.compose

import analytics.EventLogger
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.player.ui.R
import com.beltavik.video_player.cynoRen.compose.components.BookmarkChip
import com.beltavik.video_player.cynoRen.compose.components.DocCard
import com.beltavik.video_player.cynoRen.compose.components.ExperimentalTag
import com.beltavik.video_player.cynoRen.compose.components.RelatedVideoCard
import com.beltavik.video_player.network.Status
import com.beltavik.video_player.network.models.AssetDetails
import com.beltavik.video_player.network.models.VideoInfo
import com.beltavik.video_player.utility.showToast
import com.beltavik.video_player.viewmodel.VideoPlayerViewModel
import theme.chipSpacing
import theme.paddingDefault
import theme.sectionSpacing
import theme.tagSpacing
import theme.textStyle
import theme.titleFontSize
import theme.titleLineHeight

@Composable
internal fun VideoDetails(
    viewModel: VideoPlayerViewModel,
    videoInfo: VideoInfo,
    eventLogger: EventLogger?,
    showDocCard: Boolean,
    openDOC: () -> Unit,
    videoPress: (AssetDetails) -> Unit,
) {
    // The activity is used only to show error toasts for failed bookmark toggles further down.
    val activity = LocalContext.current as Activity?
    val relatedVideosResponse = viewModel.relatedVideos.observeAsState().value
    // Reading selectedVideoPosition here subscribes this composable to it, so any change to it
    // recomposes the list.
    val selectedVideo = viewModel.selectedVideoPosition.observeAsState().value
    LazyColumn(
        Modifier
            .background(colorResource(id = R.color.color_F7F8FA))
            .fillMaxWidth()
            .fillMaxHeight(),
        state = rememberLazyListState()
    ) {
        // The first list item is the header block; everything after it depends on the
        // related-videos response.
        item {
            Box(modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(id = R.color.white))) {
                Column(
                    modifier = Modifier.padding(
                        start = paddingDefault,
                        top = paddingDefault,
                        end = paddingDefault
                    )
                ) {
                    // A null title skips the text entirely. A missing language falls back to "en",
                    // because "EN" is lowercased before use, and it is passed to textStyle with
                    // the title's styling.
                    videoInfo.title?.let { title ->
                        val language = videoInfo.language ?: "EN".lowercase()
                        Text(
                            text = title,
                            style = textStyle(
                                titleFontSize,
                                titleLineHeight,
                                colorResource(id = R.color.grey90),
                                FontWeight.SemiBold,
                                language
                            )
                        )
                    }
                    // The tag is lowercased and checked for the localized "experimental" string. A
                    // null tag yields null, which is not true, so no tag is shown.
                    if (videoInfo.tag?.lowercase()
                            ?.contains(stringResource(id = R.string.experimental)) == true
                    ) {
                        Spacer(modifier = Modifier.height(tagSpacing))
                        ExperimentalTag()
                    }
                    Spacer(modifier = Modifier.height(chipSpacing))
                    // The chip toggles the current video itself, so it passes null as the asset,
                    // unlike the related cards below.
                    BookmarkChip(videoInfo, viewModel) {
                        viewModel.toggleBookmark(videoInfo, null)
                    }
                    Spacer(modifier = Modifier.height(chipSpacing))
                    // The doc card is shown only when the caller asks for it. The spacers around
                    // it still apply, so the gap after the chip stays even without the card.
                    if (showDocCard) {
                        DocCard(openDOC)
                    }
                    Spacer(modifier = Modifier.height(sectionSpacing))
                }
            }
        }
        // The loading row depends only on status. Any data present in the same response is still
        // listed below it.
        if (relatedVideosResponse?.status == Status.LOADING) {
            item {
                LoadingIndicator()
            }
        }
        // A null response or an empty list adds neither the header nor any cards.
        relatedVideosResponse?.data?.let {
            if (it.isNotEmpty()) {
                item {
                    RelatedVideosHeader()
                }
                items(it) { item ->
                    if (item != null) {
                        val bookmarkState = viewModel.bookmarkStatus.observeAsState().value
                        // bookmarkStatus is shared by every card; its second value names the asset
                        // that was toggled, so only the matching card reacts to SUCCESS. Each
                        // outcome is applied once, not on every recomposition, nor again when the
                        // card scrolls back into view: the list keeps its saved state.
                        rememberSaveable(bookmarkState) {
                        // Statuses other than SUCCESS and ERROR, such as loading, do nothing to
                        // the card.
                        when (bookmarkState?.first?.status) {
                            Status.SUCCESS -> {
                                // A successful toggle for this card flips its local bookmark flag and is logged
                                if (bookmarkState?.second == item.id) {
                                    // Each optional id of the current video is added only when
                                    // non-null, converted with toInt() and then to text. The stage
                                    // is added as is under "class".
                                    val naps = buildMap {
                                        videoInfo.videoAssetId?.let { vid ->
                                            put("video_id", vid.toInt().toString())
                                        }
                                        videoInfo.topicId?.let { tid ->
                                            put("topic_id", tid.toInt().toString())
                                        }
                                        videoInfo.packageId?.let { pid ->
                                            put("package_id", pid.toInt().toString())
                                        }
                                        videoInfo.subjectId?.let { sid ->
                                            put("subject_id", sid.toInt().toString())
                                        }
                                        videoInfo.nodeId?.let { cid ->
                                            put("chapter_id", cid.toInt().toString())
                                        }
                                        videoInfo.stage?.let { stage ->
                                            put("class", stage)
                                        }
                                    }
                                    // The flag flips from false to true and from true to false. A
                                    // null flag becomes false, because null == false is false.
                                    item.isBookmarked = item.isBookmarked == false
                                    // The event name follows the new flag value. The payload
                                    // carries the related card's id, not the playing video's id,
                                    // plus the same "en" language fallback used for the title.
                                    eventLogger?.log(
                                        if (item.isBookmarked == true) "video_bookmarked" else "video_unbookmarked",
                                        mutableMapOf(
                                            "video_id" to item.id.toString(),
                                            "language" to (videoInfo.language ?: "EN".lowercase()),
                                        )
                                    )
                                }
                            }
                            Status.ERROR -> {
                                // Only the card that was toggled tells of a failure. When the
                                // response has no message, a generic retry text is shown.
                                // No toast appears if no Activity is present.
                                if (bookmarkState?.second == item.id) activity?.showToast(
                                    bookmarkState?.first?.message
                                        ?: "Something went wrong!\nPlease try after sometime"
                                )
                            }
                            else -> {}
                        }
                        // The remembered value is never read. The block exists only for its side
                        // effects, which run again only when bookmarkState changes.
                        true
                        }
                        // The card's bookmark action passes the tapped asset, so the later
                        // bookmarkStatus can name it.
                        RelatedVideoCard(
                            item,
                            videoInfo,
                            { asset -> viewModel.toggleBookmark(videoInfo, asset) },
                            { selectedVideo ->
                                if (selectedVideo.id != videoInfo.videoAssetId) {
                                    // A tap on the card of the video already playing does nothing,
                                    // because its id equals videoAssetId.
                                    videoPress(selectedVideo)
                                }
                            })
                        // Each card is followed by a default-padding gap, including the last one.
                        Spacer(modifier = Modifier.height(paddingDefault))
                    }
                }
            }
        }
    }
}
