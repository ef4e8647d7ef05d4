/*
 * Renders selectable PackageModel rows on top of BaseSelectionAdapter and diffs them by id. Each
 * bind puts the model on the binding and passes rootLayout and a block to a1_2.a that reports the
 * package through onClick and then toggles the row's position. The radio icon depends only on
 * whether selectedPosition equals the row's position, because nothing in the model preselects a
 * row.
 */
package com.beltavik.myaakashapp.dashboard.adapter

import androidx.compose.ui.platform.a1_2
import androidx.recyclerview.widget.DiffUtil
import com.beltavik.datalib.models.challenger.PackageModel
import app.databinding.PackageItemBinding2 as ItemSelectPackageBinding
import com.drarorex.core.base.adapters.BaseSelectionAdapter
import com.drarorex.core.base.models.AppData
import app.resources5.DrawableIds

class SelectPackageAdapter(
    private val onClick: (PackageModel) -> Unit
) :
    BaseSelectionAdapter<PackageModel, ItemSelectPackageBinding>(ItemSelectPackageBinding::inflate, DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PackageModel>() {
            override fun areContentsTheSame(oldItem: PackageModel, newItem: PackageModel) = oldItem == newItem
            override fun areItemsTheSame(oldItem: PackageModel, newItem: PackageModel): Boolean {
                // With id as identity, a package whose other fields change is rebound in place
                // rather than treated as a new row.
                return oldItem.id == newItem.id
            }
        }
    }

    override fun ItemSelectPackageBinding.bindWithPosition(data: PackageModel, adapterPosition: Int) {
        setPackage(data)
        a1_2.a(rootLayout) {
            onClick.invoke(data)
            toggleSelection(adapterPosition)
        }

        // For example, with selectedPosition 1, row 1 gets ic_radio_selected and rows 0 and 2 get
        // ic_radio_unselected.
        val selected = selectedPosition == adapterPosition
        val img = tickIcon
        if (!selected) {
            img.setImageResource(DrawableIds.ic_radio_unselected)
        } else {
            img.setImageResource(DrawableIds.ic_radio_selected)
        }
    }
}
