/*
 * Renders selectable CynorenPackageModel rows, using selectedPosition and toggleSelection from
 * BaseSelectionAdapter and diffing by id. Each bind stores the model on the binding, passes root
 * and a block to a1_2.a that reports the package through onClick and toggles its position, and
 * then sets the tick icon. A package flagged isSelected becomes the selection only while
 * selectedPosition is -1, and after that the icon follows selectedPosition alone.
 */
package com.beltavik.myaakashapp.dashboard.adapter

import androidx.compose.ui.platform.a1_2
import androidx.recyclerview.widget.DiffUtil
import com.beltavik.datalib.models.cynoRen.CynorenPackageModel
import app.databinding.PackageItemBinding as ItemCynorenSelectPackageBinding
import com.drarorex.core.base.adapters.BaseSelectionAdapter
import com.drarorex.core.base.models.AppData
import app.resources5.DrawableIds

class CynorenPackageAdapter(
    private val onClick: (CynorenPackageModel) -> Unit
) :
    BaseSelectionAdapter<CynorenPackageModel, ItemCynorenSelectPackageBinding>(ItemCynorenSelectPackageBinding::inflate, DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CynorenPackageModel>() {
            override fun areContentsTheSame(oldItem: CynorenPackageModel, newItem: CynorenPackageModel) = oldItem == newItem
            override fun areItemsTheSame(oldItem: CynorenPackageModel, newItem: CynorenPackageModel): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    override fun ItemCynorenSelectPackageBinding.bindWithPosition(data: CynorenPackageModel, adapterPosition: Int) {
        setPackageModel(data)
        a1_2.a(root) {
            onClick.invoke(data)
            toggleSelection(adapterPosition)
        }

        // isSelected is nullable, and null counts as not selected.
        val selected = data.isSelected == true
        val img = tickIcon
        when {
            // Preselect the flagged package while nothing has been chosen yet
            selected && selectedPosition == -1 -> {
                onClick.invoke(data)
                img.setImageResource(DrawableIds.ic_radio_selected)
                selectedPosition = adapterPosition
            }
            // Once a position is chosen, a second flagged row matches neither branch above and
            // shows the unselected icon.
            selectedPosition == adapterPosition -> img.setImageResource(DrawableIds.ic_radio_selected)
            else -> img.setImageResource(DrawableIds.ic_radio_unselected)
        }
    }
}
