/*
 * Maps an index to the selector's result for that item; with DefaultKeySelector every valid index
 * yields null.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose

class ItemLookup(
    private val items: List<*>,
    keySelector: DefaultKeySelector
) : Function1<Int, Any?> {
    private val keySelector: Function1<Any?, Any?> = keySelector

    override operator fun invoke(index: Int): Any? = keySelector.invoke(items[index])
}
