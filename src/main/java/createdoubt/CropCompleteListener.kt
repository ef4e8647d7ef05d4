/*
 * Listens for the cropper finishing and reads the saved image's file path from the result through
 * the fragment's context.
 */
package createdoubt

import com.beltavik.commonutils.utils.ToastType
import com.canhub.cropper.CropImageView
import com.vallenix.doc.R
import com.vallenix.doc.ui.createDoubt.fragments.ImageCropFragment
import toast.ToastHelper

// Hands the cropped file's path on; a failed crop shows the error instead.
class CropCompleteListener(
    private val fragment: ImageCropFragment,
    private val onCropped: (String) -> Unit,
) : CropImageView.OnCropImageCompleteListener {

    override fun onCropImageComplete(view: CropImageView, result: CropImageView.CropResult) {
        val path = if (result.isSuccessful) result.getUriFilePath(fragment.requireContext()) else null
        // A null path covers both a failed crop and a successful one without a file path, so
        // onCropped is never given null.
        if (path != null) {
            onCropped(path)
        } else if (fragment.isAdded) {
            // getString needs the fragment attached, so a failure after it has left shows nothing.
            ToastHelper.showToast(fragment, fragment.getString(R.string.something_went_wrong), ToastType.ERROR)
        }
    }
}
