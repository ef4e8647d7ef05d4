/*
 * Shows test-wise comparative results, each row with a title, a date, a three-value percentage bar
 * and up to three rank fields. getItemCount and onBindViewHolder read the items property directly,
 * and assigning a new list does not notify the adapter by itself. Every row inflates from one
 * layout through DataBindingUtil. Because holders are recycled, each bind sets every conditional
 * visibility again.
 */
package testperformance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.beltavik.datalib.models.testPerformance.TestWiseComparativePercentageData
import app.databinding.TestResultBinding
import app.resources5.LayoutIds

class TestWiseComparativeAdapter :
    RecyclerView.Adapter<TestWiseComparativeAdapter.TestWiseViewHolder>() {

    /**
     * Defaults to an empty list; positions from RecyclerView index straight into it.
     */
    var items: List<TestWiseComparativePercentageData> = ArrayList()

    class TestWiseViewHolder(
        val binding: TestResultBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: TestWiseViewHolder,
        position: Int,
    ) {
        val data = items[position]
        val binding = holder.binding

        //Updating date and title
        if (position == 0) {
            // Only the row at position 0 shows the top divider; the else branch hides it again for
            // a recycled holder that was once first.
            binding.firstDivider.visibility = View.VISIBLE
        } else {
            binding.firstDivider.visibility = View.GONE
        }
        binding.titleText.text = data.title
        binding.dateText.text = data.date

        // Setting progress bar values
        val yourPercent = data.yourPercentage.toFloat()
        val avgPercent = data.averagePercentage.toFloat()
        val topperPercent = data.topperPercentage.toFloat()
        // The bar gets the learner's, average and topper percentages, in that order.
        binding.percentageBar.updateProgress(yourPercent, avgPercent, topperPercent)

        // Setting rank values
        var currentRanks = 0

        // Each rank block shows its container and sets its text only when the rank string is
        // non-blank, and then counts it in currentRanks; a blank or empty rank hides the
        // container. Visibility is written only when it differs from the current value.
        run {
            val allIndiaContainer = binding.airContainer
            if (data.allIndiaRank.isNotBlank()) {
                if (allIndiaContainer.visibility != View.VISIBLE) {
                    allIndiaContainer.visibility = View.VISIBLE
                }
                binding.airRankText.text = data.allIndiaRank
                currentRanks++
            } else {
                if (allIndiaContainer.visibility != View.GONE) {
                    allIndiaContainer.visibility = View.GONE
                }
            }
        }

        run {
            val stateRankContainer = binding.stateRankContainer
            if (data.stateRank.isNotBlank()) {
                if (stateRankContainer.visibility != View.VISIBLE) {
                    stateRankContainer.visibility = View.VISIBLE
                }
                binding.stateRankText.text = data.stateRank
                currentRanks++
            } else {
                if (stateRankContainer.visibility != View.GONE) {
                    stateRankContainer.visibility = View.GONE
                }
            }
        }

        run {
            val centerRankContainer = binding.centerRankContainer
            if (data.centerRank.isNotBlank()) {
                if (centerRankContainer.visibility != View.VISIBLE) {
                    centerRankContainer.visibility = View.VISIBLE
                }
                binding.centerRankText.text = data.centerRank
                currentRanks++
            } else {
                if (centerRankContainer.visibility != View.GONE) {
                    centerRankContainer.visibility = View.GONE
                }
            }
        }

        // Turn separators on/off based on available values
        val separatorOne = binding.separator1
        val separatorTwo = binding.separator2
        // Separators sit between shown ranks: with 3 both show, with 2 only separator1, with 0 or
        // 1 neither. For example, allIndiaRank and centerRank set with a blank stateRank gives
        // currentRanks 2, so separator1 is visible and separator2 is gone.
        if (currentRanks > 1) {
            if (separatorOne.visibility != View.VISIBLE) {
                separatorOne.visibility = View.VISIBLE
            }
            if (currentRanks == 3) {
                if (separatorTwo.visibility != View.VISIBLE) {
                    separatorTwo.visibility = View.VISIBLE
                }
            } else {
                if (separatorTwo.visibility != View.GONE) {
                    separatorTwo.visibility = View.GONE
                }
            }
        } else {
            if (separatorOne.visibility != View.GONE) {
                separatorOne.visibility = View.GONE
            }
            if (separatorTwo.visibility != View.GONE) {
                separatorTwo.visibility = View.GONE
            }
        }
    }

    override fun getItemCount() =
        items.size

    /**
     * Inflates without attaching to the parent because RecyclerView attaches item views itself;
     * the null argument is the binding component.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = TestWiseViewHolder(
        DataBindingUtil.inflate<TestResultBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.test_wise_comparative_performance_item,
            parent,
            false,
            null
        )
    )

}
