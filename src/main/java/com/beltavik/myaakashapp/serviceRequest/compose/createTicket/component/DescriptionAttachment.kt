/*
 * Renders the description and attachment section of a ticket form. It shows a description label
 * and text input, then an attachment label, then either one wide add tile with a size note or a
 * wrapping grid of uploaded thumbnails followed by an add tile. The attachment list is read from
 * the view model's uploadedAttachments LiveData as state, so the section recomposes whenever that
 * list changes. Adding and removing are only reported to the caller through callbacks; nothing
 * here changes the list. AddImage and SelectedImage are the tiles used by both branches.
 */
package com.beltavik.myaakashapp.serviceRequest.compose.createTicket.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.navigation.helpers.TextAndImageUtils
import app.resources5.ColorRes
import app.resources5.DrawableIds
import app.resources5.StringResourceIds
import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.theme.txt_12_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.serviceRequest.createTicket.UploadAttachmentResponse
import com.beltavik.myaakashapp.common.composeComponent.RemarkTextInput
import com.beltavik.myaakashapp.serviceRequest.viewmodel.ServiceRequestViewModel
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import coil.compose.rememberAsyncImagePainter

/**
 * The description is controlled: the caller holds the text and must pass each value from
 * onDescriptionChange back in as description, or typing will not show.
 */
@Composable
fun DescriptionAttachment(
    description: String,
    onDescriptionChange: (String) -> Unit,
    viewModel: ServiceRequestViewModel,
    required: Boolean?,
    hint: String = stringResource(StringResourceIds.description_hint),
    onAddClick: () -> Unit,
    onRemoveClick: (Int) -> Unit
) {
    // The initial value is an empty list, so the first composition, before the LiveData emits,
    // shows the empty-state branch.
    val images = viewModel.uploadedAttachments.observeAsState(emptyList())

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Dimensions.DP_20)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(id = StringResourceIds.description), color = colorResource(id = ColorRes.color_262626), style = txt_12_Bold)
            // The description asterisk is always drawn, while the attachment asterisk depends on
            // required.
            Text(text = " *", color = colorResource(id = ColorRes.color_f5365c), style = txt_12_Bold)
        }
        Spacer(modifier = Modifier.height(Dimensions.DP_20))
        RemarkTextInput(
            description,
            hint,
            onDescriptionChange
        )
        Spacer(modifier = Modifier.height(Dimensions.DP_20))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(id = StringResourceIds.attachment), color = colorResource(id = ColorRes.color_262626), style = txt_12_Bold)
            // required is nullable; both null and false hide the asterisk.
            if (required == true) {
                Text(text = " *", color = colorResource(id = ColorRes.color_f5365c), style = txt_12_Bold)
            }
        }
        Spacer(modifier = Modifier.height(Dimensions.DP_20))
        // isNullOrEmpty also covers a null posted to the LiveData, so a null list shows the
        // full-width add tile rather than an empty grid.
        if (images.value.isNullOrEmpty()) {
            AddImage(
                modifier = Modifier
                    .height(Dimensions.DP_80)
                    .fillMaxWidth()
                    .clickable(onClick = onAddClick)
            )
            Spacer(modifier = Modifier.height(Dimensions.DP_15))
            Text(text = stringResource(id = StringResourceIds.attachment_size), color = colorResource(id = ColorRes.color_f5365c), style = txt_10_Medium)
        } else {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                mainAxisAlignment = MainAxisAlignment.Start,
                mainAxisSpacing = Dimensions.DP_12,
                crossAxisSpacing = Dimensions.DP_12
            ) {
                // Removal is reported by position in the current list, so the caller must remove
                // by that index from the same ordering; with three attachments, tapping the second
                // one's cancel icon calls onRemoveClick(1). openImage is a no-op here, so tapping
                // a thumbnail does nothing.
                images.value.orEmpty().forEachIndexed { index, attachment ->
                    SelectedImage(
                        attachment = attachment,
                        openImage = {},
                        remove = { onRemoveClick(index) }
                    )
                }
                // The add tile stays visible while fewer than five attachments are selected
                if (images.value.orEmpty().size < 5) {
                    // Padding comes before the size, so the tile stays 80 by 80 and is pushed 9
                    // down, close to the thumbnails, whose 80 image sits inside 8 of padding.
                    AddImage(
                        modifier = Modifier
                            .padding(top = Dimensions.DP_9)
                            .height(Dimensions.DP_80)
                            .width(Dimensions.DP_80)
                            .clickable(onClick = onAddClick)
                    )
                }
            }
        }
    }
}

/**
 * Sizing and click handling come entirely from the passed modifier; the tile itself only draws a
 * tinted rounded surface with a 1 border and a centred plus icon.
 */
@Composable
fun AddImage(modifier: Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(Dimensions.DP_6),
        color = colorResource(id = ColorRes.color_0700b0f5),
        border = TextAndImageUtils.borderStroke(
            colorResource(id = ColorRes.color_3100b0f5),
            Dimensions.DP_1
        )
    ) {
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(Dimensions.DP_20)
                .fillMaxSize()
        ) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
}

/**
 * openImage receives the attachment URL, or an empty string when the URL is null.
 */
@Composable
fun SelectedImage(
    attachment: UploadAttachmentResponse,
    showRemove: Boolean = true,
    openImage: (String) -> Unit,
    remove: () -> Unit
) {
    // TopEnd alignment puts the cancel icon over the top-right corner of the thumbnail, partly on
    // the padding around the image.
    Box(contentAlignment = Alignment.TopEnd) {
        val image = rememberAsyncImagePainter(model = attachment.url)

        // Padding is applied before clip, size and background, so the grey fill and the click area
        // cover only the rounded 80 image, not the 8 margin around it. The grey stays visible
        // while the image loads or if it fails to load.
        Image(
            painter = image,
            contentDescription = null,
            modifier = Modifier
                .padding(Dimensions.DP_8)
                .clip(RoundedCornerShape(Dimensions.DP_6))
                .size(Dimensions.DP_80)
                .background(colorResource(id = ColorRes.color_a1aeb7))
                .clickable { openImage(attachment.url.orEmpty()) },
            contentScale = ContentScale.Crop
        )

        if (showRemove) {
            // clickable comes before size and padding, so the whole 20 square is tappable while
            // the icon draws inside 2 of padding.
            Image(
                painter = painterResource(id = DrawableIds.ic_cancel_red),
                contentDescription = stringResource(id = StringResourceIds.cancel),
                modifier = Modifier
                    .clickable(onClick = remove)
                    .size(Dimensions.DP_20)
                    .padding(Dimensions.DP_2)
            )
        }
    }
}
