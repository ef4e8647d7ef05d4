/*
 * On dispose, passes its single dialog entry to the navigator state's b call.
 */
package app.navigation.compose

import a1.v_2
import androidx.navigation.NavBackStackEntry

internal class DialogEntryDisposable(private val navigator: DialogNavigator, private val entry: NavBackStackEntry) : v_2 {

    override fun dispose() {
        navigator.state.run { b(entry) }
    }
}
