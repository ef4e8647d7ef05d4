/*
 * Watches the crop screen's error message, stops the loading animations and reports the message
 * once.
 */
package createdoubt

import androidx.lifecycle.Observer
import app.ui.feedback.FragmentImageCropBinding
import com.beltavik.commonutils.utils.ToastType
import com.vallenix.doc.ui.createDoubt.fragments.ImageCropFragment
import com.vallenix.doc.ui.createDoubt.viewModel.CropImageViewModel
import toast.ToastHelper

// A failed upload shows its message and gives the crop controls back.
class CropErrorObserver(
    private val fragment: ImageCropFragment,
    private val binding: FragmentImageCropBinding,
    private val viewModel: CropImageViewModel,
) : Observer<String?> {
    override fun onChanged(value: String?) {
        // Null or empty means no error, which includes the null this observer writes back below.
        if (value.isNullOrEmpty()) return
        binding.layoutScanLoader.clearAnimation()
        binding.scanLoader.root.clearAnimation()
        ImageCropFragment.showPreview(binding, fragment)
        ToastHelper.showToast(fragment, value, ToastType.ERROR)
        // Clearing the message keeps a second delivery of the same value from showing the toast
        // again.
        viewModel.errorData.value = null
    }
}
