/*
 * Activity helpers. One opens a URL in an activity that accepts browser links, and shows a message
 * through ContextResources instead when the URL does not start with http, when the parsed data is
 * null or when any exception is thrown. The other inflates layout_toast and sets its text color,
 * card background and icon from the ToastType, then shows it as a bottom toast across the full
 * width.
 */
package extensions

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import com.beltavik.myaakashapp.R.color as Color
import com.beltavik.myaakashapp.R.drawable as Drawable
import com.beltavik.myaakashapp.R.id as Id
import com.beltavik.myaakashapp.R.layout as Layout2
import com.beltavik.commonutils.utils.ToastType
import utils.ContextResources
import utils.ViewResources
import androidx.core.content.ContextCompat

internal fun FragmentActivity.openInBrowser(url: String) {
    try {
        // CATEGORY_BROWSABLE limits the match to activities that accept links from a browser.
        val intent = Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        // The URL is parsed first, but nothing starts unless one of the startsWith checks passes.
        if (!url.startsWith("http") && !url.startsWith("https")) {
            ContextResources.showMessage(this, 1, "Something went wrong.")
            return
        }
        intent.takeIf { it.data != null }?.let {
            startActivity(it)
        } ?: kotlin.run {
            ContextResources.showMessage(this, 1, "Something went wrong.")
        }
    } catch (e: Exception) {
        ContextResources.showMessage(this, 1, "Something went wrong.")
    }
}

internal fun Activity.showToast(message: String, type: ToastType, duration: Int) {
    val inflater = layoutInflater
    val layout = inflater.inflate(
        Layout2.layout_toast,
        findViewById<ViewGroup>(Id.toast_container)
    )

    val text = layout.findViewById<TextView>(Id.text)
    val image = layout.findViewById<ImageView>(Id.image)
    val cardView = layout.findViewById<CardView>(Id.card_view)
    text.text = message
    // Each when has no else branch, so it must cover every ToastType value, and adding a type
    // breaks compilation until each branch is extended.
    text.setTextColor(
        when (type) {
            ToastType.SUCCESS -> ViewResources.getColor(Color.color_05945B, text)
            ToastType.ERROR -> ViewResources.getColor(Color.white, text)
            ToastType.INFO -> ViewResources.getColor(Color.color_00B0F5, text)
        }
    )
    cardView.setCardBackgroundColor(
        when (type) {
            ToastType.SUCCESS -> ViewResources.getColor(Color.color_EDF7F2, text)
            ToastType.ERROR -> ViewResources.getColor(Color.color_f5365c, text)
            ToastType.INFO -> ViewResources.getColor(Color.color_EBF8FF, text)
        }
    )
    when (type) {
        ToastType.SUCCESS -> Drawable.ic_toast_success
        ToastType.ERROR -> Drawable.ic_toast_error
        ToastType.INFO -> Drawable.ic_toast_info
    }.also { drawableResId ->
        image.setImageResource(drawableResId)
        // Only the error icon is tinted white, matching the error text color; the other icons keep
        // their drawable colors.
        if (type == ToastType.ERROR) {
            image.setColorFilter(
                ContextCompat.getColor(text.context, Color.white),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    // duration is passed through unchanged, and FILL_HORIZONTAL with BOTTOM stretches the toast
    // across the bottom edge with no offset.
    with(Toast(this)) {
        this.duration = duration
        this.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        this.view = layout
        this.show()
    }
}
