package com.beltavik.myaakashapp.classDetails.activity

import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.beltavik.commonutils.utils.CommonLoader

/** Covers the class details screen with the loader while a request runs. */
class LoadingObserver(private val activity: ClassDetailsActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (value) CommonLoader.showLoader(root) else CommonLoader.hideLoader(root)
    }
}
