package com.beltavik.myaakashapp.dashboard.fragments.home

import com.vallenix.challenger_library.utils.CynorenEntryPoint

internal class ScheduleClassesAction(private val fragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        // Uses the same entry point path as CynorenAction, opening the scheduled classes screen.
        fragment.postCynorenEntryPoint(CynorenEntryPoint.ScheduledClassesScreen())
    }
}
