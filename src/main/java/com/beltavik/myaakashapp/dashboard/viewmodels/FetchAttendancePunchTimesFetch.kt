/*
 * Fetches attendance punch times for the given app data and publishes the first entry to the view
 * model's punchTimeData.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.dashboard.AttendancePunchTimeResponse
import com.drarorex.core.base.models.result.Failure
import com.drarorex.core.base.models.result.Either
import com.drarorex.core.base.models.AppData
import usecase.AppDataProcessor

class FetchAttendancePunchTimesFetch(
    private val processor: AppDataProcessor<AppData, Either<AttendancePunchTimeResponse, Failure>?>,
    private val appData: AppData,
    private val model: DashboardViewModel
) {

    suspend operator fun invoke() {
        // A null result from the processor leaves punchTimeData untouched.
        processor.process(appData)?.either(
            { response ->
                if(!response.attendance.isNullOrEmpty())
                    // Only index 0 is kept; a null or empty list leaves the previous value in
                    // place.
                    model.punchTimeData.value = response.attendance?.getOrNull(0)
            },
            {
                // On failure the value is cleared, so earlier punch times are not kept.
                model.punchTimeData.value = null
            }
        )
    }

}
