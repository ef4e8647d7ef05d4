/*
 * Selects which failure ErrorViewCompose reports, and both values produce the same layout.
 */
package com.beltavik.commonutils.utils.compose

enum class ErrorViewType {
    NETWORK_ERROR,
    SERVER_ERROR,
}
