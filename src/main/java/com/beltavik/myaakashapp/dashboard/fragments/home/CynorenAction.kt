/*
 * Forwards whatever CynorenEntryPoint it is invoked with to the home fragment's
 * postCynorenEntryPoint.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home

import com.vallenix.challenger_library.utils.CynorenEntryPoint

internal class CynorenAction(private val fragment: HomeFragment) : (CynorenEntryPoint) -> Unit {

    override fun invoke(entryPoint: CynorenEntryPoint) {
        fragment.postCynorenEntryPoint(entryPoint)
    }
}
