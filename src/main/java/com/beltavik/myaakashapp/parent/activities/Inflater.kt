/*
 * Wraps the binding's inflate call in a function object, which ParentDashboardActivity passes to
 * its base class to build its layout.
 */
package com.beltavik.myaakashapp.parent.activities

import android.view.LayoutInflater
import app.databinding.MainNavBinding as ActivityParentDashboardBinding

internal object Inflater : (LayoutInflater) -> ActivityParentDashboardBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityParentDashboardBinding =
        ActivityParentDashboardBinding.inflate(layoutInflater)
}
