package createdoubt

import androidx.lifecycle.Observer
import app.ui.feedback.FragmentImageCropBinding

// Each rotation the view model posts turns the picture by that many degrees.
class CropStateObserver(private val binding: FragmentImageCropBinding) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (value as? Int)?.let { binding.civDoubtImage.rotateImage(it) }
    }
}
