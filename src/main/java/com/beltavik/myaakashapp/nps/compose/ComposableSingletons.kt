/*
 * Holds three fixed composable lambdas used as button content: a back arrow image and two text
 * labels, each drawn in a RowScope with its own horizontal padding and text style. Because they
 * are vals in one object, callers pass the same lambda instance on every recomposition instead of
 * building a new one each time.
 */
package com.beltavik.myaakashapp.nps.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_12_Medium
import com.beltavik.commonutils.theme.txt_14_Medium
import com.beltavik.commonutils.utils.compose.Dimensions
import app.resources5.DrawableIds
import app.resources5.StringResourceIds

internal object ComposableSingletons {
	// Content of the back OutlinedButton
	val backIcon: @Composable RowScope.() -> Unit = {
		Image(
			painter = painterResource(id = DrawableIds.ic_back_blue),
			contentDescription = null,
			modifier = Modifier.padding(horizontal = Dimensions.DP_5)
		)
	}

	// Content of the skip Button
	val skipQuestionLabel: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(id = StringResourceIds.skip_question),
			modifier = Modifier.padding(horizontal = Dimensions.DP_10),
			style = txt_14_Medium
		)
	}

	// Content of the submit Button
	val submitLabel: @Composable RowScope.() -> Unit = {
		Text(
			text = stringResource(id = StringResourceIds.submit),
			modifier = Modifier.padding(horizontal = Dimensions.DP_25),
			style = txt_12_Medium
		)
	}
}
