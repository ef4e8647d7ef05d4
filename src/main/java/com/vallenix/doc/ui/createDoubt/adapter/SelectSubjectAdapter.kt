/*
 * Adapter for a RecyclerView of subjects that allows one selection, stored as a single position.
 * submitList replaces the whole list and clears the selection. A tap records the new position,
 * rebinds the previous and new rows so only the new one shows as selected, and passes the subject
 * to the callback. For example, with row 0 selected, tapping row 2 rebinds rows 0 and 2.
 */
package com.vallenix.doc.ui.createDoubt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallenix.doc.R
import com.vallenix.doc.models.SubjectModel

/**
 * The subjects a doubt can be asked in; a tap marks the subject chosen and reports it.
 */
class SelectSubjectAdapter(
    private val onSubjectSelected: (SubjectModel) -> Unit,
) : RecyclerView.Adapter<SelectSubjectAdapter.SubjectViewHolder>() {

    private var subjects: List<SubjectModel> = emptyList()
    private var selectedPosition = RecyclerView.NO_POSITION

    fun submitList(list: List<SubjectModel>) {
        subjects = list
        // A position from the old list could point at a different subject in the new one.
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SubjectViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_select_subject, parent, false)
    )

    override fun getItemCount() = subjects.size

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val subject = subjects[position]
        holder.name.text = subject.name
        // The selected look comes from the view's selected state, recomputed on every bind so
        // recycled rows do not keep an old highlight.
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            // Reads the holder's current position rather than the position captured at bind time,
            // which may have changed since.
            selectedPosition = holder.bindingAdapterPosition
            // With no earlier selection there is no old row to clear.
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            // The callback gets the subject captured when this row was bound.
            onSubjectSelected(subject)
        }
    }

    class SubjectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_subject_name)
    }
}
