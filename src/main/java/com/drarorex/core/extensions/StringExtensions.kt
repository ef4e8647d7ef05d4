@file:JvmName("StringExtensionsKt")

package com.drarorex.core.extensions

val String.Companion.EMPTY: String
    get() = ""

fun String.Companion.empty(): String = EMPTY

/**
 * Snake_case or spaced text to capitalised words: "political_science" and "POLITICAL SCIENCE" both
 * give "Political Science", so subject keys, enum names and server names show alike.
 */
fun String.toDisplayName(): String =
    replace('_', ' ').split(' ').joinToString(" ") { word ->
        word.lowercase().replaceFirstChar { it.titlecase() }
    }

/**
 * The same words-to-capitals rule as toDisplayName, for free text such as descriptions and person
 * names.
 */
fun String.toDisplayText(): String = toDisplayName()

/** First letter of each space-separated word in capitals, the rest as it was: "physics teacher" gives "Physics Teacher". */
fun String.capitalizeWords(): String =
    split(' ').joinToString(" ") { word -> word.replaceFirstChar { it.titlecase() } }

/** A person's name as written: "RAHUL kumar" gives "Rahul Kumar". */
fun String.toNameCase(): String =
    split(' ').joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }
