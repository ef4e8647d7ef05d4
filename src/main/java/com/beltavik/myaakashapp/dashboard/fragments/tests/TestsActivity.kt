/*
 * Activity whose layout comes from ActivityTestsBinding::inflate passed to its base; its own code
 * adds only DEFAULT_REQUEST.
 */
package com.beltavik.myaakashapp.dashboard.fragments.tests

import app.databinding.NavHostBindingBase as ActivityTestsBinding
import app.tests.observers.HiltViewBindingActivity

class TestsActivity :
    HiltViewBindingActivity<ActivityTestsBinding>(
        ActivityTestsBinding::inflate
    ) {

    companion object {
        const val DEFAULT_REQUEST = 0
    }
}
