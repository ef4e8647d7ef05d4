package app.ui.createDoubt.helpers

import androidx.lifecycle.Observer
import com.vallenix.doc.ui.createDoubt.fragments.CameraFragment
import com.vallenix.doc.ui.createDoubt.viewModel.CameraViewModel

// Index 0 is the camera step: its controls show once the camera may be used.
class CurrentIndexObserver(
    private val fragment: CameraFragment,
    private val viewModel: CameraViewModel,
) : Observer<Int> {
    override fun onChanged(value: Int) {
        if (value == 0 && fragment.hasCameraPermission()) {
            fragment.showFlashControls()
        } else {
            fragment.hideFlashControls()
        }
    }
}
