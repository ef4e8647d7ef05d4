/*
 * Returns true for every ModalBottomSheetValue except Hidden. Enum entries are singletons, so the
 * identity comparison gives the same result as equality.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import androidx.compose.material.ModalBottomSheetValue

internal object HomeSheetNotHiddenPredicate : Function1<ModalBottomSheetValue, Boolean> {
    override operator fun invoke(it: ModalBottomSheetValue): Boolean {
        return it !== ModalBottomSheetValue.Hidden
    }
}
