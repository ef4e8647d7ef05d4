/*
 * Builds the profile header: a full-width blue box with only its bottom corners rounded, holding a
 * centred column with a white circular avatar of initials, the display name and a psid line. The
 * three strings are worked out from the nullable ProfileData before any layout is emitted. A null
 * profile, or a missing first name or psid, gives empty name or psid text. The spacers and
 * paddings still apply, so the header keeps its height and spacing whatever data arrives.
 */
package com.beltavik.myaakashapp.profile.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.beltavik.commonutils.theme.txt_12_COLOR_414141_Bold
import com.beltavik.commonutils.theme.txt_18_COLOR_414141_Bold
import com.beltavik.commonutils.theme.txt_22_COLOR_414141_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.datalib.models.profile.ProfileData
import com.drarorex.core.extensions.empty
import com.drarorex.core.extensions.toDisplayText
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.StringResourceIds
import app.navigation.helpers.TextAndImageUtils

@Composable
fun ProfileTopSection(data: ProfileData?) {
    // Initials are computed even when data is null, so null first and last names are passed
    // straight to TextAndImageUtils.initials.
    val displayInitials = TextAndImageUtils.initials(data?.first_name, data?.last_name)
    // The name is built only when a first name is present. A null profile or a null or empty first
    // name gives an empty string, so a last name alone is never shown.
    val formattedDisplayName =
        if (data != null && !data.first_name.isNullOrEmpty()) {
            TextAndImageUtils.getDisplayName(data.first_name, data.last_name).toDisplayText()
        } else {
            ""
        }
    // The psid is passed as the format argument of a string resource. When psid is null or empty,
    // the whole line is replaced by an empty string, including the resource's own text.
    val psidText =
        if (data != null && !data.psid.isNullOrEmpty()) {
            stringResource(StringResourceIds.psid, data.psid ?: String.empty())
        } else {
            ""
        }

    // Both bottom corners use the same _20sdp radius and the top corners stay square.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    colorResource(id = ColorRes.blue_00b0f5),
                    RoundedCornerShape(
                        bottomStart = dimensionResource(id = DimenRes._20sdp),
                        bottomEnd = dimensionResource(id = DimenRes._20sdp),
                    ),
                ),
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Circular avatar showing the user's initials
            Surface(
                modifier =
                    Modifier
                        .padding(top = dimensionResource(id = DimenRes._25sdp))
                        .height(dimensionResource(id = DimenRes.dimen_80_dp))
                        .width(dimensionResource(id = DimenRes.dimen_80_dp))
                        .clip(CircleShape),
                color = colorResource(id = ColorRes.white),
            ) {
                // The vertical _17sdp padding is what places the single line of initials inside
                // the 80dp circle, because the Surface does not align its child. The explicit
                // fontSize and color take precedence over the size and colour in the style.
                Text(
                    text = displayInitials,
                    style = txt_18_COLOR_414141_Bold,
                    color = colorResource(id = ColorRes.blue_00b0f5),
                    fontSize = Dimensions.SP_30,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier.padding(vertical = dimensionResource(id = DimenRes._17sdp)),
                )
            }

            // This gap separates the avatar circle from the name below it.
            Spacer(modifier = Modifier.height(dimensionResource(id = DimenRes._15sdp)))

            Row {
                // The name is limited to one line and ellipsized when too long. White overrides
                // the colour carried by the style.
                Text(
                    text = formattedDisplayName,
                    style = txt_22_COLOR_414141_Medium,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(id = DimenRes._5sdp)))

            // The bottom padding on this text forms the header's bottom margin, and it is kept
            // even when psidText is empty.
            Text(
                text = psidText,
                style = txt_12_COLOR_414141_Bold,
                color = Color.White,
                modifier = Modifier.padding(bottom = dimensionResource(id = DimenRes._36sdp)),
            )
        }
    }
}
