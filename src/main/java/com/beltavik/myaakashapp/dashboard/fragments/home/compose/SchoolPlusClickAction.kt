package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import com.beltavik.datalib.models.cynoRen.CynorenPackageModel

/**
 * Lambda wrapper that passes the package id (or null) to the click callback.
 */
internal class SchoolPlusClickAction(
    private val onClick: (Int?) -> Unit,
    private val model: CynorenPackageModel?,
) : () -> Unit {
    /**
     * model is fixed at construction; a null model passes null to onClick.
     */
    override fun invoke() = onClick(model?.id)
}
