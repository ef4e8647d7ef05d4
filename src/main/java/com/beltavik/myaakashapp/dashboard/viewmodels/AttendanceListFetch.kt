package com.beltavik.myaakashapp.dashboard.viewmodels

import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

class AttendanceListFetch(private val processor : AppDataProcessor, private val data : AppData, private val showLoading : Boolean, private val viewModel: DashboardViewModel){

    suspend fun run(){
        val result = processor.process(data)
        // A null result skips both the response and the toast.
        result?.apply {
            either({ res ->
                viewModel.attendanceResponse.k(res)
            }, { f ->
                viewModel.toastMessage.k(f.message)
            })
        }
        // Runs after success, failure or a null result.
        if (showLoading) viewModel.dayLoadingState.k(false)
    }
}
