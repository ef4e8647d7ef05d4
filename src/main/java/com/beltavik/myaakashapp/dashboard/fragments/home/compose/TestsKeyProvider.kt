package com.beltavik.myaakashapp.dashboard.fragments.home.compose

import kotlin.jvm.internal.Lambda

/**
 * Returns null for every item, giving no value per item.
 */
object TestsKeyProvider : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = null
}
