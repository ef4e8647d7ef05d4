/*
 * Key selector that returns null for any item it receives.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

object DefaultKeySelector : Function1<Any?, Any?> {
    override operator fun invoke(item: Any?): Any? = null
}
