package com.beltavik.myaakashapp.classDetails.activity

import android.widget.Toast
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.R
import toast.showToast

/**
 * The answer to an issue reported from class details: once accepted, leaving the screen reports
 * RESULT_OK, so the timetable marks the class as reported.
 */
class SubmitStatusObserver(private val activity: ClassDetailsActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.resultOk = true
        } else {
            activity.showToast(activity.getString(R.string.something_went_wrong), ToastType.ERROR, Toast.LENGTH_SHORT)
        }
    }
}
