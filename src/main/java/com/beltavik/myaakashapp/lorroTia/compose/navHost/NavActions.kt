/*
 * Wraps a NavHostController in lambdas for each route change, so screens can navigate without
 * holding the controller.
 */
package com.beltavik.myaakashapp.lorroTia.compose.navHost

import androidx.navigation.NavHostController

class NavActions(navController: NavHostController) {
    val navigateToFacultyRating : (faculty : String)-> Unit= { faculty->
        navController.navigate("facultyRating?faculty=$faculty")
    }

    val navigateToFeedbackSubmitted: () -> Unit = {
        navController.navigate("feedbackSubmitted"){
            // Clears selectFaculty and everything above it, so back from the confirmation skips
            // the form.
            popUpTo("selectFaculty"){inclusive = true}
        }
    }

    val backPress: () -> Unit = {
        navController.popBackStack()
    }
}
