/*
 * On a successful Cynoren package post, sets submitCynorenPackage to true; the response content
 * itself is not read.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.cynoRen.CynorenPackageResponseModel

internal class PostCynorenSuccess  constructor(private val viewModel: DashboardViewModel)
    :(CynorenPackageResponseModel) -> Unit
{
    override fun invoke(response: CynorenPackageResponseModel)
    {
        viewModel.submitCynorenPackage.value = true
    }
}
