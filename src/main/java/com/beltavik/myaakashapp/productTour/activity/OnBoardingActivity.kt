/*
 * Hosts the product tour in Compose. When the user skips, it starts LoginActivity and finishes
 * itself, so pressing back from login does not return to the tour.
 */
package com.beltavik.myaakashapp.productTour.activity

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import base.BaseComposeActivity
import com.beltavik.login.signup.ui.login.activity.LoginActivity
import com.google.accompanist.pager.ExperimentalPagerApi
import java.lang.ref.WeakReference
import app.viewmodel.BranchContactViewModel

class OnBoardingActivity : BaseComposeActivity<BranchContactViewModel>(BranchContactViewModel::class) {


    @OptIn(ExperimentalPagerApi::class)
    @Composable
    override fun Content(){
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colors.background) {
            // The private method is passed as a function reference and travels through
            // OnBoardingLayout down to OnBoarding, where both skipping and the end of the timer
            // call it.
            OnBoardingLayout(onSkipClick = ::onSkipClick)
        }
    }

    // Opens the login screen and closes the product tour
    private fun onSkipClick() {
        val weakReference = WeakReference<Activity>(this)
        val intent = Intent(weakReference.get(), LoginActivity::class.java)
        weakReference.get()?.startActivity(intent)
        // finish() runs after startActivity, which removes the tour from the back stack once login
        // is shown.
        finish()
    }
}
