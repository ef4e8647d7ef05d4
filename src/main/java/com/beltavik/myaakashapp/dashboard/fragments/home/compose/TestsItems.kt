package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import kotlin.jvm.internal.Lambda

/**
 * Passes items[index] to keyProvider; an index out of range throws.
 */
class TestsItems(
    val items: List<Any?>,
    val keyProvider: Function1<Any?, Any?>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return keyProvider.invoke(items[index])
    }
}
