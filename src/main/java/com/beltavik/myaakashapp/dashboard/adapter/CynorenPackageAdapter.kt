package com.beltavik.myaakashapp.dashboard.adapter

import androidx.compose.ui.platform.a1_2
import androidx.recyclerview.widget.DiffUtil
import com.beltavik.datalib.models.cynoRen.CynorenPackageModel
import com.beltavik.myaakashapp.databinding.ItemCynorenSelectPackageBinding
import com.drarorex.core.base.adapters.BaseSelectionAdapter
import com.drarorex.core.base.models.AppData
import app.resources5.DrawableIds

class CynorenPackageAdapter(
    private val onClick: (CynorenPackageModel) -> Unit
) :
    BaseSelectionAdapter<ItemCynorenSelectPackageBinding, CynorenPackageModel>(ItemCynorenSelectPackageBinding::inflate, DIFF_CALLBACK) {
    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppData>() {
            override fun areContentsTheSame(oldItem: AppData, newItem: AppData) = oldItem == newItem
            // Packages are matched by id.
            override fun areItemsTheSame(oldItem: AppData, newItem: AppData): Boolean {
                val old = oldItem as CynorenPackageModel
                val new = newItem as CynorenPackageModel
                return old.id == new.id
            }
        }
    }

    override fun ItemCynorenSelectPackageBinding.bindDataForPosition(data: CynorenPackageModel, adapterPosition: Int) {
        packageModel = data
        a1_2.a(clRoot) {
            onClick.invoke(data)
            toggleSelection(adapterPosition)
        }

        // A null isSelected counts as not selected.
        val selected = data.isSelected == true
        val img = tickIcon
        when {
            // Preselect the flagged package while nothing has been chosen yet
            selected && selectedPosition == -1 -> {
                onClick.invoke(data)
                img.setImageResource(DrawableIds.ic_radio_selected)
                selectedPosition = adapterPosition
            }
            // Once a position is chosen, the isSelected flags no longer matter; only
            // selectedPosition decides the tick.
            selectedPosition == adapterPosition -> img.setImageResource(DrawableIds.ic_radio_selected)
            else -> img.setImageResource(DrawableIds.ic_radio_unselected)
        }
    }
}
