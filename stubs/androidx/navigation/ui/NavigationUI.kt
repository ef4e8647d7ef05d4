// Stand-in for androidx.navigation:navigation-ui (not served by the registry): only the member the
// app calls, doing what the library does for a bottom navigation bar.
package androidx.navigation.ui

import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import com.google.android.material.navigation.NavigationBarView
import java.lang.ref.WeakReference

object NavigationUI {

    /** Item taps navigate to the destination with the item's id; the checked item follows the destination. */
    @JvmStatic
    fun setupWithNavController(navigationBarView: NavigationBarView, navController: NavController) {
        navigationBarView.setOnItemSelectedListener { item ->
            runCatching { navController.navigate(item.itemId) }.isSuccess
        }
        val viewRef = WeakReference(navigationBarView)
        navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
            override fun onDestinationChanged(controller: NavController, destination: androidx.navigation.NavDestination, arguments: android.os.Bundle?) {
                val view = viewRef.get()
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this)
                    return
                }
                val menu = view.menu
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    if (destination.hierarchy.any { it.id == item.itemId }) item.isChecked = true
                }
            }
        })
    }
}
