/*
 * Wraps a base URL string, rejecting invalid URLs at construction.
 */
package com.drarorex.core.base.models.base

import android.webkit.URLUtil

@JvmInline
value class BaseUrl(private val url: String) {
    init {
        // URLUtil.isValidUrl decides validity, and require throws IllegalArgumentException on
        // failure.
        require(URLUtil.isValidUrl(url)) { "Invalid base URL." }
    }

    val value: String
        get() = url
}
