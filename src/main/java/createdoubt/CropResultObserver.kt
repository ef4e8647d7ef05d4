/*
 * On a true result, restores the preview and opens the question screen with the uploaded
 * attachment's id and the subject from this screen's arguments.
 */
package createdoubt

import androidx.lifecycle.Observer
import app.ui.feedback.FragmentImageCropBinding
import com.vallenix.doc.R
import com.vallenix.doc.ui.createDoubt.fragments.CameraFragmentDirections
import com.vallenix.doc.ui.createDoubt.fragments.ImageCropFragment
import com.vallenix.doc.ui.createDoubt.viewModel.CropImageViewModel
import com.vallenix.doc.utils.extensions.navigateWithCheck
import com.drarorex.core.base.viewModel.BaseViewModel
import androidx.navigation.NavDirections
import android.os.Bundle

// Once the upload is accepted, the question screen opens with the attachment's id.
class CropResultObserver(
    private val fragment: ImageCropFragment,
    private val binding: FragmentImageCropBinding,
    private val viewModel: CropImageViewModel,
    private val owner: BaseViewModel,
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) return
        // Restored before the attachment check, so the controls come back even when there is no
        // attachment to move on with.
        ImageCropFragment.showPreview(binding, fragment)
        val attachment = viewModel.attachmentData.value ?: return
        val subject = ImageCropFragmentArgs.fromBundle(fragment.requireArguments()).subjectModel
        // Reached only when an attachment exists; a null attachment returns first and leaves the
        // flag as it was.
        viewModel.isAttachmentValid.value.value = false
        fragment.navigateWithCheck(
            R.id.imageCropFragment,
            object : NavDirections {
                override val actionId: Int = R.id.action_move_to_create_doubt_from_crop
                // Built on each read from the camera screen's action, so the question screen gets
                // the attachment id and subject under the same keys whichever screen opens it.
                override val arguments: Bundle
                    get() = CameraFragmentDirections.actionMoveToCreateDoubt(attachment.attachmentId, subject).arguments
            }
        )
    }
}
