/*
 * Handles a package list response by choosing a selection call, then publishing the list paired
 * with the package name passed in. The pair is set after either selection call.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import com.beltavik.datalib.models.challenger.GetPackageListResponse

internal class PackageListSuccessHandler(
    private val model: DashboardViewModel,
    private val packageName: String
) : Function1<GetPackageListResponse, Unit> {
    override fun invoke(it: GetPackageListResponse) {
        var selectedPackageName = packageName
        // A null or empty list skips both selection calls, but the pair is still published,
        // possibly with a null list.
        if (!it.packageList.isNullOrEmpty()) {
            // For items with is_selected false then true, find returns the second item, so
            // setPackageSelection(packageName, true) runs. If no item is true,
            // checkPackageSelection runs instead.
            val isSelected = it.packageList?.find { packageItem -> packageItem?.is_selected == true }
            if (isSelected != null) {
                model.setPackageSelection(selectedPackageName, true)
            }
            else
                model.checkPackageSelection(selectedPackageName)
        }
        model.packageList.value = Pair(it.packageList, selectedPackageName)
    }
}
