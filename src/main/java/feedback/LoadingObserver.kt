package feedback

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader

/**
 * Covers a feedback sheet with the loader while its request runs.
 */
class LoadingObserver(private val fragment: Fragment) : Observer<Boolean> {

    override fun onChanged(value: Boolean) {
        val root = fragment.view as? ViewGroup ?: return
        if (value) CommonLoader.showLoader(root) else CommonLoader.hideLoader(root)
    }
}
