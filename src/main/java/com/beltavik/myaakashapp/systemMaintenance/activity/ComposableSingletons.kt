/*
 * Holds the composable content that SystemMaintenanceActivity sets as its screen.
 */
package com.beltavik.myaakashapp.systemMaintenance.activity

import androidx.compose.runtime.Composable
import com.beltavik.myaakashapp.systemMaintenance.compose.SystemMaintenanceView

val composableLambda: @Composable () -> Unit = {
    SystemMaintenanceView()
}
