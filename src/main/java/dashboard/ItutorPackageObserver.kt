package dashboard

import androidx.lifecycle.Observer
import com.beltavik.datalib.models.cynoRen.CynorenPackageModel
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel

/**
 * Loads the resume-learning assets of each package that becomes the selected one. A package
 * without an id loads nothing.
 */
class ItutorPackageObserver(private val vm: DashboardViewModel) : Observer<CynorenPackageModel?> {
    override fun onChanged(value: CynorenPackageModel?) {
        value?.id?.let { vm.getResumeLearning(it.toInt()) }
    }
}
