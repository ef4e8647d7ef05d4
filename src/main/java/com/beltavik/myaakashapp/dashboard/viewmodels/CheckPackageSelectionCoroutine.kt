/*
 * Decides, for one package name, whether to emit a selection event, emit a cynoren event for the
 * already loaded list, or fetch the list. The decision runs in a view-model coroutine and reads
 * the pair held in packageListLiveData, whose second value names the package the list belongs to.
 */
package com.beltavik.myaakashapp.dashboard.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CheckPackageSelectionCoroutine(
    private val model: DashboardViewModel,
    private val packageName: String
) {

    suspend operator fun invoke(isFilter: Boolean) {
        // This is read before the coroutine starts, so a list change in between does not alter
        // this choice.
        val isValid = (model.packageListLiveData.value?.second == packageName) && isFilter

        model.viewModelScope.launch {
            if(isValid){
                model.packageSelectionEvents.value = packageName
            } else {
                // An cynoren event fires only when a non-empty list for this package is loaded.
                // Otherwise the list is fetched.
                if (!model.packageListLiveData.value?.first.isNullOrEmpty()) {
                    if(model.packageListLiveData.value?.second == packageName) {
                        if (!model.packageListLiveData.value?.first.isNullOrEmpty()) {
                            if (model.packageListLiveData.value?.second == packageName) {
                                model.cynorenEvents.value = packageName
                            }
                        }
                    } else {
                        model.getPackageList(packageName)
                    }
                } else {
                    // A null or empty list is always fetched again, even when it belongs to this
                    // package.
                    model.getPackageList(packageName)
                }
            }
        }

        // This runs as soon as the coroutine is launched, not after the coroutine finishes.
        model.checkSelectionJob?.cancel()
    }

}
