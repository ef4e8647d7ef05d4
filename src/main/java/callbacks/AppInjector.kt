package callbacks

import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.parent.fragments.home.ParentHomeFragment
import toast.ToastHelper

/** The parent home's load errors as error toasts; null shows nothing. */
class AppInjector(private val fragment: ParentHomeFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        value?.let { ToastHelper.show(fragment, it, ToastType.ERROR) }
    }
}
