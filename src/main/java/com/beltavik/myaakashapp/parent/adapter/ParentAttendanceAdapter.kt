/*
 * Binds attendance entries into RecyclerView cells, each showing an attended-out-of-total label
 * and a progress indicator tinted from the model's colour string. Items are typed as AppData, but
 * every callback casts them to AttendanceModel, so any other AppData type in the list throws
 * ClassCastException.
 */
package com.beltavik.myaakashapp.parent.adapter

import android.graphics.Color

import androidx.recyclerview.widget.DiffUtil

import app.databinding.AttendanceProgressBinding as ItemParentAttendanceBinding

import com.beltavik.datalib.models.attendance.AttendanceModel
import com.drarorex.core.base.models.AppData

import com.beltavik.myaakashapp.R.string as StringResourceIds

import recyclerview.BindingRecyclerAdapter

class ParentAttendanceAdapter : BindingRecyclerAdapter<AppData, ItemParentAttendanceBinding>(
    ItemParentAttendanceBinding::inflate,
    object : DiffUtil.ItemCallback<AppData>() {
        /**
         * Identity is the title alone, so two entries that share a title are diffed as one item
         * being updated.
         */
        override fun areItemsTheSame(oldItem: AppData, newItem: AppData) =
            (oldItem as AttendanceModel).title == (newItem as AttendanceModel).title
        override fun areContentsTheSame(oldItem: AppData, newItem: AppData) = oldItem == newItem
    }
) {

    override fun ItemParentAttendanceBinding.bind(item: AppData) {
        val binding = this
        val model = item as AttendanceModel
        binding.setAttendance(model)
        binding.attendanceLabel.apply {
            text = resources.getString(
                StringResourceIds.attendance_out_off,
                model.attendance,
                model.attendanceTotal
            )

        }

        // model.color must be a string that Color.parseColor accepts, such as "#RRGGBB"; anything
        // else throws IllegalArgumentException during binding.
        binding.progressIndicator.setIndicatorColor(
            Color.parseColor(model.color)
        )
    }
}
