/*
 * Shows AttendanceModel rows through a data-bound item layout and diffs them by title. Each bind
 * sets the model on the binding, fills an attended-out-of-total text from attendance and
 * attendanceTotal, and colours the progress indicator from the model's color string.
 */
package com.beltavik.myaakashapp.dashboard.adapter

import android.graphics.Color
import androidx.recyclerview.widget.DiffUtil
import com.beltavik.datalib.models.attendance.AttendanceModel
import app.databinding.AttendanceItemBindingBase as AdapterClassAttendanceBinding
import com.drarorex.core.base.models.AppData
import recyclerview.BindingRecyclerAdapter
import app.resources5.StringResourceIds

class ClassAttendanceAdapter :
    BindingRecyclerAdapter<AttendanceModel, AdapterClassAttendanceBinding>(
        AdapterClassAttendanceBinding::inflate,
        object : DiffUtil.ItemCallback<AttendanceModel>() {
            override fun areContentsTheSame(oldItem: AttendanceModel, newItem: AttendanceModel) = oldItem == newItem
            override fun areItemsTheSame(oldItem: AttendanceModel, newItem: AttendanceModel): Boolean {
                // Title is the identity key, so rows need distinct titles for moves and changes to
                // be diffed correctly.
                return oldItem.title == newItem.title
            }
        }
    ) {

    override fun AdapterClassAttendanceBinding.bind(data: AttendanceModel) {
        setAttendance(data)

        tvAttendance.text = tvAttendance.resources.getString(
            StringResourceIds.attendance_out_off,
            data.attendance,
            data.attendanceTotal
        )
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for strings it cannot parse.
        progressIndicator.setIndicatorColor(Color.parseColor(data.color))
    }
}
