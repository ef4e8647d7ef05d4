package extensions

import androidx.fragment.app.Fragment
import toast.ToastHelper

/** True while the fragment is added to an activity, so it may still touch its host. */
fun Fragment.isFragmentAttached(): Boolean = isAdded && activity != null

/** Opens the system share sheet with [message]; [title] heads the chooser. */
fun Fragment.shareApp(title: String, message: String) = ToastHelper.shareApp(this, title, message)
