/*
 * Keeps a navigation back stack and a set of entries whose transitions are still running, and
 * publishes both as read-only state flows. push and popUpTo change the stack under a fair lock,
 * and each replaces the list so collectors see a new value. popBackStack first marks the popped
 * entry and the entry just below it as pending, then truncates the stack; onTransitionComplete
 * later removes each entry from the pending set. Subclasses supply how entries are created.
 */
package navigation.backstack

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class BackStackManager {

    /**
     * Fair mode hands the lock to waiting threads in arrival order.
     */
    private val lock = ReentrantLock(true)

    abstract fun createBackStackEntry(
        destination: NavDestination,
        arguments: Bundle?
    ): NavBackStackEntry


    private val backStack: MutableStateFlow<List<NavBackStackEntry>> = MutableStateFlow(emptyList())

    val backStackFlow: StateFlow<List<NavBackStackEntry>> =
        backStack.asStateFlow()


    open fun push(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            // Assigns a new list, which the state flow emits to its collectors.
            backStack.value += backStackEntry
        }
    }

    var isNavigating = false


    private val pendingEntries: MutableStateFlow<Set<NavBackStackEntry>> = MutableStateFlow(emptySet())

    val pendingEntriesFlow: StateFlow<Set<NavBackStackEntry>> =
        pendingEntries.asStateFlow()


    /**
     * Called when a transition completes.
     *
     * @param backStackEntry The [NavBackStackEntry] that was removed from the stack after the
     * transition completed.
     */
    open fun onTransitionComplete(backStackEntry: NavBackStackEntry) {
        // Removing an entry that is not pending leaves the set unchanged.
        pendingEntries.value -= backStackEntry
    }


    open fun popUpTo(popUpTo: NavBackStackEntry, inclusive: Boolean) {
         lock.withLock {
             // Keeps only the entries before the first occurrence of popUpTo, so that entry and
             // all above it are dropped; for example, [A, B, C] with B gives [A], and an entry not
             // in the stack leaves the stack as it is.
             backStack.value = backStack.value.takeWhile { it != popUpTo }
         }
    }

    open fun popBackStack(popUpTo: NavBackStackEntry, inclusive: Boolean) {
        // After popUpTo, the highest entry below it is also marked: for [A, B, C], popping C marks
        // C and B, while an absent popUpTo has index -1 and only it is marked.
        val entries = pendingEntries.value + popUpTo
        pendingEntries.value = entries


        // Go through the stack in reverse and also mark the last entry
        // below popUpTo as pending

        backStackFlow.value.findLast { entry ->
            entry != popUpTo && backStackFlow.value.lastIndexOf(entry) < backStackFlow.value.lastIndexOf(
                popUpTo
            )
        }?.also { entry ->
            pendingEntries.value = pendingEntries.value + entry
        }

        // The pending marks are set before truncating, so collectors see them before the entries
        // leave the stack.
        popUpTo(popUpTo, inclusive)

    }

}
