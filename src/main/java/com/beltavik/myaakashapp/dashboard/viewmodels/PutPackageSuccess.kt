/*
 * On a successful package update, sets submitPackage to true without reading anything from the
 * returned package list.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.challenger.GetPackageListResponse

internal class PutPackageSuccess  constructor(private val viewModel: DashboardViewModel)
    : (GetPackageListResponse) -> Unit
{
    override fun invoke(response: GetPackageListResponse)
    {
        viewModel.submitPackage.value = true
    }
}
