package com.beltavik.myaakashapp.dashboard.adapter

import androidx.compose.ui.platform.a1_2
import androidx.recyclerview.widget.DiffUtil
import com.beltavik.datalib.models.challenger.PackageModel
import com.beltavik.myaakashapp.databinding.ItemSelectPackageBinding
import com.drarorex.core.base.adapters.BaseSelectionAdapter
import com.drarorex.core.base.models.AppData
import app.resources5.DrawableIds

class SelectPackageAdapter(
    private val onClick: (PackageModel) -> Unit
) :
    BaseSelectionAdapter<ItemSelectPackageBinding, PackageModel>(ItemSelectPackageBinding::inflate, DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppData>() {
            override fun areContentsTheSame(oldItem: AppData, newItem: AppData) = oldItem == newItem
            // Packages are matched by id.
            override fun areItemsTheSame(oldItem: AppData, newItem: AppData): Boolean {
                val old = oldItem as PackageModel
                val new = newItem as PackageModel
                return old.id == new.id
            }
        }
    }

    override fun ItemSelectPackageBinding.bindDataForPosition(data: PackageModel, adapterPosition: Int) {
        `package` = data
        a1_2.a(clRoot) {
            onClick.invoke(data)
            toggleSelection(adapterPosition)
        }

        // The tick depends only on selectedPosition, never on model fields. Each rebind recomputes
        // it, so a reused row cannot keep an old tick.
        val selected = selectedPosition == adapterPosition
        val img = tickIcon
        if (!selected) {
            img.setImageResource(DrawableIds.ic_radio_unselected)
        } else {
            img.setImageResource(DrawableIds.ic_radio_selected)
        }
    }
}
