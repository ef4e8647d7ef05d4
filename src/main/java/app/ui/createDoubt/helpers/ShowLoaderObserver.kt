package app.ui.createDoubt.helpers

import android.view.View
import androidx.lifecycle.Observer
import com.vallenix.doc.ui.createDoubt.fragments.CameraFragment

// The capture controls wait while the subject list loads.
class ShowLoaderObserver(private val fragment: CameraFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.viewBinding?.progressBar?.visibility = if (value) View.VISIBLE else View.GONE
    }
}
