package app.observers

import android.view.Gravity
import android.widget.PopupWindow
import app.databinding.ProfileScreenBinding
import app.resources5.R
import com.beltavik.myaakashapp.dashboard.fragments.MoreOptionsFragment

/**
 * Shows the popup at the top of the profile layout, just below the divider,
 * and posts a DismissRunnable on the fragment's root view two seconds later.
 **/

class MoreOptionsPopupRunnable(
    private val popUp: PopupWindow,
    private val binding: ProfileScreenBinding,
    private val fragment: MoreOptionsFragment
) : Runnable {
    override fun run() {
        val pixel = fragment.run { resources.getDimensionPixelOffset(R.dimen.spacing_6) }
        val y = binding.run { divider.y }

        // X offset is spacing_6. Y is the divider's y truncated to an int plus dimen_16_dp, e.g.
        // 120.7 px plus 48 px gives 168.
        popUp.showAtLocation(
            binding.toolbar,
            Gravity.TOP,
            pixel,
            y.toInt() + this@MoreOptionsPopupRunnable.fragment.run {
                resources.getDimensionPixelOffset(R.dimen.dimen_16_dp)
            }
        )

        // If the fragment's binding is already null, no dismiss is posted and the popup stays
        // shown.
        fragment.binding?.root?.postDelayed(
            { if (popUp.isShowing) popUp.dismiss() },
            2000L
        )
    }
}
