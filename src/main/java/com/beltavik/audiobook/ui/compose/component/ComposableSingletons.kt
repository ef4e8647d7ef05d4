/*
 * Stores two composable lambdas as values, each drawing a padded, centered 16 semi-bold label from
 * a string resource. Because they are vals inside objects, every caller reuses the same lambda
 * instance instead of creating a new one on each recomposition.
 */
package com.beltavik.audiobook.ui.compose.component

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.beltavik.audiobook.R
import com.beltavik.commonutils.theme.Txt_16_Semi_Bold as txt_16_Semi_Bold
import com.beltavik.commonutils.utils.compose.Dimensions

/**
 * Callers reach the lambdas through the full nested path of these objects.
 */
object ComposableSingletons {
    // Button labels of the resume dialog.
    internal object ResumeNeetyGrittyDialogKt {

        /**
         * The resume label uses color 00B0F5 with 10dp vertical and 16dp horizontal padding. The
         * string is resolved at composition, so it follows the current locale.
         */
        val resumeLambda: @Composable () -> Unit = {
            Text(
                modifier = Modifier.padding(vertical = Dimensions.DP_10, horizontal = Dimensions.DP_16),
                text = stringResource(id = R.string.resume),
                color = colorResource(id = R.color.color_00B0F5),
                style = txt_16_Semi_Bold,
                textAlign = TextAlign.Center,
            )
        }

        /**
         * This uses the same padding and style as resumeLambda, and only the string and the white
         * color differ, so a layout change to one label should be mirrored in the other.
         */
        val restartLambda: @Composable () -> Unit = {
            Text(
                modifier = Modifier.padding(vertical = Dimensions.DP_10, horizontal = Dimensions.DP_16),
                text = stringResource(id = R.string.restart),
                color = colorResource(id = R.color.white),
                style = txt_16_Semi_Bold,
                textAlign = TextAlign.Center,
            )
        }
    }
}
