/*
 * Lists the kinds of text input field: date, mobile, password, default.
 */
package com.beltavik.commonutils.utils.compose.component

enum class LeadTextInputFieldType {
    DATE,
    MOBILE,
    PASSWORD,
    DEFAULT
}
