/*
 * Tracks which rows of a binding-backed list are selected and asks RecyclerView to redraw only the
 * rows whose state changes. selectionType is fixed to SINGLE, which keeps one index in
 * selectedPosition. The MULTIPLE path keeps a set of indices instead.
 */
package com.drarorex.core.base.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drarorex.core.base.models.AppData
import recyclerview.BindingRecyclerAdapter

abstract class BaseSelectionAdapter<M : AppData, VB : ViewDataBinding>(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    diff: DiffUtil.ItemCallback<M>
) : BindingRecyclerAdapter<M, VB>(inflate, diff) {

    val selectionType: SelectionType = SelectionType.SINGLE

    private val selectedItemPositions: MutableSet<Int> by lazy { mutableSetOf() }
    /**
     * Starts at -1, the same value as RecyclerView.NO_POSITION, meaning nothing is selected.
     */
    protected var selectedPosition: Int = -1

    fun toggleSelection(position: Int) {
        when (selectionType) {
            SelectionType.SINGLE -> {
                // Toggling the already selected position does nothing, so a row cannot be
                // deselected here. Example: with 2 selected, toggling 5 redraws 2 and 5 and stores
                // 5.
                if (position != selectedPosition) {
                    val previous = selectedPosition
                    if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
                    selectedPosition = position
                    notifyItemChanged(position)
                }
            }

            SelectionType.MULTIPLE -> {
                // Membership flips on each call, and only the touched row is redrawn.
                if (selectedItemPositions.contains(position)) {
                    selectedItemPositions.remove(position)
                    notifyItemChanged(position)
                } else {
                    selectedItemPositions.add(position)
                    notifyItemChanged(position)
                }
            }
        }
    }

}
