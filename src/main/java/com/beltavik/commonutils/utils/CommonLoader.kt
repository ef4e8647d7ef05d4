/*
 * Shows and hides a full-screen loading overlay with a Lottie animation inside any ViewGroup.
 * showLoader inflates the overlay on first use and adds it to the root. Later calls find it by
 * Id.loader_root_view and only make it visible again. hideLoader hides that same view and cancels
 * its animation.
 */
package com.beltavik.commonutils.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.beltavik.commonutils.R.id as Id
import com.beltavik.commonutils.R.layout as Layout
import com.beltavik.commonutils.R.raw as Raw

object CommonLoader {

    /**
     * Sets the raw resource again on every show, because hideLoader cancels the animation.
     */
    private fun View.startAnimation() {
        val compositionAnimation: LottieAnimationView = findViewById(Id.lottie_animation_view)
        compositionAnimation.setAnimation(Raw.data)
        compositionAnimation.playAnimation()
    }

    fun hideLoader(rootView: ViewGroup) {
        // If no overlay was ever added to this root, nothing happens.
        rootView.findViewById<View>(Id.loader_root_view)?.run {
            visibility = View.GONE
            stopAnimation()
        }
    }

    fun showLoader(rootView: ViewGroup) {
        var loaderView: View? = rootView.findViewById(Id.loader_root_view)
        if (loaderView == null) {
            // The view is inflated without a parent, so addView gives it default layout params.
            // These are then widened to MATCH_PARENT so the overlay covers the whole root.
            loaderView = LayoutInflater.from(rootView.context).inflate(Layout.item_loader, null)
            rootView.addView(loaderView);
            val layoutParams = loaderView.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            loaderView.layoutParams = layoutParams
        } else {
            loaderView.visibility = View.VISIBLE
        }

        loaderView.startAnimation()
    }

    private fun View.stopAnimation() {
        val compositionAnimation: LottieAnimationView = findViewById(Id.lottie_animation_view)
        compositionAnimation.cancelAnimation()
    }
}
