/*
 * Draws one calendar day cell from a CalendarModel. bindData hides or shows the cell by its date,
 * wires tvDate so that an unselected day reports itself through onDateSelected, and picks one of
 * four styles from isSelected and isToday. The private helpers then apply the chosen background,
 * text colour and today-label visibility, resolving resources through the cell's context.
 */
package com.beltavik.commonutils.widgets.calendar.viewholders

import android.annotation.SuppressLint
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.a1_2
import androidx.recyclerview.widget.RecyclerView

import resources.R

import com.beltavik.commonutils.widgets.calendar.models.CalendarModel

import databinding.ItemCalendarCellBinding

import extensions.getColor
import extensions.getDrawable

import com.drarorex.core.extensions.empty

class CalendarViewHolder(
    private val view: ItemCalendarCellBinding,
    private val onDateSelected: (CalendarModel) -> Unit
) : RecyclerView.ViewHolder(view.root) {

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindData(data: CalendarModel) {
        with(view) {
            setDate(data.date)
            // Blank cells pad the grid before the first day of the month
            if (data.date == String.empty()) {
                // Visibility is written only when it differs. Both branches set it, so a recycled
                // holder never keeps the previous cell's visibility.
                if (root.visibility != View.GONE) {
                    root.visibility = View.GONE
                }
            } else if (root.visibility != View.VISIBLE) {
                root.visibility = View.VISIBLE
            }
            // A day already marked selected does not call onDateSelected again from this lambda.
            a1_2.a(tvDate) {
                if (!data.isSelected) {
                    onDateSelected(data)
                }
            }
            // isSelected outranks isToday. A selected today gets the solid blue background with
            // white text and keeps the today label visible, while a selected other day hides the
            // label.
            if (data.isSelected && data.isToday) {
                setBackground(view, R.drawable.ic_rectangle_rounded_corner_solid_blue)
                setTextColor(this, tvDate, R.color.white)
                showOrHideToday(this, true)
            } else if (data.isSelected) {
                setBackground(view, R.drawable.ic_rectangle_rounded_corner_solid_blue)
                setTextColor(this, tvDate, R.color.white)
                showOrHideToday(this, false)
            } else if (data.isToday) {
                setBackground(view, R.drawable.ic_rectangle_rounded_corner_stock_blue)
                setTextColor(this, tvDate, R.color.blue_00b0f5)
                setTextColor(this, tvToday, R.color.blue_00b0f5)
                showOrHideToday(this, true)
            } else {
                // Every branch sets the background, the date colour and the label visibility, so
                // no earlier binding's style carries over.
                setBackground(view,R.drawable.ic_rectangle_rounded_corner_strock_grey)
                setTextColor(this, tvDate, R.color.color_a1aeb7)
                showOrHideToday(this, false)
            }
        }
    }


    private fun showOrHideToday(binding: ItemCalendarCellBinding, isVisible : Boolean) {
        if (isVisible) {
            if (binding.tvToday.visibility != View.VISIBLE) {
                binding.tvToday.visibility = View.VISIBLE
            }
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so hiding it leaves the cell's
            // layout unchanged.
            if (binding.tvToday.visibility != View.INVISIBLE) {
                binding.tvToday.visibility = View.INVISIBLE
            }
        }
    }

    private fun setTextColor(binding: ItemCalendarCellBinding, view: AppCompatTextView, @ColorRes color : Int) {
        view.setTextColor(color.getColor(binding.root.context))
    }

    private fun setBackground(binding: ItemCalendarCellBinding, @DrawableRes drawable : Int) {
            binding.tvDate.background = drawable.getDrawable(binding.root.context)
    }
}
