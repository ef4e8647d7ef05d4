/*
 * Navigator registered under the name dialog, whose destinations hold a composable content lambda
 * and an e_2 value built from null. Unlike the composable navigator, navigate adds nothing to c.
 * It passes each entry to state.e in list order. popBackStack hands the target entry and
 * saved-state flag to state.d.
 */
package app.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.compose.`ComposableSingletons$DialogNavigatorKt`
import navigation.backstack.b_2
import navigation.backstack.r_2
import d3.e_2

@Navigator.Name(value = "dialog")
class DialogNavigator : Navigator<DialogNavigator.DialogDestination>() {

    override fun createDestination(): DialogDestination {
        return DialogDestination(this, `ComposableSingletons$DialogNavigatorKt`.a)
    }

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: r_2?,
        navigatorExtras: Navigator.Extras?
    ) {
        for (entry in entries) {
            state.run {
                e(entry)
            }
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.run { d(popUpTo, savedState) }
    }

    class DialogDestination(
        navigator: DialogNavigator,
        content: ComposableLambdaImpl
    ) : NavDestination(navigator), b_2 {
        /**
         * Each destination builds its own instance from null when it is constructed.
         */
        val dialogProperties = e_2(null)

        /**
         * The cast is checked only as Function3, so mismatched parameter types surface only when
         * the lambda is invoked.
         */
        @Suppress("UNCHECKED_CAST")
        val content = content as Function3<@JvmSuppressWildcards NavBackStackEntry, @JvmSuppressWildcards Composer, @JvmSuppressWildcards Int, Unit>
    }
}
