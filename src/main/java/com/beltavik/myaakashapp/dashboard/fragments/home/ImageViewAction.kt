/*
 * Opens the full-screen image viewer with the how-it-works drawable, titled by the matching
 * string, from the fragment's host activity.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import com.beltavik.commonutils.utils.ImageViewActivity
import com.beltavik.myaakashapp.R
import java.lang.ref.WeakReference

internal class ImageViewAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        ImageViewActivity.startActivity(WeakReference(fragment.activity), R.drawable.ic_how_it_works, fragment.getString(R.string.how_it_works))
    }
}
