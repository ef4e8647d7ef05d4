/*
 * Binds list items of type M into data-binding views for a RecyclerView, and ListAdapter handles
 * diffing through the supplied DiffUtil callback. Subclasses pass an inflate function and override
 * the bind and bindWithPosition extension hooks. On each bind, onBindViewHolder fetches the item
 * and calls both hooks on the holder's binding, in that order.
 */
package recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drarorex.core.base.models.AppData
import viewholder.BaseBindingViewHolder

abstract class BindingRecyclerAdapter<M : AppData, VB : ViewDataBinding>(
        private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
        diff: DiffUtil.ItemCallback<M>,
) : ListAdapter<M, RecyclerView.ViewHolder>(diff) {

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingViewHolder = holder as BindingRecyclerAdapter<M, VB>.BindingViewHolder
        val data: M = getItem(position)
        val binding = bindingViewHolder.binding as VB
        binding.bind(data)
        // The second hook gets the holder's bindingAdapterPosition rather than the position
        // parameter.
        binding.bindWithPosition(data, bindingViewHolder.bindingAdapterPosition)
    }

    // Hooks for subclasses to fill a binding with its item
    open fun VB.bind(data: M) {}

    open fun VB.bindWithPosition(data: M, position: Int) {}

    /**
     * Every view type gets the same BindingViewHolder, which hands the parent and the
     * constructor's inflate function to BaseBindingViewHolder.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BindingViewHolder(parent)

    /**
     * The attach and detach callbacks only delegate to super, and being final they cannot be
     * overridden by subclasses.
     */
    final override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
    }

    final override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    inner class BindingViewHolder(parent: View) :
            BaseBindingViewHolder<M, VB>(parent, inflate)
}
