/*
 * Switches the test performance screen between an empty state and its scrollable content according
 * to an emitted Boolean.
 */
package app.observers

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.TestPerformanceBinding

class TabVisibilityObserver(private val binding: TestPerformanceBinding) : Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            val isEnable = value
            binding.apply {
                // On true, the tab list and empty-state view are shown, and both performance cards
                // and the scroll view are hidden. Each view is assigned only when its visibility
                // differs.
                if (isEnable) {
                    if (rvTab.visibility != View.VISIBLE) rvTab.visibility = View.VISIBLE
                    if (emptyData.root.visibility != View.VISIBLE) emptyData.root.visibility = View.VISIBLE
                    if (cardViewSubject.visibility != View.GONE) cardViewSubject.visibility = View.GONE
                    if (cardViewOverall.visibility != View.GONE) cardViewOverall.visibility = View.GONE
                    if (nestedScrollview.visibility != View.GONE) nestedScrollview.visibility = View.GONE
                } else {
                    // On false, the empty-state view becomes INVISIBLE, keeping its space, and the
                    // scroll view is shown. The tab list and cards are left as they were.
                    if (emptyData.root.visibility != View.INVISIBLE) emptyData.root.visibility = View.INVISIBLE
                    if (nestedScrollview.visibility != View.VISIBLE) nestedScrollview.visibility = View.VISIBLE
                }
            }
        }
    }
