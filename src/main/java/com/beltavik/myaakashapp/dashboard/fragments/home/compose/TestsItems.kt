/*
 * Maps a list index to keyProvider applied to the item at that index.
 */
package com.beltavik.myaakashapp.dashboard.fragments.home.compose


class TestsItems(
    val items: List<Any?>,
    val keyProvider: Function1<Any?, Any?>
) : Function1<Int, Any?> {
    /**
     * An index outside items throws from List.get.
     */
    override fun invoke(index: Int): Any? {
        return keyProvider.invoke(items[index])
    }
}
