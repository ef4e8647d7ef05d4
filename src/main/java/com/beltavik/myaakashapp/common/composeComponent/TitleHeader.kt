package com.beltavik.myaakashapp.common.composeComponent

import androidx.compose.runtime.Composable

/**
 * A screen's top bar: [title] centred, with a back arrow at the start unless [showBackButton] is
 * false. It is the same bar as HeaderBackTitle.
 */
@Composable
fun Header(
    title: String,
    showBackButton: Boolean = true,
    onBackClick: () -> Unit
) = HeaderBackTitle(text = title, showBackButton = showBackButton, onBackClick = onBackClick)
