package app.ui.createDoubt.helpers

import android.view.View
import com.vallenix.doc.R
import com.vallenix.doc.ui.createDoubt.fragments.CameraFragment

// Toggles the flash used for the next picture and shows its state on the icon.
class FlashClickListener(private val fragment: CameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.isFlashOn = !fragment.isFlashOn
        fragment.camera?.setFlashVar(fragment.isFlashOn)
        if (!fragment.isFlashOn) {
            fragment.camera?.turnFlashlightOff()
        }
        fragment.viewBinding?.ivFlash?.setImageResource(
            if (fragment.isFlashOn) R.drawable.ic_flash_on else R.drawable.ic_flash_off
        )
    }
}
