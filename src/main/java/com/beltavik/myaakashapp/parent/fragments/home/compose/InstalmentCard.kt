/*
 * Draws one instalment payment card in Jetpack Compose: a header row with the due label and the
 * amount, a dashed divider, a due-date row that can show an overdue marker, and a full-width pay
 * button at the bottom. The composable keeps no state of its own. All data comes in through its
 * parameters, and the only thing it reports back is a tap on the pay button, through onClick. The
 * caller sets the outer spacing and the card fixes its inner spacing.
 */
package com.beltavik.myaakashapp.parent.fragments.home.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.beltavik.commonutils.theme.COLOR_B0B0B0
import com.beltavik.commonutils.theme.Txt_12_Medium
import com.beltavik.commonutils.theme.Txt_14_Bold
import com.beltavik.commonutils.theme.Txt_14_Medium
import com.beltavik.commonutils.theme.Txt_16_Bold
import com.beltavik.commonutils.theme.WHITE
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.commonutils.utils.compose.component.HorizontalDashedDivider
import app.core.format.DateFormatUtils
import res.R

/**
 * Every parameter has a default, so callers pass only what they need. The three padding values
 * apply outside the card, so a list can space its cards without wrapping them.
 */
@Composable
fun InstalmentCard(
    amount: String? = null,
    dueDate: String? = null,
    label: String? = "",
    overdue: Boolean? = false,
    horizontalPadding: Dp = Dimensions.DP_0,
    bottomPadding: Dp = Dimensions.DP_0,
    topPadding: Dp = Dimensions.DP_0,
    onClick: () -> Unit = {}
) {
    // Start and end padding both take horizontalPadding, so the card always sits centred within
    // its horizontal inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = horizontalPadding, top = topPadding, end = horizontalPadding, bottom = bottomPadding)
    ) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(Dimensions.DP_10),
            backgroundColor = WHITE,
            elevation = Dimensions.DP_3
        ) {
            // Only the top gets padding here. The pay button therefore runs to the bottom and side
            // edges of the card and is clipped by its rounded corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimensions.DP_16)
            ) {
                // SpaceBetween pushes the label to the start and the amount to the end. The 5dp
                // paddings on each text keep a gap between them when both are long.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Dimensions.DP_20, end = Dimensions.DP_20),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.installment_due),
                        modifier = Modifier.padding(end = Dimensions.DP_5),
                        color = colorResource(R.color.color_262626),
                        style = Txt_14_Medium
                    )
                    // The amount string goes into the amount_string resource as its single format
                    // argument.
                    Text(
                        text = stringResource(R.string.amount_string, amount.toString()),
                        modifier = Modifier.padding(start = Dimensions.DP_5),
                        color = colorResource(R.color.color_262626),
                        style = Txt_16_Bold
                    )
                }
                // The arguments are positional, and HorizontalDashedDivider decides how each one
                // is used.
                HorizontalDashedDivider(
                    Dimensions.DP_20,
                    Dimensions.DP_8,
                    floatArrayOf(9f, 9f),
                    COLOR_B0B0B0
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.DP_20,
                            top = Dimensions.DP_8,
                            end = Dimensions.DP_20
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The inner Row keeps the due-date label and any overdue marker together on
                    // the start side, while the formatted date is pushed to the end.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = stringResource(R.string.due_date),
                            modifier = Modifier.padding(end = Dimensions.DP_7),
                            color = colorResource(R.color.color_b0b0b0),
                            style = Txt_12_Medium
                        )
                        // The value is a nullable Boolean, so it is compared with true. Both null
                        // and false hide the icon and the overdue text.
                        if (overdue == true) {
                            Image(
                                painter = painterResource(R.drawable.ic_overdue),
                                contentDescription = "icon",
                                modifier = Modifier.size(Dimensions.DP_16)
                            )
                            Spacer(modifier = Modifier.size(Dimensions.DP_3))
                            Text(
                                text = stringResource(R.string.overdue),
                                color = colorResource(R.color.color_E7685A),
                                style = Txt_12_Medium
                            )
                        }
                    }

                    // A null due date becomes an empty string before formatting, so the formatter
                    // never receives null.
                    val formatted = DateFormatUtils.formatDayMonthYearQuoted(dueDate ?: "")
                    Text(
                        text = formatted,
                        modifier = Modifier.padding(start = Dimensions.DP_5),
                        color = colorResource(R.color.color_b0b0b0),
                        style = Txt_12_Medium
                    )
                }
                // This 16dp gap separates the date row from the pay button. It comes from a
                // dimension resource, not the Dimensions constants.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_16_dp)))
                // The clickable modifier comes after fillMaxWidth, so the whole blue strip across
                // the card responds to taps, not just the text.
                Column(
                    modifier = Modifier
                        .background(colorResource(R.color.blue_00b0f5))
                        .fillMaxWidth()
                        .clickable { onClick() }
                ) {
                    // Centring the text in the Column places the label in the middle of the strip.
                    // Its 10dp padding sets how tall the button is.
                    Text(
                        text = stringResource(R.string.pay_now),
                        color = colorResource(R.color.white),
                        style = Txt_14_Bold,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(Dimensions.DP_10),
                    )
                }
            }
        }
    }
}
