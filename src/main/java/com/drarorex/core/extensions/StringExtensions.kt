@file:JvmName("StringExtensionsKt")

package com.drarorex.core.extensions

val String.Companion.EMPTY: String
    get() = ""

fun String.Companion.empty(): String = EMPTY
