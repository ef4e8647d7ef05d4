/*
 * Holds two fixed composable item lambdas for the parent home's lazy list: a spacer sized from
 * dimen_24_dp, and the quick links heading in txt_14_Semi_Bold.
 */
package com.beltavik.myaakashapp.parent.fragments.home.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltavik.commonutils.theme.txt_14_Semi_Bold
import spacing.Spacing as DimenSpacing
import resources.R

@JvmField
val lambda_358101947: @Composable LazyItemScope.() -> Unit = {
    DimenSpacing.space(R.dimen.dimen_24_dp, Modifier)
}

/**
 * The heading takes nothing from the caller, because its string, style and padding all come from
 * resources, so it looks the same on every use.
 */
@JvmField
val lambda_1785502171: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.quick_links),
        // start and end padding only; top and bottom stay 0.
        modifier = Modifier.padding(
            start = dimensionResource(R.dimen.dimen_20_dp),
            end = dimensionResource(R.dimen.dimen_16_dp),
        ),
        style = txt_14_Semi_Bold,
    )
}
