/*
 * Wraps a NavHostController in lambdas that screens can call without holding the controller
 * themselves, each one going to a fixed route string or popping the back stack.
 */
package com.beltavik.login.signup.ui.login.compose.navHost

import androidx.navigation.NavHostController

class NavActions(navController: NavHostController) {

    /**
     * Popping up to the target route inclusively before pushing it removes the old entry, so the
     * new one replaces it rather than stacking on top.
     */
    val navigateToHome: () -> Unit = {
        navController.navigate("login") {
            popUpTo("login") { inclusive = true }
        }
    }

    val navigateToSSOVerification: () -> Unit = {
        navController.navigate("sso_verification") {
            popUpTo("sso_verification") { inclusive = true }
        }
    }

    val navigateToResetPassword: () -> Unit = {
        navController.navigate("reset_password")
    }

    val navigateToResetPasswordSuccess: () -> Unit = {
        navController.navigate("reset_password_success") {
            popUpTo("reset_password_success") { inclusive = true }
        }
    }

    val backPress: () -> Unit = {
        navController.popBackStack()
    }
}
