/*
 * Loads attendance for the given AppData, puts a success into attendanceResponse and a failure
 * message into toastMessage, then clears the day loading indicator when the caller asked for it.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.attendance.Attendance
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

class AttendanceListFetch(private val processor : AppDataProcessor<AppData, Either<Attendance, Failure>?>, private val data : AppData, private val showLoading : Boolean, private val viewModel: DashboardViewModel){

    suspend fun run(){
        val result = processor.process(data)
        result?.apply {
            either({ res ->
                viewModel.attendanceResponse.value = res
            }, { f ->
                viewModel.toastMessage.value = f.message
            })
        }
        // This runs even when the result is null, so the loading indicator is still cleared.
        if (showLoading) viewModel.dayLoadingState.value = false
    }
}
