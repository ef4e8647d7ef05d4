/*
 * Navigator registered under the name composable, whose destinations carry a composable content
 * lambda. navigate handles the entries one at a time, in list order. For each entry it adds the
 * prior last item of e.value and then the new entry to c, and then calls e with the entry.
 * popBackStack hands the target entry and saved-state flag to state.d. e.value is read again on
 * every pass, after the previous entry's e call.
 */
package app.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.compose.`ComposableSingletons$ComposeNavigatorKt`
import navigation.backstack.r_2

@Navigator.Name(value = "composable")
class ComposeNavigator : Navigator<ComposeNavigator.ComposableDestination>() {
    override fun createDestination(): ComposableDestination {
        return ComposableDestination(this, `ComposableSingletons$ComposeNavigatorKt`.a)
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: r_2?, navigatorExtras: Navigator.Extras?) {
        for(entry in entries) {
            state.run {
                // the current top entry is marked as pending together with the new entry
                val lastEntry = e.value.lastOrNull()
                // Each addition assigns a new collection to c.value, so the old value is never
                // changed in place.
                val pendingEntries = c
                if (lastEntry != null) {
                    pendingEntries.value = pendingEntries.value + lastEntry
                }
                // The new entry is added even when e.value is empty and no prior entry was added.
                pendingEntries.value = pendingEntries.value + entry

                e(entry)
            }
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.run {
            d(popUpTo,savedState)
        }
    }

    class ComposableDestination(
        navigator: ComposeNavigator,
        content: ComposableLambdaImpl
    ) : NavDestination(navigator) {
        /**
         * Only the Function3 type is checked when the cast runs, so a lambda whose parameter types
         * differ fails only when it is invoked with the entry, the Composer and the Int.
         */
        @Suppress("UNCHECKED_CAST")
        val content = content as Function3<@JvmSuppressWildcards NavBackStackEntry, @JvmSuppressWildcards Composer, @JvmSuppressWildcards Int, Unit>
    }
}
