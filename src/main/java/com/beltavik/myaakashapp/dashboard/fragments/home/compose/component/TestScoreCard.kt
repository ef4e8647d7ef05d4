/*
 * Builds the home scorecard card in one of two variants chosen by TestScoreCardType, with an
 * optional green "updated" badge. TestScoreCard places a clickable white Surface inside a padded
 * Box; when showUpdated is true, the Surface is pushed down and the badge is drawn in the Box's
 * top-start corner so it straddles the card's top edge. The card surface and its inner
 * view-scorecard button both call onClick through throttleClick. testScoreCardLambda is a
 * standalone label row that nothing in this file uses.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose.component

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_10_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions
import com.beltavik.myaakashapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.beltavik.commonutils.theme.txt_10_Bold
import com.beltavik.commonutils.theme.txt_12_Semi_Bold
import com.beltavik.commonutils.theme.txt_14_Bold
import com.beltavik.commonutils.utils.compose.throttleClick

/**
 * Parameterless composable value holding the view_scorecard label in white, padded DP_10 by DP_6.
 */
val testScoreCardLambda: @Composable () -> Unit = {
    Row(Modifier
        .padding(horizontal = Dimensions.DP_10, vertical = Dimensions.DP_6)
    ) {
        Text(
            text = stringResource(id = R.string.view_scorecard),
            color = colorResource(id = R.color.white),
            lineHeight = Dimensions.SP_12,
            style = txt_10_Semi_Bold
        )
    }

}

/**
 * DIAGNOSTIC selects the diagnostic title, subtitle and image; MOCK selects the mock-test strings
 * and image. For example, MOCK with showUpdated true gives the mock texts, a 10dp top gap and the
 * badge.
 */
@Composable
fun TestScoreCard(
    testScoreCardType: TestScoreCardType,
    showUpdated: Boolean,
    onClick:()->Unit
    ) {
    Box(
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen._16sdp))
    ) {
        // The DP_10 top padding exists only when showUpdated is true; it makes room for the badge
        // to overlap the card's top edge.
        Surface(
            modifier = Modifier
                .padding(top = if(showUpdated) Dimensions.DP_10 else Dimensions.DP_0)
                .throttleClick {
                onClick()
            },
            color = colorResource(id = R.color.white),
            shape = RoundedCornerShape(Dimensions.DP_10),
            elevation = Dimensions.DP_2,
            content = {
                Row(
                    modifier = Modifier
                        .padding(horizontal = Dimensions.DP_15, vertical = Dimensions.DP_12)
                        .fillMaxWidth()
                ) {
                    Column(
                        modifier = Modifier.weight(1f)
                    ) {
                    // Title and subtitle choose on DIAGNOSTIC with an else branch, so any value
                    // other than DIAGNOSTIC gets the mock-test strings.
                    Text(
                        text = if(testScoreCardType == TestScoreCardType.DIAGNOSTIC) stringResource(id = R.string.test_score_title)
                        else stringResource(id = R.string.mock_test_scorecard),
                        style = txt_14_Bold,
                        lineHeight = Dimensions.SP_18,
                        color = colorResource(id = R.color.color_007CD6)
                    )
                    Text(
                        modifier = Modifier.padding(top = dimensionResource(id = R.dimen._3sdp)),
                        text = if(testScoreCardType == TestScoreCardType.DIAGNOSTIC) stringResource(id = R.string.test_score_subtitle)
                        else stringResource(id = R.string.updates_with_each_mock_test_submission),
                        style = txt_12_Semi_Bold,
                        lineHeight = Dimensions.SP_12,
                        color = colorResource(id = R.color.color_545454))
                    // The inner button has its own throttleClick with the same onClick, so tapping
                    // either the button or the rest of the card calls onClick.
                    Surface(
                        modifier = Modifier
                            .padding(top = Dimensions.DP_10)
                            .wrapContentWidth()
                            .throttleClick {
                                onClick()
                            },
                        color = colorResource(id = R.color.blue_00b0f5),
                        shape = RoundedCornerShape(Dimensions.DP_4),
                        content = {
                            Text(
                                text = stringResource(id = R.string.view_scorecard),
                                style = txt_12_Semi_Bold,
                                fontSize = Dimensions.SP_12,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(10.dp),
                                textAlign = TextAlign.Center,
                                color = colorResource(id = R.color.white)
                            )
                        }
                    )
                    }
                    Image(
                        painter = when (testScoreCardType) {
                            TestScoreCardType.DIAGNOSTIC -> painterResource(id = R.drawable.ic_scorecard)
                            TestScoreCardType.MOCK -> painterResource(id = R.drawable.ic_test_mock)
                        },
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                }
            }
        )
            // Declared after the Surface in the Box, so it draws on top of the card. It aligns
            // top-start, inset DP_16, while the card starts DP_10 lower.
            if(showUpdated) {
                Text(
                    modifier = Modifier
                        .padding(start = Dimensions.DP_16)
                        .background(
                            color = colorResource(id = R.color.color_50B47F),
                            shape = RoundedCornerShape(Dimensions.DP_4)
                        )
                        .padding(horizontal = Dimensions.DP_4, vertical = Dimensions.DP_3),
                    text = stringResource(id = R.string.updated),
                    style = txt_10_Bold,
                    color = colorResource(id = R.color.white),
                )
            }
    }

}
