/*
 * Opens TestsActivity through the fragment's testResultResultApi launcher, so that screen's result
 * goes to the launcher's registered callback.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import android.content.Intent
import com.beltavik.myaakashapp.dashboard.fragments.tests.TestsActivity
import java.lang.ref.WeakReference

internal class TestsActivityAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        val weakRef = WeakReference(fragment.activity)
        val intent = Intent(weakRef.get(), TestsActivity::class.java)
        fragment.testResultResultApi.launch(intent)
    }
}
