/*
 * Keeps an entry in the caller-owned visibleEntries list from its ON_START until its ON_STOP; the
 * other lifecycle events leave the list unchanged.
 */
package app.navigation.compose

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

internal class VisibleEntryObserver(
    private val entry: NavBackStackEntry,
    private val visibleEntries: MutableList<NavBackStackEntry>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // The contains check keeps a repeated ON_START from adding the entry twice.
        if (event == Lifecycle.Event.ON_START && !visibleEntries.contains(entry)) {
            visibleEntries.add(entry)
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // remove deletes one occurrence and does nothing if the entry is absent.
            visibleEntries.remove(entry)
        }
    }
}
