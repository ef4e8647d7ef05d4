/*
 * Lets callers give the color before the width, which BorderStroke itself takes second.
 */
package helpers

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

fun borderStroke(color: Color, strokeWidth: Dp) = BorderStroke(strokeWidth, color)
