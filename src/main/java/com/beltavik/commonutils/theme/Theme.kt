/*
 * Two theme wrappers. Each picks the dark or light palette from darkTheme, sets the status bar
 * through the system UI controller, and wraps content in MaterialTheme with the shared Typography
 * and Shapes.
 */
package com.beltavik.commonutils.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Built with the raw Colors constructor, so every slot is given explicitly. isLight = false marks
 * this as a dark scheme.
 */
private val DarkColorPalette = Colors(
    primary = COLOR_00b0f5,
    primaryVariant = COLOR_008cc4,
    secondary = COLOR_99dffb,
    secondaryVariant = COLOR_99dffb,
    background = Color(0xFF121212),
    surface = Color(0xFF121212),
    error = Color(0xFFCF6679),
    onPrimary = Color.Black,
    onSecondary = Color.Black,
    onBackground = Color.White,
    onSurface = Color.White,
    onError = Color.Black,
    isLight = false
)

/**
 * lightColors keeps Material's light defaults for every slot not named here.
 */
private val LightColorPalette = lightColors(
    primary = COLOR_00b0f5,
    primaryVariant = COLOR_008cc4,
    secondary = COLOR_99dffb
)

/**
 * The status bar is always COLOR_00b0f5 with light icons, whatever darkTheme is.
 */
@Composable
fun ComposeBlueStatusTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) DarkColorPalette else LightColorPalette
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after each successful recomposition, so the status bar color is applied
    // again on every recomposition.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = COLOR_00b0f5,
            darkIcons = false
        )
    }

    MaterialTheme(
        colors = colors,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}

/**
 * Like ComposeBlueStatusTheme, but the caller picks the status bar color; the default matches the
 * blue theme.
 */
@Composable
fun ComposeCustomStatusTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    statusBarColor: Color = COLOR_00b0f5,
    content: @Composable () -> Unit
) {
    val systemUiController = rememberSystemUiController()
    SideEffect {
        // Icon darkness follows the library default for the given color
        systemUiController.setStatusBarColor(
            color = statusBarColor
        )
    }

    MaterialTheme(
        colors = if (darkTheme) DarkColorPalette else LightColorPalette,
        typography = Typography,
        shapes = Shapes,
        content = content
    )
}
