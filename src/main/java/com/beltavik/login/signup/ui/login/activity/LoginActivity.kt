/*
 * Hosts the login flow as Compose navigation backed by LoginViewModel. Once the view model is
 * ready, the activity subscribes observers to its login, loader, OTP and error streams. After
 * content is set, a launch carrying the reset extra wipes the stored credentials.
 */
package com.beltavik.login.signup.ui.login.activity

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import base.HiltComposeActivity as BaseComposeActivity
import com.beltavik.commonutils.utils.WebViewActivity
import com.beltavik.datalib.models.user.LoginUserLocalData
import app.login.LoginErrorObserver
import app.login.LoginLoaderObserver
import app.login.LoginSuccessObserver
import app.login.OtpSentObserver
import app.login.OtpSentToastObserver
import com.beltavik.login.signup.ui.login.compose.navHost.LoginNavHost
import com.beltavik.login.signup.ui.login.viewmodel.LoginViewModel
import com.drarorex.core.base.viewModel.BaseViewModel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class LoginActivity : BaseComposeActivity<LoginViewModel>(LoginViewModel::class) {
    @Composable
    override fun content() {
        // Remembered, so the same controller and its back stack survive recomposition.
        val navController = rememberNavController()
        LoginNavHost(
            navController = navController,
            viewModel = viewModel,
            onClickWebpage = ::onClickWebpage,
            onActivityBackPress = ::onBackPressed
        )
    }

    // Opens the given document in a web view, titled by which document it is.
    private fun onClickWebpage(url: String) {
        // Only an exact match on the terms link gets that title. Any other URL, even one differing
        // only in its query string, is shown as Privacy Policy.
        val title = if (url == "https://files.example/docs/terms_and_conditions.pdf") "Terms and Conditions" else "Privacy Policy"
        WebViewActivity.startActivity(WeakReference(this), url, title)
    }

    override fun onViewModelReady(vm: LoginViewModel) {
        with(vm) {
            // LoginSuccessObserver also receives the view model, while the other observers receive
            // only the activity. Each observer is bound to this activity's lifecycle.
            isUserLoggedIn.observe(this@LoginActivity, LoginSuccessObserver(this, this@LoginActivity))
            showLoader.observe(this@LoginActivity, LoginLoaderObserver(this@LoginActivity))
            isOtpSent.observe(this@LoginActivity, OtpSentObserver(this@LoginActivity))
            isForgotOtpSent.observe(this@LoginActivity, OtpSentToastObserver(this@LoginActivity))
            error.observe(this@LoginActivity, LoginErrorObserver(this@LoginActivity))
        }
    }

    override fun onContentSet() {
        intent?.run {
            if (hasExtra("is_reset")) {
                with(viewModel){
                    // Both stores are overwritten with an empty LoginUserLocalData, the token
                    // store with an empty string. The two launches run independently, and
                    // setUserLoggedIn below does not wait for either one.
                    scope.launch {
                        userDetailsStore.process(LoginUserLocalData())
                    }
                    scope.launch {
                        saveAuthTokenUseCase.process(LoginUserLocalData(""))
                    }
                    setUserLoggedIn(false)
                }
            }
        }
    }

    // Back navigation is disabled on the login screen.
    override fun onBackPressed() {

    }
}
