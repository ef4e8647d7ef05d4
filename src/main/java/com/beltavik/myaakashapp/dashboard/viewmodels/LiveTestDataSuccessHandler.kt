/*
 * Publishes a successful live test response unchanged to liveTestResponse for observers of the
 * model.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.testSection.LiveTestListLocal

internal class LiveTestDataSuccessHandler(
    private val model: DashboardViewModel
) : Function1<LiveTestListLocal, Unit> {
    override fun invoke(it: LiveTestListLocal) {
        model.liveTestResponse.value = it
    }
}
