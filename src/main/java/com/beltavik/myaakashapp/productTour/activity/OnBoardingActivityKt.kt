/*
 * Wraps the OnBoarding composable in a full-size Surface and forwards the skip callback unchanged;
 * its callers must opt in to ExperimentalPagerApi.
 */
@file:JvmName("OnBoardingActivityKt")

package com.beltavik.myaakashapp.productTour.activity

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.beltavik.myaakashapp.productTour.compose.OnBoarding
import com.google.accompanist.pager.ExperimentalPagerApi

@ExperimentalPagerApi
@Composable
fun OnBoardingLayout(onSkipClick: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        OnBoarding(onSkipClick = onSkipClick)
    }
}
