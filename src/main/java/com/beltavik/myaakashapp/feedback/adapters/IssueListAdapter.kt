/*
 * Shows issue options as a list of selectable titles in a RecyclerView, built on
 * BindingRecyclerAdapter with an item inflater and a DiffUtil callback. Every item must be an
 * IssueOption, because both the callback and bind cast to it. bind styles each row from isSelected
 * and reports taps through onItemSelected.
 */
package com.beltavik.myaakashapp.feedback.adapters

import androidx.compose.ui.platform.a1_2
import androidx.recyclerview.widget.DiffUtil
import com.beltavik.datalib.models.dashboard.IssueOption
import com.beltavik.myaakashapp.R
import app.databinding.PerformanceTextBinding as ItemIssuesBinding
import com.drarorex.core.base.models.AppData
import recyclerview.BindingRecyclerAdapter
import utils.ContextResources.getColor as color
import utils.ContextResources.getDrawable as drawable

class IssueListAdapter(val onItemSelected: (IssueOption) -> Unit) : BindingRecyclerAdapter<AppData, ItemIssuesBinding>(
    ItemIssuesBinding::inflate, diffCallback
) {

    companion object {
        val diffCallback: DiffUtil.ItemCallback<AppData> = object : DiffUtil.ItemCallback<AppData>() {
            // Rows are matched by id, so an option whose title or selection changed counts as the
            // same item and is rebound in place.
            override fun areItemsTheSame(oldItem: AppData, newItem: AppData): Boolean {
                val new = newItem as IssueOption
                val old = oldItem as IssueOption
                return old.id == new.id
            }

            override fun areContentsTheSame(oldItem: AppData, newItem: AppData): Boolean {
                return oldItem == newItem
            }
        }

    }

    override fun ItemIssuesBinding.bind(data: AppData) {
        val issueOption = data as IssueOption
        text = issueOption.title

        //check if item is selected
        //change ui accordingly
        if (issueOption.isSelected) {
            titleView.background =
                drawable(R.drawable.shape_rect_rounded_corner_4dp_solid_00b0f5, root.context)
            titleView.setTextColor(color(R.color.white, root.context))
        }
        else {
            titleView.background =
                drawable(R.drawable.shape_rect_rounded_corner_4dp_stroke_1dp_color_a1aeb7, root.context)
            titleView.setTextColor(color(R.color.color_a1aeb7, root.context))
        }

        a1_2.a(root) {
            onItemSelected.invoke(issueOption)
        }
    }
}
