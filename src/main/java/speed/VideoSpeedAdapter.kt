/*
 * The list and the selected speed are fixed at construction, so moving the tick means building a
 * new adapter; this adapter never changes the selection itself.
 */
package speed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.AdapterSelectionBinding
import videoplayer.model.VideoSpeed

/** Lists the playback speeds with the selected one ticked; a tap hands the speed to onSelected. */
class VideoSpeedAdapter(
    private val list: List<VideoSpeed>,
    private val selected: VideoSpeed,
    private val onSelected: (VideoSpeed) -> Unit
) : RecyclerView.Adapter<VideoSpeedAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdapterSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val speed = list[position]
        holder.binding.title.text = speed.name
        /**
         * The tick shows only where the speed equals selected. INVISIBLE rather than GONE keeps
         * the tick's space in unticked rows.
         */
        holder.binding.selected.visibility = if (speed == selected) View.VISIBLE else View.INVISIBLE
        /**
         * The listener is set on each bind and captures this position's speed, so a recycled row
         * reports the speed it now shows.
         */
        holder.binding.root.setOnClickListener { onSelected(speed) }
    }

    override fun getItemCount() = list.size

    override fun getItemId(position: Int) = position.toLong()
}
