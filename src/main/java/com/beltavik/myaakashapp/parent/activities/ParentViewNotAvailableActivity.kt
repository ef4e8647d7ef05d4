/*
 * Compose screen shown when the parent view is unavailable, offering a switch to the student
 * profile. The callback asks the view model to switch, and a loader LiveData shows or hides a
 * spinner over the content view. A switch-result LiveData opens DashboardActivity and closes this
 * screen once a successful switch to student is reported.
 */
package com.beltavik.myaakashapp.parent.activities

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import base.HiltComposeActivity as ViewModelComposeActivity
import com.beltavik.commonutils.utils.CommonLoader
import com.beltavik.commonutils.utils.ProfileType
import com.beltavik.myaakashapp.dashboard.activities.DashboardActivity
import com.beltavik.myaakashapp.dashboard.viewmodels.DashboardViewModel
import com.beltavik.myaakashapp.parent.activities.compose.ParentViewNotAvailable
import java.lang.ref.WeakReference

class ParentViewNotAvailableActivity : ViewModelComposeActivity<DashboardViewModel>(DashboardViewModel::class) {

    @Composable
    override fun content() {
        // remember keyed on this activity keeps one callback object across recompositions.
        ParentViewNotAvailable(remember(this) { SwitchToStudentView(this) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.moreLoaderLazy.value.observe(this) {
            // it == true treats null like false, so a null value hides the loader.
            if (it == true) CommonLoader.showLoader(findViewById(android.R.id.content))
            else CommonLoader.hideLoader(findViewById(android.R.id.content))

        }
        viewModel.switchProfileLazy.value.observe(this) {
            // Acts only on a successful result whose profile equals the lowercased STUDENT name,
            // the same string SwitchToStudentView sends. Other results are ignored.
            if (it.first && it.second.contentEquals(ProfileType.STUDENT.name.lowercase())) {
                DashboardActivity.IntentLauncher.launch(
                    WeakReference(this),
                    true,
                    true
                )
                // Finishing removes this screen, so pressing back from the dashboard does not
                // return here.
                finish()
            }
        }
    }
}
