/*
 * Shows a full-screen thank-you surface and, after label milliseconds (1500 by default), calls
 * onClickGoToHomePage.
 */
package com.beltavik.myaakashapp.nps.compose.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

@Composable
fun ThankyouFeedback( label: Long = 1500, onClickGoToHomePage: () -> Unit,) {
    val scope = rememberCoroutineScope()
     // Keyed on Unit, the effect starts only once each time this enters composition, so
     // recomposition does not restart the countdown.
     LaunchedEffect(Unit) {
         scope.launch {
             kotlinx.coroutines.delay(label)
             onClickGoToHomePage()
         }
    }
    Surface(modifier = Modifier.fillMaxSize()) {
        ComposableSingletonsThankyouFeedbackKt.lambda()
    }
}
