/*
 * Binds each row of a bottom-sheet option list. The adapter receives AppData items but treats
 * every one as BottomsheetListData, comparing rows by id and then by equality through one
 * DiffCallback that all instances share. For each row, bind sets the title, passes a lambda that
 * calls onItemClick with the item, and sets the icon, text color and trailing drawable from the
 * item's fields.
 */
package com.drarorex.core.adapters

import android.view.View
import androidx.compose.ui.platform.a1_2
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.drarorex.core.base.models.AppData
import com.drarorex.core.databinding.ItemCommonRecyclerviewBinding
import com.drarorex.core.models.BottomsheetListData
import recyclerview.BindingRecyclerAdapter
import com.beltavik.myaakashapp.R.color as ColorRes
import utils.ContextResources

class BottomSheetRecyclerviewAdapter(
    private val onItemClick: (bottomsheetListData: BottomsheetListData) -> Unit
) : BindingRecyclerAdapter<AppData, ViewDataBinding>(
    ItemCommonRecyclerviewBinding::inflate, diffCallback
) {

    companion object {

        private val diffCallback = DiffCallback()

    }

    private class DiffCallback : DiffUtil.ItemCallback<AppData>() {
        /**
         * Items must be BottomsheetListData, since any other AppData subtype makes the cast throw.
         * Rows with an equal id count as the same item even if their other fields changed.
         */
        override fun areItemsTheSame(oldItem: AppData, newItem: AppData) =
            (oldItem as BottomsheetListData).id == (newItem as BottomsheetListData).id

        /**
         * Any difference reported by equals makes an existing row rebind with the new data.
         */
        override fun areContentsTheSame(oldItem: AppData, newItem: AppData) = oldItem == newItem
    }

    override fun ViewDataBinding.bind(data: AppData) {
        val binding = this as ItemCommonRecyclerviewBinding
        val data = data as BottomsheetListData
        binding.title = data.title
        a1_2.a(binding.clOptions) {
            onItemClick.invoke(data)
        }
        val rootView = binding.root
        // Rows are reused, so each branch must undo state that a previous item left behind. A null
        // drawable hides the icon, and the icon is only set to GONE when it is not already GONE.
        if (data.drawable != null) {
            binding.ivOption.visibility = View.VISIBLE
            binding.ivOption.setImageDrawable(
                ContextResources.getDrawable(
                    data.drawable, rootView.context
                )
            )
        } else if (binding.ivOption.visibility != View.GONE) {
            binding.ivOption.visibility = View.GONE
        }

        //check if selected or not
        val isSelected = data.isSelected == true

        // A null isSelected counts as unselected, so the row gets the second color.
        if (isSelected)
            binding.tvOption.setTextColor(
                ContextResources.getColor(
                    ColorRes.text_color_charcoal_2, rootView.context
                )
            )
        else binding.tvOption.setTextColor(
            ContextResources.getColor(
                ColorRes.text_color_charcoal_op40, rootView.context
            )
        )

        // The drawable goes in the right-hand slot. Clearing all four slots when it is null stops
        // a recycled row from keeping the previous item's drawable.
        if (data.seletedStateDrawable != null) binding.tvOption.setCompoundDrawablesWithIntrinsicBounds(
            null, null, ContextResources.getDrawable(
                data.seletedStateDrawable, rootView.context
            ), null
        )
        else binding.tvOption.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

}
