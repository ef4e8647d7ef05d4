/*
 * Classifies a toast message as error, success or informational.
 */
package com.beltavik.commonutils.utils

enum class ToastType {
    ERROR,
    SUCCESS,
    INFO,
}
