/*
 * Wraps one required isDoubtResolved value, typed as a String rather than a Boolean.
 */
package com.vallenix.doc.models

data class DoubtResolvedRequest(
        val isDoubtResolved: String
)
