/*
 * Fetches dashboard banners and publishes the list. A failure message goes to logOutErrorMutable
 * rather than to a toast.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.dashboard.BannersResponse
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.result.Failure
import usecase.SuspendUseCase

class BannersFetch(private val source : SuspendUseCase<Either<BannersResponse, Failure>>, private val viewModel: DashboardViewModel){

    suspend fun run(){
        val result = source.process()
        result?.apply {
            either({ res ->
                res?.data?.apply { viewModel.bannersList.value = this }
            }, { f ->
                viewModel.logOutErrorMutable.value = f.message
            })
        }
    }
}
