/*
 * Wires three screens in order: pick a faculty, rate it, then a thanks screen. Moves between
 * routes go through one NavActions object per controller, and every screen shares the activity's
 * view model, so data loaded on one screen can be read on the next.
 */
package com.beltavik.myaakashapp.lorroTia.compose.navHost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.faculty.FacultyModelArgType
import com.beltavik.datalib.models.lorroTia.FacultyModel
import com.beltavik.myaakashapp.lorroTia.compose.facultyRating.FacultyRating
import com.beltavik.myaakashapp.lorroTia.compose.selectFaculty.SelectFaculty
import com.beltavik.myaakashapp.lorroTia.compose.thanksForFeedback.ThanksForFeedback
import com.beltavik.myaakashapp.lorroTia.viewmodel.LorroTiaViewModel
import kotlin.time.ExperimentalTime

@ExperimentalTime
@Composable
fun LorroTiaNavHost(
    navController: NavHostController = rememberNavController(),
    startDestination: String = "selectFaculty",
    moveToHome: () -> Unit,
    closeActivity: () -> Unit, viewModel: LorroTiaViewModel
) {
    // Keyed on navController, so the actions are rebuilt only when a different controller is
    // passed in.
    val actions = remember(navController) {
        NavActions(navController)
    }
    NavHost(navController = navController, startDestination = startDestination) {
        composable("selectFaculty") {
            SelectFaculty(closeActivity, actions.navigateToFacultyRating, viewModel)
        }
        // faculty is an optional query argument, so the route still matches without it.
        composable("facultyRating?faculty={faculty}",
            arguments = listOf(
                navArgument("faculty") {
                    // A custom type is needed to carry a FacultyModel object through the route.
                    type = FacultyModelArgType()
                    // When the argument is missing, an empty FacultyModel is supplied instead.
                    defaultValue = FacultyModel()
                }
            )
        ) { backStackEntry ->
            val faculty = backStackEntry.arguments?.getParcelable<FacultyModel>("faculty")
            // faculty is null only when the back stack entry has no arguments bundle, and it is
            // passed on as is.
            FacultyRating(facultyModel = faculty, actions.backPress, actions.navigateToFeedbackSubmitted, viewModel =
            viewModel)
        }
        composable("feedbackSubmitted") {
            // The thanks screen gets only moveToHome, the callback that also sets RESULT_OK in the
            // hosting activity.
            ThanksForFeedback(moveToHome)
        }
    }

}
