/*
 * Returns null for every argument, whatever item it is given.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose


object TestsKeyProvider : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
