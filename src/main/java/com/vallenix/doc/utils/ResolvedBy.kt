/*
 * Codes for how a doubt was resolved; SUGGESTION's value differs from its name.
 */
package com.vallenix.doc.utils

object ResolvedBy {
    const val EXPERT = "EXPERT"
    const val AUTO = "AUTO"
    const val SUGGESTION = "MEDIAT"
}
