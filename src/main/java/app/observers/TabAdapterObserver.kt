/*
 * Forwards every emitted tab list to the fragment's tabAdapter through submitList, with no
 * filtering.
 */
package app.observers

import androidx.lifecycle.Observer
import com.beltavik.datalib.models.testPerformance.TestPerformanceTabModel
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment

class TabAdapterObserver(private val fragment: TestPerformanceFragment) : Observer<List<TestPerformanceTabModel>> {
    override fun onChanged(items: List<TestPerformanceTabModel>) = fragment.tabAdapter.submitList(items)
}
