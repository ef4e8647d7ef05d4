/*
 * Holds a single mutable flag shared by every caller in the process.
 */
package com.vallenix.doc.utils

object FlagsAsk {
    var ON_BACK_PRESS_FROM_CHAT: Boolean = false
}
