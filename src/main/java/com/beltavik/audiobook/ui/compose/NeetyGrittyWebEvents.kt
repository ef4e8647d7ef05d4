/*
 * Lists three event kinds named for web view actions and errors.
 */
package com.beltavik.audiobook.ui.compose

enum class NeetyGrittyWebEvents {
    REQUEST_CLOSE_WEBVIEW,
    FINISH_CLICKED,
    SHOW_ERROR_MESSAGE
}
