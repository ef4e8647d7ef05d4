/*
 * Provides a ripple-free click modifier that passes each tap through a MultipleEventsCutter, which
 * can drop rapid repeat clicks.
 */
package com.beltavik.commonutils.utils.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role

/**
 * Returns a new MultipleEventsCutterImpl on every call, so callers must hold on to the result for
 * it to keep state.
 */
fun MultipleEventsCutter.Companion.get(): MultipleEventsCutter = MultipleEventsCutterImpl()

/** Click modifier that passes each click through a [MultipleEventsCutter] to drop repeated clicks. */
fun Modifier.throttleClick(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        properties["enabled"] = enabled
        properties["onClickLabel"] = onClickLabel
        properties["role"] = role
        properties["onClick"] = onClick
    }
) {
    // remember keeps one cutter per call site across recompositions. Without it, each
    // recomposition would start a fresh cutter.
    val multipleEventsCutter = remember { MultipleEventsCutter.get() }
    // indication = null removes the visual press feedback.
    Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { multipleEventsCutter.processEvent { onClick() } }
    )
}
