/*
 * On dispose, reads the current set of entries and passes each one to the navigator state's b
 * call.
 */
package app.navigation.compose

import a1.v_2
import a1.w1_2
import androidx.navigation.NavBackStackEntry

internal class ComposeBackStackDisposable(
    private val entries: w1_2<Set<NavBackStackEntry>>,
    private val navigator: ComposeNavigator
): v_2 {
    override fun dispose() {
        for (entry in entries.value) {
            navigator.state.run { b(entry) }
        }
    }
}
