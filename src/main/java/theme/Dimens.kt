package theme

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sizes shared by the video player's cards, chips and placeholders, so the screens stay on one
 * spacing and type scale.
 */
object Dimens {
    // Spacing scale
    val thinSize = 1.dp
    val extraSmall = 4.dp
    val small = 8.dp
    val medium = 16.dp
    val large = 24.dp

    // Padding and gaps
    val smallPadding = 8.dp
    val smallSpacing = 4.dp
    val contentPadding = 12.dp
    val iconPadding = 8.dp
    val iconEndPadding = 4.dp
    val iconSpacing = 6.dp
    val titleEndPadding = 8.dp
    val infoBottomPadding = 8.dp
    val durationPadding = 4.dp
    val durationVerticalPadding = 2.dp
    val durationBottomPadding = 4.dp
    val progressRowVerticalPadding = 4.dp
    val labelHorizontalPadding = 8.dp
    val tagHorizontalPadding = 6.dp
    val tagVerticalPadding = 2.dp

    // Cards
    val cardHorizontalPadding = 16.dp
    val cardVerticalPadding = 12.dp
    val cardSpacing = 12.dp
    val cardCornerRadius = 8.dp
    val attachedCornerRadius = 0.dp
    val cardElevation = 2.dp
    val cardHeight = 96.dp
    val borderWidth = 1.dp

    // Chips
    val chipCornerRadius = 16.dp
    val chipHorizontalPadding = 12.dp
    val chipContentPadding = 6.dp

    // Thumbnails, progress and loading placeholders
    val thumbnailWidth = 128.dp
    val thumbnailCornerRadius = 6.dp
    val progressHeight = 3.dp
    val placeholderSize = 72.dp
    val titlePlaceholderHeight = 16.dp
    val titlePlaceholderWidth = 200.dp
    val captionPlaceholderHeight = 12.dp

    // Type scale
    val captionFontSize = 12.sp
    val bodyTextSize = 14.sp
    val fontSizeMedium = 14.sp
    val fontSizeLarge = 16.sp
    val titleTextSize = 14.sp
    val titleFontSize = 16.sp
    val titleLineHeight = 20.sp
    val tagTextSize = 10.sp
    val durationTextSize = 10.sp
}
