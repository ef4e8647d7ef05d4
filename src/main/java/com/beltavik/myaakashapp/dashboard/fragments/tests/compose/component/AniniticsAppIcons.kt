package com.beltavik.myaakashapp.dashboard.fragments.tests.compose.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.ui.graphics.vector.ImageVector

/** The vector icons the tests screens draw; Forward is the arrow on "take a free test". */
object AniniticsAppIcons {
    val Forward: ImageVector get() = Icons.AutoMirrored.Filled.ArrowForward
}
