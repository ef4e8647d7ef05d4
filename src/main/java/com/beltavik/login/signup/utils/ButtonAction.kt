/*
 * Two-value enum naming a forward or backward button action.
 */
package com.beltavik.login.signup.utils

enum class ButtonAction {

    NEXT, BACK
}
