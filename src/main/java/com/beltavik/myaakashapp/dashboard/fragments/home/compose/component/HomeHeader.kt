/*
 * Builds the home screen's top header in Compose. It shows a greeting or persona chip above the
 * user's name, optional feedback and notification icons to the right, and an optional alert banner
 * below. The caller supplies user data, visibility flags and click callbacks, and the function
 * keeps no state, so each recomposition redraws purely from those inputs. The nullable Boolean
 * flags are compared explicitly with true or false, so a null flag hides the feedback icon, the
 * notification bell, the greeting and the persona chip.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Badge
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.beltavik.commonutils.theme.txt_10_Medium
import com.beltavik.commonutils.theme.txt_12_COLOR_414141_Medium
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.throttleClick
import com.beltavik.datalib.models.testSection.BannerDetails
import com.beltavik.datalib.models.user.LoginUserLocalData
import com.drarorex.core.extensions.toDisplayText

import app.navigation.helpers.TextAndImageUtils

import app.resources5.ColorRes
import app.resources5.DrawableIds

import java.util.Calendar
import java.util.Date

/**
 * The callbacks run only from click handlers, never while composing, so callers can pass lambdas
 * that navigate or open sheets.
 */
@Composable
fun HomeHeader(
    data: LoginUserLocalData?,
    profileType: ProfileType,
    openProfile: () -> Unit,
    showFeedback: Boolean?,
    showNotification: Boolean?,
    notificationCount: Int,
    onNotificationIconClick: () -> Unit,
    onHeaderRatingClick: () -> Unit,
    bannerDetails: BannerDetails?,
    openServiceRequest: () -> Unit,
    showPersona: Boolean?,
    openPersonaSelectionBottomSheet: () -> Unit
) {
    // When data is null, both name parts reach getDisplayName as null.
    val name = TextAndImageUtils.getDisplayName(data?.firstName, data?.lastName)
    Column(modifier = Modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Dimensions.DP_20,
                    top = Dimensions.DP_16,
                    end = Dimensions.DP_20,
                    bottom = Dimensions.DP_10
                )
        ) {
            // Weight 1f gives this column all the width the icons leave free. A long name is then
            // cut to one line with an ellipsis instead of pushing the icons off screen.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                if (showPersona == false) {
                    // The hour comes from the device's local time zone.
                    val c: Calendar = Calendar.getInstance()
                    c.time = Date()
                    // For example, 11:59 gives morning, 12:00 gives afternoon, and 18:00 through
                    // 23:59 fall to the else branch and give evening.
                    val time = when (c[Calendar.HOUR_OF_DAY]) {
                        in 0..11 -> "Hi Good Morning!"
                        in 12..17 -> "Hi Good Afternoon!"
                        else -> "Hi Good Evening!"
                    }
                    // The greeting and the name below both call openProfile, so either one opens
                    // the profile.
                    Text(
                        text = time, modifier = Modifier.throttleClick {
                                openProfile.invoke()
                            },
                        lineHeight = Dimensions.SP_18,
                        style = txt_12_COLOR_414141_Medium
                    )
                }
                Text(
                    text = name.toDisplayText(),
                    modifier = Modifier
                        .padding(top = Dimensions.DP_4)
                        .throttleClick {
                            openProfile.invoke()
                        },
                    color = colorResource(id = ColorRes.color_0F0F0F),
                    style = txt_14_Semi_Bold,
                    fontSize = Dimensions.SP_20,
                    lineHeight = Dimensions.SP_28,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                // When showPersona is true, a persona chip takes the place of the greeting and
                // appears under the name.
                if (showPersona == true) {
                    // Label of the list entry that matches the user's current persona
                    var chipName: String? = null
                    val personaList = data?.personaList
                    // The lookup runs only when both data and its persona list are non-null.
                    // Otherwise chipName stays null, and the chip below shows empty text.
                    if (data != null && personaList != null) {
                        // Looks for an entry whose persona equals data.persona. chipName stays
                        // null when none matches, including on an empty list.
                        val personaListItem =
                            personaList.firstOrNull { it.persona == data.persona }
                        chipName = personaListItem?.label
                    }

                    // The whole row handles the click, so tapping either the label or the arrow
                    // opens the persona sheet. It stays tappable even when the label is empty.
                    Row(
                        modifier = Modifier
                            .padding(top = Dimensions.DP_4)
                            .throttleClick {
                                openPersonaSelectionBottomSheet.invoke()
                            }, verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = chipName.orEmpty(),
                            color = colorResource(id = ColorRes.black),
                            style = txt_12_Medium
                        )
                        // The tint forces the dropdown arrow to black whatever colours the
                        // drawable has.
                        Image(
                            painterResource(id = DrawableIds.ic_dropdown),
                            modifier = Modifier
                                .padding(start = Dimensions.DP_6)
                                .width(Dimensions.DP_8)
                                .height(Dimensions.DP_16)
                                .align(Alignment.CenterVertically),
                            colorFilter = ColorFilter.tint(colorResource(id = ColorRes.black)),
                            contentDescription = null
                        )
                    }

                }
            }

            if (profileType == ProfileType.PARENT) {
            }

            // The Spacer sits inside the same condition as the icon, so the 12dp gap exists only
            // when the icon is drawn.
            if (showFeedback == true) {
                Spacer(modifier = Modifier.width(Dimensions.DP_12))
                Image(modifier = Modifier
                    .padding(top = Dimensions.DP_4)
                    .throttleClick { onHeaderRatingClick.invoke() }
                    .size(Dimensions.DP_24)
                    .align(Alignment.Top),
                    painter = painterResource(id = DrawableIds.ic_in_app_feedback_entry),
                    contentDescription = null
                )
            }

            if (showNotification == true) {
                Spacer(modifier = Modifier.width(Dimensions.DP_12))
                // The colour is resolved here, in the Box's composable scope, and then handed to
                // the Badge.
                val badgeColor = colorResource(id = ColorRes.color_DC2804)
                Box(
                    modifier = Modifier.throttleClick { onNotificationIconClick.invoke() }
                ) {
                    Image(
                        painterResource(id = DrawableIds.ic_header_notification_bell),
                        modifier = Modifier
                            .padding(top = Dimensions.DP_4, end = Dimensions.DP_1)
                            .size(Dimensions.DP_24)
                            .align(Alignment.Center),
                        contentDescription = null
                    )
                    // The badge appears only for a positive count, so zero or a negative value
                    // shows a bare bell. The count is printed as is, for example 5 shows "5" and
                    // 150 shows "150".
                    if (notificationCount > 0) {
                        Badge(modifier = Modifier.align(Alignment.TopEnd),
                            backgroundColor = badgeColor,
                            content = {
                                Text(
                                    notificationCount.toString(),
                                    color = colorResource(id = ColorRes.text_color_white),
                                    style = txt_10_Medium
                                )
                            }
                        )
                    }
                }
            }
        }

        // bannerDetails?.text is null when bannerDetails is null, and isNullOrBlank is true for
        // null, empty and whitespace-only text. The banner therefore shows only when its text has
        // a visible character.
        if (!bannerDetails?.text.isNullOrBlank()) {
            // The argument keeps its nullable type, but the check above means it is non-null
            // whenever this line runs.
            DiagnosticAlertView(banner = bannerDetails)
        }
    }

}
