package app.observers

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.fragments.TestPerformanceFragment

class TabAdapterObserver(private val fragment: TestPerformanceFragment) : Observer<List<TabUIState>> {
    /**
     * Each emitted list goes straight to the fragment's tab adapter.
     */
    override fun onChanged(items: List<TabUIState>) = fragment.tabAdapter.submitList(items)
}
