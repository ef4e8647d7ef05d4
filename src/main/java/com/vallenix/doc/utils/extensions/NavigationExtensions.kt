package com.vallenix.doc.utils.extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates only while [currentDestinationId] is still the current destination, so a second tap
 * during a transition does not navigate twice (or crash on an action the new screen lacks).
 */
fun Fragment.navigateWithCheck(currentDestinationId: Int, directions: NavDirections) {
    val navController = findNavController()
    if (navController.currentDestination?.id == currentDestinationId) {
        navController.navigate(directions)
    }
}
