/*
 * A single shared no-argument callback that does nothing when invoked.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

internal object HomeEmptyAction : Function0<Unit> {
    override operator fun invoke() = Unit
}
