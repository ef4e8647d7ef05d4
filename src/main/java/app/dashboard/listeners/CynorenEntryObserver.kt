package app.dashboard.listeners

import androidx.lifecycle.Observer
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.vallenix.challenger_library.utils.CynorenEntryPoint

class CynorenEntryObserver(val fragment: HomeFragment, val viewModel: DashboardViewModel) :
    Observer<Any> {
    override fun onChanged(value: Any) {
        // The emitted value is ignored; resetting isRefreshing first means cynoRen opens once per
        // refresh.
        if (fragment.viewModel.isRefreshing) {
            fragment.viewModel.isRefreshing = false
            viewModel.openCynoren.value = CynorenEntryPoint.HomeScreen
        }
    }
}
