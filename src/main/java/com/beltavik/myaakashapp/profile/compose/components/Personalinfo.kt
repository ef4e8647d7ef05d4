/*
 * Shows a personal-information heading followed by a column of three ProfileBox cards holding the
 * mobile number, email and date of birth from the given ProfileData. The heading and the column
 * are emitted as siblings, so how they stack depends on the caller's layout. A null profile or a
 * null field shows an empty value instead of dropping the card.
 */
package com.beltavik.myaakashapp.profile.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_14_COLOR_414141_Bold
import com.beltavik.datalib.models.profile.ProfileData
import com.drarorex.core.extensions.empty
import app.resources5.ColorRes
import com.beltavik.myaakashapp.R.dimen as DimenRes
import app.resources5.StringResourceIds

@Composable
fun PersonalInfo(mUserData: ProfileData?) {
    Text(
        stringResource(id = StringResourceIds.personal_info),
        color = colorResource(id = ColorRes.color_414141),
        style = txt_14_COLOR_414141_Bold,
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = DimenRes._20sdp),
            vertical = dimensionResource(id = DimenRes._25sdp)
        )
    )
    // The cards use the heading's _20sdp horizontal inset so their edges line up, and they are
    // spaced _22sdp apart.
    Column(
        modifier = Modifier.padding(horizontal = dimensionResource(id = DimenRes._20sdp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = DimenRes._22sdp))
    ) {
        // No maxLines is passed, so ProfileBox's default of 1 applies and a long value such as an
        // email ends in an ellipsis.
        ProfileBox(
            stringResource(id = StringResourceIds.mobile_no),
            mUserData?.mobile_no ?: String.empty(),
            Modifier
        )
        ProfileBox(
            stringResource(id = StringResourceIds.email),
            mUserData?.email ?: String.empty(),
            Modifier
        )
        ProfileBox(
            stringResource(id = StringResourceIds.dob),
            mUserData?.dob ?: String.empty(),
            Modifier
        )
    }
}
