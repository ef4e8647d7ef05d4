/*
 * Draws one doubt as a tappable card with a header, a footer and, below the card, an optional "has
 * this doubt been resolved" prompt. The header holds a tinted icon tile, the name, up to two lines
 * of text and an optional cropped thumbnail. The footer holds the creation date and a status chip.
 * The chip's text and colors are worked out first from status and resolvedBy, and only then read
 * during layout. Tapping the card calls navigateToDoubtDetails, while the tick and cross call
 * updateDoubt with the doubt id and true or false. The composable keeps no state of its own, so
 * every recomposition rebuilds the card from the DoubtModel it is given.
 */
package com.vallenix.doc.ui.landingPage.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.theme.COLOR_B0B0B0
import com.beltavik.commonutils.theme.Txt_10_Medium
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Bold
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.utils.HexToJetpackColor
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.DrawableWithText
import com.beltavik.commonutils.utils.compose.component.HorizontalDividerGrey
import com.beltavik.commonutils.utils.compose.throttleClick
import com.vallenix.doc.models.DoubtModel
import images.rememberImagePainter
import com.vallenix.doc.R.color as ColorIds
import com.vallenix.doc.R.dimen as DimenIds
import app.resources2.DrawableIds
import com.vallenix.doc.R.string as StringIds
import app.navigation.helpers.TextAndImageUtils

@Composable
fun DoubtCard(
  doubtDetails: DoubtModel,
  updateDoubt: ((String, Boolean) -> Unit),
  navigateToDoubtDetails: () -> Unit
) {
  // The border appears only when isRead is exactly false, so a null isRead is drawn like a read
  // doubt; a null border makes Surface draw no outline.
  val borderStroke =
  if (doubtDetails.isRead == false) TextAndImageUtils.borderStroke(
    colorResource(ColorIds.blue_00b0f5), Dimensions.DP_1
  )
  else null
  // A null thumbnail object, a null url and an empty url all hide the thumbnail slot.
  val isThumbnailAvailable = !doubtDetails.thumbnail?.url.isNullOrEmpty()
  // These three are filled by the when below; a status with no branch leaves both colors null,
  // which later suppresses the chip even when displayStatus is true.
  var statusText = ""
  var statusBackground: Color? = null
  var statusTextColor: Color? = null

  // Status chip text and colors by doubt status
  when (doubtDetails.status) {
    "auto_closed" -> {
      statusText = stringResource(StringIds.auto_closed)
      statusBackground = colorResource(ColorIds.color_f5f5f5)
      statusTextColor = colorResource(ColorIds.color_757575)
    }
    "rejected_by_expert" -> {
      statusText = stringResource(StringIds.rejected_expert)
      statusBackground = colorResource(ColorIds.color_FDF3F2)
      statusTextColor = colorResource(ColorIds.color_B32306)
    }
    "resolved" -> {
      when {
        // The checks run in order on substrings of resolvedBy, so a value containing both "EXPERT"
        // and "MEDIAT" gets the expert label; a resolvedBy matching neither leaves the chip colors
        // null.
        doubtDetails.resolvedBy?.contains("EXPERT") == true -> {
          statusText = stringResource(StringIds.resolved_expert)
          statusBackground = colorResource(ColorIds.color_EDF7F2)
          statusTextColor = colorResource(ColorIds.color_05945B)
        }
        doubtDetails.resolvedBy?.contains("MEDIAT") == true -> {
          statusText = stringResource(StringIds.resolved_suggestion)
          statusBackground = colorResource(ColorIds.color_f5f5f5)
          statusTextColor = colorResource(ColorIds.color_757575)
        }
      }
    }
    "pending_with_expert" -> {
      statusText = stringResource(StringIds.pending_expert)
      statusBackground = colorResource(ColorIds.color_FFF6E3)
      statusTextColor = colorResource(ColorIds.color_D29822)
    }
  }

  // This outer column holds the card and the prompt row beneath it, and its bottom padding is the
  // gap between stacked cards.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(bottom = dimensionResource(DimenIds._16sdp))
  ) {
    // The whole surface is clickable, so taps on the text, icon or thumbnail also open the
    // details.
    Surface(
      modifier = Modifier
        .shadow(
          elevation = Dimensions.DP_6,
          shape = RectangleShape,
          ambientColor = colorResource(ColorIds.color_8898AA),
          spotColor = colorResource(ColorIds.color_8898AA)
        )
        .fillMaxWidth()
        .clickable { navigateToDoubtDetails() },
      shape = RoundedCornerShape(Dimensions.DP_6),
      color = WHITE,
      border = borderStroke
    ) {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .padding(start = Dimensions.DP_16, end = Dimensions.DP_16, bottom = Dimensions.DP_11)
      ) {
        // The spacedBy gap keeps 24sdp between the text column and the thumbnail.
        Row(
          modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
          horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds._24sdp))
        ) {
          // With weight 1f the text column takes only the width left after the thumbnail and the
          // gap, so long text ellipsizes instead of pushing the thumbnail out.
          Column(modifier = Modifier.weight(1f)) {
            Row {
              // The 16 dp tile is filled with doubtDetails.color through HexToJetpackColor; the
              // icon is padded 3 dp per side, leaving a 10 dp white-tinted glyph.
              Box(
                modifier = Modifier
                  .size(Dimensions.DP_16)
                  .background(
                    HexToJetpackColor.getColor(doubtDetails.color),
                    RoundedCornerShape(Dimensions.DP_2)
                  )
              ) {
                Image(
                  painter = painterResource(doubtDetails.icon),
                  contentDescription = null,
                  modifier = Modifier
                    .padding(Dimensions.DP_3)
                    .fillMaxSize()
                    .align(Alignment.Center),
                  colorFilter = ColorFilter.tint(Color.White)
                )
              }
              // A null name drops the title, leaving the icon tile alone in the row; a long name
              // is cut to one line with an ellipsis.
              doubtDetails.name?.let {
                Text(
                  text = it,
                  modifier = Modifier
                    .padding(horizontal = dimensionResource(DimenIds._4sdp))
                    .align(Alignment.CenterVertically),
                  color = colorResource(ColorIds.color_333333),
                  lineHeight = Dimensions.SP_18,
                  overflow = TextOverflow.Ellipsis,
                  maxLines = 1,
                  style = Txt_14_Bold
                )
              }
            }
            // The fixed 32 dp height matches two lines at 16 sp line height (2 × 16 = 32), so
            // cards with one-line or two-line text keep the same header height.
            doubtDetails.text?.let { txt ->
              Text(
                text = txt,
                modifier = Modifier
                  .padding(top = Dimensions.DP_10, end = Dimensions.DP_4)
                  .height(Dimensions.DP_32),
                color = colorResource(ColorIds.color_414141),
                lineHeight = Dimensions.SP_16,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Txt_12_Medium
              )
            }
          }
          // The 58 dp square slot exists only when the url check above passed; ContentScale.Crop
          // fills it without letterboxing.
          if (isThumbnailAvailable) {
            Surface(
              modifier = Modifier
                .height(dimensionResource(DimenIds.dimen_58_dp))
                .width(dimensionResource(DimenIds.dimen_58_dp)),
              shape = RoundedCornerShape(dimensionResource(DimenIds._4sdp)),
              color = colorResource(ColorIds.white)
            ) {
              Image(
                painter = rememberImagePainter(doubtDetails.thumbnail?.url),
                contentDescription = "image",
                contentScale = ContentScale.Crop
              )
            }
          }
        }
        // Separates the header from the footer with 18 dp above and below the divider.
        HorizontalDividerGrey(verticalPadding = Dimensions.DP_18)
        // Top padding is 10 dp when the chip is shown and 13 dp otherwise.
        Row(
          modifier = Modifier
            .padding(
              top = if (doubtDetails.displayStatus == true) Dimensions.DP_10 else Dimensions.DP_13
            )
            .fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // With SpaceBetween the date sits at the start and the chip at the end; if createdAt is
          // null, the chip becomes the only child and moves to the start.
          doubtDetails.createdAt?.let { it ->
            DrawableWithText(
              DrawableIds.ic_calendar, it, Txt_10_Medium,
              COLOR_B0B0B0, COLOR_B0B0B0
            )
          }
          if (doubtDetails.displayStatus == true) {
            // The chip is drawn only when both colors were set by the when above, so an unmatched
            // status shows nothing rather than an uncolored label.
            statusBackground?.let { bg ->
              statusTextColor?.let { textCol ->
                Surface(
                  shape = RoundedCornerShape(Dimensions.DP_4),
                  color = bg
                ) {
                  Text(
                    text = statusText,
                    modifier = Modifier.padding(horizontal = Dimensions.DP_6, vertical = Dimensions.DP_3),
                    color = textCol,
                    textAlign = TextAlign.Center,
                    style = Txt_12_Medium
                  )
                }
              }
            }
          }
        }
      }
    }

    // The prompt needs both conditions. The when above has no "pending" branch, so these doubts
    // show the prompt but never a status chip.
    if (doubtDetails.showResolutionMessage == true && doubtDetails.status == "pending") {
      // Aligned to the end of the outer column and placed outside the card's Surface, so taps here
      // do not trigger navigateToDoubtDetails.
      Row(
        modifier = Modifier
          .align(Alignment.End)
          .padding(top = Dimensions.DP_6, bottom = Dimensions.DP_4),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = stringResource(StringIds.has_this_doubt_been_resolved),
          modifier = Modifier.padding(end = Dimensions.DP_10),
          lineHeight = Dimensions.SP_14,
          style = Txt_12_Medium
        )
        // The tick reports the doubt as resolved with updateDoubt(id, true); a null id makes the
        // tap do nothing.
        Image(
          painter = painterResource(id = DrawableIds.ic_doc_tick),
          contentDescription = null,
          modifier = Modifier
            .padding(end = Dimensions.DP_12)
            .size(Dimensions.DP_24)
            .shadow(
              elevation = Dimensions.DP_4,
              shape = CircleShape,
              ambientColor = colorResource(ColorIds.color_8898AA),
              spotColor = colorResource(ColorIds.color_8898AA)
            )
            .throttleClick { doubtDetails.id?.let {
              // The id string is passed through unchanged, so the caller decides what to do with
              // it.
              updateDoubt(
                it,
                true
              )
            } }
        )
        // The cross mirrors the tick but passes false, and it also ignores taps when the id is
        // null.
        Image(
          painter = painterResource(id = DrawableIds.ic_doc_cross_red),
          contentDescription = null,
          modifier = Modifier
            .size(Dimensions.DP_24)
            .shadow(
              elevation = Dimensions.DP_4,
              shape = CircleShape,
              ambientColor = colorResource(ColorIds.color_8898AA),
              spotColor = colorResource(ColorIds.color_8898AA)
            )
            .throttleClick { doubtDetails.id?.let {
              updateDoubt(
                it,
                false
              )
            } }
        )
      }
    }
  }
}
