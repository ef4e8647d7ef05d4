package listeners

import androidx.lifecycle.Observer
import com.beltavik.datalib.models.challenger.PackageModel
import com.beltavik.myaakashapp.dashboard.adapter.SelectPackageAdapter
import com.beltavik.myaakashapp.dashboard.fragments.home.SelectPackageBottomSheet

/** Shows the packages the view model loaded in the select-package sheet's list. */
class PackageObserver(private val sheet: SelectPackageBottomSheet) : Observer<Pair<List<PackageModel>?, String>?> {
    override fun onChanged(value: Pair<List<PackageModel>?, String>?) {
        (sheet.getBinding()?.packageList?.adapter as? SelectPackageAdapter)?.submitList(value?.first)
    }
}
