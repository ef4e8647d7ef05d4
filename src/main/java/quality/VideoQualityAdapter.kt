/*
 * Shows a fixed list of video qualities in a RecyclerView, one selection row per list entry. The
 * selected quality is compared by equality on each bind. The click callback is the only way a
 * choice leaves the adapter.
 */
package quality

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.AdapterSelectionBinding
import videoplayer.model.VideoQuality

/** Lists the qualities with the selected one ticked; a tap hands the quality to onSelected. */
class VideoQualityAdapter(
    private val list: List<VideoQuality>,
    private val selected: VideoQuality,
    private val onSelected: (VideoQuality) -> Unit
) : RecyclerView.Adapter<VideoQualityAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterSelectionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AdapterSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val quality = list[position]
        holder.binding.title.text = quality.getLabel(holder.itemView.resources)
        /**
         * INVISIBLE rather than GONE keeps the tick's space in the layout, so every row has the
         * same layout whether or not it is ticked.
         */
        holder.binding.selected.visibility = if (quality == selected) View.VISIBLE else View.INVISIBLE
        holder.binding.root.setOnClickListener { onSelected(quality) }
    }

    override fun getItemCount() = list.size

    /**
     * Ids equal positions; for example, row 2 gets id 2.
     */
    override fun getItemId(position: Int) = position.toLong()
}
