/*
 * Runs a suspend callback whenever the composition's lifecycle owner emits one chosen event. A
 * remembered observer filters events and launches the callback in the composition's coroutine
 * scope. It reads the callback through updated state, so a new lambda needs no re-registration. A
 * disposable effect adds the observer and removes it on disposal.
 */
package com.beltavik.commonutils.utils.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches the latest onLifecycleEvent in a coroutine each time the current lifecycle emits lifecycleEvent.
@Composable
fun LifecycleLaunchedEffect(
    vararg keys: Any?,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME,
    onLifecycleEvent: suspend CoroutineScope.() -> Unit,
) {
    // Callbacks launched here are cancelled once this composable leaves the composition.
    val scope = rememberCoroutineScope()
    val currentLifecycleEventCallback = rememberUpdatedState(onLifecycleEvent)
    val lifecycleEventObserver = remember {
        LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            if (event == lifecycleEvent) {
                scope.launch(block = currentLifecycleEventCallback.value)
            }
        }
    }
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Adding the lifecycle and observer to the caller's keys re-subscribes when either changes;
    // two caller keys give four effect keys.
    val effectKeys = mutableListOf(*keys).apply {
        add(lifecycle)
        add(lifecycleEventObserver)
    }.toTypedArray()

    DisposableEffect(*effectKeys) {
        lifecycle.addObserver(lifecycleEventObserver)
        onDispose { lifecycle.removeObserver(lifecycleEventObserver) }
    }
}
