package com.vallenix.doc.ui.landingPage.compose.component

/**
 * The two tabs of the doubt list; the lower-case name is the status the doubt list is queried
 * with.
 */
enum class DoubtListType {
    RESOLVED,
    PENDING;

    val status: String
        get() = name.lowercase()
}
