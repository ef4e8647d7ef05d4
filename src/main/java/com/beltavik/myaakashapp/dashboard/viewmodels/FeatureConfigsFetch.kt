/*
 * Runs the feature-config request, then hides moreLoader and signals a profile switch tagged with
 * featureKey.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.base.RemoteResponse
import com.beltavik.datalib.models.featureConfig.FeatureConfigInfo
import usecase.SuspendUseCase

class FeatureConfigsFetch(private val source : SuspendUseCase<RemoteResponse<FeatureConfigInfo>>, private val viewModel : DashboardViewModel, private val featureKey : String){

    suspend fun run(){
        // The result is discarded. Both updates below happen after process returns, whatever its
        // outcome.
        source.process()
        viewModel.moreLoader.value = false
        viewModel.switchProfileState.value = Pair(true, featureKey)
    }
}
