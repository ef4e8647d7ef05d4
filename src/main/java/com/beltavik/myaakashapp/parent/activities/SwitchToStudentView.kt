/*
 * Button callback that asks the activity's view model to switch to the student profile; the
 * activity observes the outcome.
 */
package com.beltavik.myaakashapp.parent.activities

import com.beltavik.commonutils.utils.ProfileType

class SwitchToStudentView(private val receiver: ParentViewNotAvailableActivity) : () -> Unit {
    override fun invoke() {
        val switchProfile = ProfileType.STUDENT.name.lowercase()
        receiver.viewModel.switchProfile(switchProfile)
    }
}
