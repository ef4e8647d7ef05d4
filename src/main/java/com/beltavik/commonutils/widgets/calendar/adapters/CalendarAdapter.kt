/*
 * Supplies a RecyclerView with calendar cells backed by the daysInMonth list. getItemCount reports
 * the list's size, onCreateViewHolder builds a CalendarViewHolder for each new cell, and
 * onBindViewHolder passes the model at a position to bindData. The list is read on every bind, so
 * changes to it appear only after the cells rebind.
 */
package com.beltavik.commonutils.widgets.calendar.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.beltavik.commonutils.widgets.calendar.models.CalendarModel
import com.beltavik.commonutils.widgets.calendar.viewholders.CalendarViewHolder

import databinding.ItemCalendarCellBinding

class CalendarAdapter(
    val daysInMonth: ArrayList<CalendarModel>,
    private val onDateSelected : (CalendarModel) -> Unit
) : RecyclerView.Adapter<CalendarViewHolder>() {


    companion object {
        fun newInstance(
            daysInMonth: ArrayList<CalendarModel>,
            onDateSelected : (CalendarModel) -> Unit
        ) = CalendarAdapter(daysInMonth, onDateSelected)
    }


    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        val item = daysInMonth[position]
        holder.bindData(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        // Every holder shares the one onDateSelected callback. attachToRoot is false because
        // RecyclerView adds the view itself.
        return CalendarViewHolder(
            ItemCalendarCellBinding.inflate(LayoutInflater.from(parent.context), parent,false),
            onDateSelected
        )
    }

    override fun getItemCount() = daysInMonth.size

}
