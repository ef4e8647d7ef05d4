package com.beltavik.myaakashapp.dashboard.viewmodels

/**
 * Cache keys of the dashboard's view model.
 */
object Constants {
    // Same name as the dashboard's intent extra for the 40/80 persona.
    const val KEY_IS_FORTY_EIGHTY = "is40_80"
}
