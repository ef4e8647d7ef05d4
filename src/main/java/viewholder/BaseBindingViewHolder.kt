package viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drarorex.core.base.models.AppData

/**
 * A holder that inflates its own binding into [parent] (not attached; the RecyclerView adds it).
 * M is the item type the adapter binds into it.
 */
open class BaseBindingViewHolder<M : AppData, VB : ViewDataBinding>(
    parent: View,
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
    val binding: VB = inflate(LayoutInflater.from(parent.context), parent as ViewGroup, false)
) : RecyclerView.ViewHolder(binding.root)
