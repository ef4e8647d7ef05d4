/*
 * Builds the login flow's navigation graph with four string routes: login, SSO verification, reset
 * password and reset-password success. All four screens receive the same LoginViewModel and caller
 * callbacks, so they share that view model's state. Moves between screens go through NavActions,
 * which is built on the same controller.
 */
package com.beltavik.login.signup.ui.login.compose.navHost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.beltavik.commonutils.theme.ComposeBlueStatusTheme
import com.beltavik.login.signup.ui.login.compose.login.LoginScreen
import com.beltavik.login.signup.ui.login.compose.resetPassword.ResetPassword
import com.beltavik.login.signup.ui.login.compose.resetPasswordSuccess.ResetPasswordSuccess
import com.beltavik.login.signup.ui.login.compose.ssoVerification.SSOVerification
import com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel

/**
 * startDestination must match one of the route strings below; its default opens the login screen.
 */
@Composable
fun LoginNavHost(
    navController: NavHostController = rememberNavController(),
    startDestination: String = "login",
    viewModel: LoginViewModel,
    onClickWebpage: (String) -> Unit,
    onActivityBackPress : () -> Unit
) {

    // Keyed on navController, so NavActions is rebuilt only when a different controller is passed,
    // not on each recomposition.
    val actions = remember(navController) { NavActions(navController) }

    NavHost(navController = navController, startDestination = startDestination) {

        composable(
            "login"
        ) {
            // Only the login destination is wrapped in ComposeBlueStatusTheme here.
            ComposeBlueStatusTheme {
                LoginScreen(
                    viewModel = viewModel,
                    moveToSSOVerification = actions.navigateToSSOVerification,
                    moveToResetPassword = actions.navigateToResetPassword
                )
            }
        }

        composable(
            "sso_verification"
        ) {
            // Back on this screen calls the activity callback instead of actions.backPress, which
            // reset password uses.
            SSOVerification(
                onClickWebpage = onClickWebpage,
                viewModel = viewModel,
                onBackPress = onActivityBackPress
            )
        }

        composable(
            "reset_password"
        ) {
            ResetPassword(
                onClickWebpage = onClickWebpage,
                viewModel = viewModel,
                navigateToResetPasswordSucccess = actions.navigateToResetPasswordSuccess,
                backPress = actions.backPress
            )
        }

        composable(
            "reset_password_success"
        ) {
            ResetPasswordSuccess(
                moveToLogin = actions.navigateToHome
            )
        }
    }
}
