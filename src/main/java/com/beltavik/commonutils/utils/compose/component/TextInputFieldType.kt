/*
 * Names two kinds of text input field: password and default.
 */
package com.beltavik.commonutils.utils.compose.component

enum class TextInputFieldType {
    PASSWORD,
    DEFAULT
}
