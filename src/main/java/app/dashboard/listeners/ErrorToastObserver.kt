/*
 * Shows each emitted value as an error toast on the home fragment; a null or non-String value
 * throws on the cast.
 */
package app.dashboard.listeners

import androidx.lifecycle.Observer
import toast.ToastHelper
import com.beltavik.commonutils.utils.ToastType
import com.beltavik.myaakashapp.dashboard.fragments.home.HomeFragment

class ErrorToastObserver(val fragment: HomeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        ToastHelper.show(fragment, value as String, ToastType.ERROR)
    }
}
